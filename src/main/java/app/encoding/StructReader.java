/*
 * Memberless marker interface; NodeDecoder extends it alongside ValueReader.
 */
package app.encoding;

public interface StructReader {
}
