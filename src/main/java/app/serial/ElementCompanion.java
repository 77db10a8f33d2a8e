package app.serial;

public final class ElementCompanion {
   /**
    * Returns ValueElementSerializer.INSTANCE, the same serializer that ValueElement's annotation names.
    */
   public final app.codec.Serializer serializer() {
      return ValueElementSerializer.INSTANCE;
   }
}
