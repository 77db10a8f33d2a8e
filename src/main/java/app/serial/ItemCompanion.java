/*
 * Returns the static ItemSerializer.INSTANCE, the same object on every call.
 */
package app.serial;

public final class ItemCompanion {
   public final app.codec.Serializer serializer() {
      return ItemSerializer.INSTANCE;
   }
}
