package app.codec;

/** A serial type: its name and its element names. */
public final class Descriptor {
   public final String serialName;
   public final String[] elementNames;

   public Descriptor(String serialName, String[] elementNames) {
      this.serialName = serialName;
      this.elementNames = elementNames;
   }
}
