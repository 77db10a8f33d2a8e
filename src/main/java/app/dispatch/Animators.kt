package app.dispatch

// A prepared (vectorized) animation, and a finite one.
interface Animator
interface FiniteAnimator : Animator
