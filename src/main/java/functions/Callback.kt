package functions

// A no-argument action (a disposer).
fun interface Callback { fun invoke() }
