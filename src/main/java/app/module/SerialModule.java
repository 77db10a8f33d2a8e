/*
 * A non-final class with no members; Format keeps one as serializersModule.
 */
package app.module;

public class SerialModule {
}
