/*
 * Final class with no members; Format holds one as its configuration.
 */
package app.serial;

public final class FormatConfig {
}
