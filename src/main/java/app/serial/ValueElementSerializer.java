package app.serial;

/** Serializer of ValueElement, whose nodes have the ValueNode, NullValue, Literal, Item and List serializers. */
public final class ValueElementSerializer implements app.codec.Serializer {
   public static final ValueElementSerializer INSTANCE = new ValueElementSerializer();
   public static final app.codec.Descriptor descriptor = new app.codec.Descriptor("ValueElement", new String[0]);

   @Override
   public app.codec.Descriptor descriptor() {
      return descriptor;
   }
}
