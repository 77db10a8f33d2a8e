/*
 * An empty class with no members, in the lifecycle package.
 */
package androidx.lifecycle

class E_2
