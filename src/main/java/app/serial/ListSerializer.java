package app.serial;

import java.util.List;

/** Serializer of the list node, a list of values: [value,...]. */
public final class ListSerializer implements app.codec.Serializer {
   public static final ListSerializer INSTANCE = new ListSerializer();
   public static final app.codec.Descriptor descriptor = new app.codec.Descriptor("List", new String[0]);

   private ListSerializer() {
   }

   @Override
   public app.codec.Descriptor descriptor() {
      return descriptor;
   }

   @Override
   public String encode(Object value) {
      StringBuilder text = new StringBuilder("[");
      for (Object item : (List<?>)value) {
         text.append(text.length() > 1 ? "," : "").append(ColorValue.INSTANCE.encode(item));
      }
      return text.append(']').toString();
   }

   @Override
   public Object decode(String text) {
      return ColorValue.read(text, List.class);
   }
}
