package com.google.gson

/** Thrown when an object factory is used under the wrong tag. */
class h_2(message: String?) : RuntimeException(message)
