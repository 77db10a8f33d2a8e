/*
 * An empty, memberless class declared in the lazy layout package.
 */
package androidx.compose.foundation.lazy.layout

class j_2
