package app.codec;

/** A serial type: its name, its element names and the element descriptors, looked up on each call. */
public final class Descriptor {
   public final String serialName;
   public final String[] elementNames;
   private final app.functions.Callback[] elements;

   public Descriptor(String serialName, String[] elementNames, app.functions.Callback... elements) {
      this.serialName = serialName;
      this.elementNames = elementNames;
      this.elements = elements;
   }

   public Object elementDescriptor(int index) {
      return this.elements[index].invoke();
   }
}
