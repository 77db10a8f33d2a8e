/*
 * Returns ValueNodeSerializer.INSTANCE, the same serializer ValueNode's annotation names.
 */
package app.serial;

public final class SerializerCompanion {
   public final app.codec.Serializer serializer() {
      return ValueNodeSerializer.INSTANCE;
   }
}
