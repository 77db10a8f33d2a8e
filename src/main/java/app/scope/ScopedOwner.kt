/*
 * Marker interface making implementers kotlinx coroutine scopes, with no added members.
 */
package app.scope

interface ScopedOwner : kotlinx.coroutines.CoroutineScope
