/*
 * Writer combining value and structure writing, exposing the current Format and taking whole
 * elements through emit.
 */
package app.serial;

public interface NodeSink extends app.encoding.ValueWriter, app.encoding.StructWriter {
   Format currentNode();

   void emit(ValueElement element);
}
