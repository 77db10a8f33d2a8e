/*
 * Empty input state class with no fields or behaviour.
 */
package inputs

class InputState
