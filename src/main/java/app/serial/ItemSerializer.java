package app.serial;

import java.util.Map;

/** Serializer of the item node, a String-keyed map of values: {"key":value,...}. */
public final class ItemSerializer implements app.codec.Serializer {
   public static final ItemSerializer INSTANCE = new ItemSerializer();
   public static final app.codec.Descriptor descriptor = new app.codec.Descriptor("Item", new String[0]);

   private ItemSerializer() {
   }

   @Override
   public app.codec.Descriptor descriptor() {
      return descriptor;
   }

   @Override
   public String encode(Object value) {
      StringBuilder text = new StringBuilder("{");
      for (Map.Entry<?, ?> entry : ((Map<?, ?>)value).entrySet()) {
         text.append(text.length() > 1 ? "," : "").append(ColorValue.quote((String)entry.getKey())).append(':').append(ColorValue.INSTANCE.encode(entry.getValue()));
      }
      return text.append('}').toString();
   }

   @Override
   public Object decode(String text) {
      return ColorValue.read(text, Map.class);
   }
}
