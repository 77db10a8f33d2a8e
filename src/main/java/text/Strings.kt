/*
 * Joins three strings in order, so "a", "b" and "c" give "abc".
 */
package text

object Strings { @JvmStatic fun concat3(a: String, b: String, c: String) = a + b + c }
