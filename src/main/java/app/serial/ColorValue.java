package app.serial;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Serializer of ValueElement: hands each value to the serializer of its node. Lists are list nodes,
 * String-keyed maps item nodes, and NullValue is the only value node. Text: null, [..], {"key":..}.
 */
public final class ColorValue implements app.codec.Serializer {
   public static final ColorValue INSTANCE = new ColorValue();
   // DefaultProvider(0..4) look the element descriptors up on use, so class initialisation cannot loop.
   public static final app.codec.Descriptor descriptor = new app.codec.Descriptor("ValueElement", new String[]{"ValueNode", "NullValue", "Literal", "Item", "List"}, new DefaultProvider(0), new DefaultProvider(1), new DefaultProvider(2), new DefaultProvider(3), new DefaultProvider(4));

   private ColorValue() {
   }

   @Override
   public app.codec.Descriptor descriptor() {
      return descriptor;
   }

   @Override
   public String encode(Object value) {
      return (value instanceof List ? ListSerializer.INSTANCE : value instanceof Map ? ItemSerializer.INSTANCE : ValueNodeSerializer.INSTANCE).encode(value);
   }

   @Override
   public Object decode(String text) {
      return read(text, Object.class);
   }

   /** Reads the whole text as one value of the given type. */
   static Object read(String text, Class<?> type) {
      int[] at = {0};
      Object value = value(text, at);
      if (skip(text, at) != -1 || !type.isInstance(value)) {
         throw new IllegalArgumentException("Unexpected " + type.getSimpleName() + " text: " + text);
      }
      return value;
   }

   static String quote(String key) {
      return "\"" + key.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
   }

   private static int skip(String text, int[] at) {
      while (at[0] < text.length() && Character.isWhitespace(text.charAt(at[0]))) {
         at[0]++;
      }
      return at[0] < text.length() ? text.charAt(at[0]) : -1;
   }

   private static void expect(String text, int[] at, char c) {
      if (skip(text, at) != c) {
         throw new IllegalArgumentException("Expected " + c + " at " + at[0] + ": " + text);
      }
      at[0]++;
   }

   private static Object value(String text, int[] at) {
      boolean list = skip(text, at) == '[';
      if (text.startsWith("null", at[0])) {
         at[0] += 4;
         return NullValue.INSTANCE;
      }
      expect(text, at, list ? '[' : '{');
      List<Object> items = new ArrayList<>();
      Map<String, Object> entries = new LinkedHashMap<>();
      if (skip(text, at) != (list ? ']' : '}')) {
         do {
            if (list) {
               items.add(value(text, at));
            } else {
               expect(text, at, '"');
               StringBuilder key = new StringBuilder();
               for (char c; (c = text.charAt(at[0]++)) != '"'; ) {
                  key.append(c == '\\' ? text.charAt(at[0]++) : c);
               }
               expect(text, at, ':');
               entries.put(key.toString(), value(text, at));
            }
         } while (skip(text, at) == ',' && ++at[0] > 0);
      }
      expect(text, at, list ? ']' : '}');
      return list ? items : entries;
   }
}
