/*
 * Shares one INSTANCE and one static Descriptor named NullValue with no element names;
 * descriptor() returns that same object on every call.
 */
package app.serial;

/** Serializer of NullValue.INSTANCE, whose text is null. */
public final class NullValueSerializer implements app.codec.Serializer {
   public static final NullValueSerializer INSTANCE = new NullValueSerializer();
   public static final app.codec.Descriptor descriptor = new app.codec.Descriptor("NullValue", new String[0]);

   @Override
   public app.codec.Descriptor descriptor() {
      return descriptor;
   }
}
