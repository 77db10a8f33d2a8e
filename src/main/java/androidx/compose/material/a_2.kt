package androidx.compose.material

/** [b]: velocity threshold, in dp. */
object a_2 {
    const val b = 125f
}
