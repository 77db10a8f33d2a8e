package com.google.android.material.navigation

/** A navigation view role (cast target only). */
interface m_2
