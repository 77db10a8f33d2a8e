package com.facebook.imagepipeline.nativecode

object b_2 {
    // Concatenation of the parts.
    @JvmStatic fun k(vararg parts: ByteArray) = parts.fold(ByteArray(0)) { joined, part -> joined + part }
    // Copy of data[from, to).
    @JvmStatic fun K(from: Int, data: ByteArray, to: Int) = data.copyOfRange(from, to)
}
