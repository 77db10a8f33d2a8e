/*
 * Reader combining value and structure reading, with access to the current Format and the root
 * element.
 */
package app.serial;

public interface NodeDecoder extends app.encoding.ValueReader, app.encoding.StructReader {
   Format currentNode();

   ValueElement rootNode();
}
