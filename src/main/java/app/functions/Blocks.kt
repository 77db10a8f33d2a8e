/*
 * Untyped functional interfaces taking zero, one or three arguments, plus PairBlock, a
 * two-argument ContentLambda.
 */
package app.functions

fun interface Block {
    operator fun invoke(value: Any?): Any?
}
fun interface Callback {
    operator fun invoke(): Any?
}
// Composable content: invoked with (composer, changed).
fun interface PairBlock : app.lambdas.ContentLambda
fun interface TripleBlock {
    operator fun invoke(first: Any?, second: Any?, third: Any?): Any?
}
