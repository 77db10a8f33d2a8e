/*
 * Exposes a shared INSTANCE and a static Descriptor named ValueNode with no element names, which
 * descriptor() returns unchanged.
 */
package app.serial;

/** Serializer of ValueNode, whose text is render(). */
public final class ValueNodeSerializer implements app.codec.Serializer {
   public static final ValueNodeSerializer INSTANCE = new ValueNodeSerializer();
   public static final app.codec.Descriptor descriptor = new app.codec.Descriptor("ValueNode", new String[0]);

   @Override
   public app.codec.Descriptor descriptor() {
      return descriptor;
   }
}
