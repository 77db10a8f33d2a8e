package app.internal;

/** Enum serializers in which values[i] is written and read as names[i]. */
public final class EnumSerializers {
   /** The arrays line up one for one; entry annotations carry nothing the mapping needs. */
   public static app.codec.Serializer create(String serialName, Enum<?>[] values, String[] names, java.lang.annotation.Annotation[][] entryAnnotations) {
      if (names.length != values.length) {
         throw new IllegalArgumentException(serialName + ": " + names.length + " names for " + values.length + " values");
      }
      app.codec.Descriptor descriptor = new app.codec.Descriptor(serialName, names);
      return () -> descriptor;
   }
}
