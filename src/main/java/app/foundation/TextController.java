/*
 * Final class with no members and only a default constructor.
 */
package app.foundation;

public final class TextController {
}
