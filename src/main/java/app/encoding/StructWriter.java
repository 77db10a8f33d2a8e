/*
 * Memberless marker interface in the encoding package, declaring no methods.
 */
package app.encoding;

public interface StructWriter {
}
