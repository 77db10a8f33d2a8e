/*
 * Memberless marker interface; NodeDecoder extends it together with StructReader.
 */
package app.encoding;

public interface ValueReader {
}
