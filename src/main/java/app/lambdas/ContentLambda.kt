/*
 * Untyped two-argument function; o_2.provide calls it with (composer, changed).
 */
package app.lambdas

fun interface ContentLambda {
    operator fun invoke(input: Any?, changed: Any?): Any?
}
