package app.internal;

import java.util.Arrays;

/** Enum serializers in which values[i] is written and read as names[i]. */
public final class EnumSerializers implements app.codec.Serializer {
   private final app.codec.Descriptor descriptor;
   private final Enum<?>[] values;

   private EnumSerializers(app.codec.Descriptor descriptor, Enum<?>[] values) {
      this.descriptor = descriptor;
      this.values = values;
   }

   /** The arrays line up one for one; entry annotations carry nothing the mapping needs. */
   public static app.codec.Serializer create(String serialName, Enum<?>[] values, String[] names, java.lang.annotation.Annotation[][] entryAnnotations) {
      if (names.length != values.length) {
         throw new IllegalArgumentException(serialName + ": " + names.length + " names for " + values.length + " values");
      }
      return new EnumSerializers(new app.codec.Descriptor(serialName, names), values);
   }

   @Override
   public app.codec.Descriptor descriptor() {
      return this.descriptor;
   }

   /** The serial name of a constant: the name at the constant's place in the values array. */
   public String nameOf(Enum<?> value) {
      return this.descriptor.elementNames[Arrays.asList(this.values).indexOf(value)];
   }
}
