package com.google.android.material.internal

// Window-insets listener role.
interface f_2
