package app.random

import kotlin.random.Random

/** A kotlin Random whose draws come from random(). */
abstract class RandomProvider : Random() {
    abstract fun random(): java.util.Random

    override fun nextBits(bitCount: Int): Int = (random().nextInt() ushr (32 - bitCount)) and (-bitCount shr 31)
}
