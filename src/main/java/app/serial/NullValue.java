/*
 * Singleton null node whose render, and therefore the toString it inherits from ValueNode, gives
 * the text null; its serializer method and annotation both name NullValueSerializer.
 */
package app.serial;

@app.codec.SerializedWith(
   with = NullValueSerializer.class
)
public final class NullValue extends ValueNode {
   public static final NullValue INSTANCE = new NullValue();

   public final app.codec.Serializer serializer() {
      return NullValueSerializer.INSTANCE;
   }

   @Override
   public final String render() {
      return "null";
   }
}
