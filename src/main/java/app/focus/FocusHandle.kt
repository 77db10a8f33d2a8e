/*
 * An empty class with no members, in the focus package.
 */
package app.focus

class FocusHandle
