package app.codec;

/** The serializer of one value type: its descriptor, and a value written as text and read back. */
public interface Serializer {
   Descriptor descriptor();

   String encode(Object value);

   Object decode(String text);
}
