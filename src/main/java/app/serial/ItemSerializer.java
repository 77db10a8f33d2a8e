package app.serial;

/** Serializer of the item node, a String-keyed map of values. */
public final class ItemSerializer implements app.codec.Serializer {
   public static final ItemSerializer INSTANCE = new ItemSerializer();
   public static final app.codec.Descriptor descriptor = new app.codec.Descriptor("Item", new String[0]);

   @Override
   public app.codec.Descriptor descriptor() {
      return descriptor;
   }
}
