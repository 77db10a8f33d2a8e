package androidx.work

object s_2 {
    /** The four parts concatenated in order. */
    @JvmStatic
    fun w(first: String?, second: String, third: String?, fourth: String): String = first + second + third + fourth
}
