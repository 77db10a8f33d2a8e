package app.serial;

/** Serializer of NullValue.INSTANCE, written and read as the text null. */
public final class NullValueSerializer implements app.codec.Serializer {
   public static final NullValueSerializer INSTANCE = new NullValueSerializer();
   public static final app.codec.Descriptor descriptor = new app.codec.Descriptor("NullValue", new String[0]);

   private NullValueSerializer() {
   }

   @Override
   public app.codec.Descriptor descriptor() {
      return descriptor;
   }

   @Override
   public String encode(Object value) {
      return ((NullValue)value).render();
   }

   @Override
   public Object decode(String text) {
      return ColorValue.read(text, NullValue.class);
   }
}
