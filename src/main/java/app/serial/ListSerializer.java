package app.serial;

/** Serializer of the list node, a list of values. */
public final class ListSerializer implements app.codec.Serializer {
   public static final ListSerializer INSTANCE = new ListSerializer();
   public static final app.codec.Descriptor descriptor = new app.codec.Descriptor("List", new String[0]);

   @Override
   public app.codec.Descriptor descriptor() {
      return descriptor;
   }
}
