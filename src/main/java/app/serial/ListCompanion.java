/*
 * Returns the static ListSerializer.INSTANCE, the same object on every call.
 */
package app.serial;

public final class ListCompanion {
   public final app.codec.Serializer serializer() {
      return ListSerializer.INSTANCE;
   }
}
