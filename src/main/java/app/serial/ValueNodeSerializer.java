package app.serial;

/** Serializer of ValueNode: the text is render(); NullValue is the only node that text reads back to. */
public final class ValueNodeSerializer implements app.codec.Serializer {
   public static final ValueNodeSerializer INSTANCE = new ValueNodeSerializer();
   public static final app.codec.Descriptor descriptor = new app.codec.Descriptor("ValueNode", new String[0]);

   private ValueNodeSerializer() {
   }

   @Override
   public app.codec.Descriptor descriptor() {
      return descriptor;
   }

   @Override
   public String encode(Object value) {
      return ((ValueNode)value).render();
   }

   @Override
   public Object decode(String text) {
      return NullValueSerializer.INSTANCE.decode(text);
   }
}
