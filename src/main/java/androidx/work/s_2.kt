package androidx.work

object s_2 {
    /** The four parts concatenated in order. */
    @JvmStatic
    fun w(a: String?, b: String, c: String?, d: String): String = a + b + c + d
}
