/*
 * Final class with no members, declared in the input package.
 */
package app.input;

public final class InputState {
}
