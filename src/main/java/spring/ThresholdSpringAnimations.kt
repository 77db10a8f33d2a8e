package spring

import animation.AnimVector
import animation.FloatAnimations
import parsing.SpringHolder

// One spring per component, each settling at that component's visibility threshold.
class ThresholdSpringAnimations(dampingRatio: Float, stiffness: Float, threshold: AnimVector) : FloatAnimations {
    private val springs = Array(threshold.size) { SpringHolder(dampingRatio, stiffness, threshold[it]) }
    override fun get(index: Int) = springs[index]
}
