/*
 * An empty class with no members, in the input package.
 */
package app.input

class FieldState
