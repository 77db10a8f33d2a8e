package app.codec;

/** The serializer of one value type, described by its descriptor. */
public interface Serializer {
   Descriptor descriptor();
}
