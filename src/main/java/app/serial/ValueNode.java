/*
 * Abstract node whose text form comes from render; toString returns that same text, so each
 * subclass defines its output once and both calls agree.
 */
package app.serial;

@app.codec.SerializedWith(
   with = ValueNodeSerializer.class
)
public abstract class ValueNode extends ValueElement {
   public static final SerializerCompanion Companion = new SerializerCompanion();

   public abstract String render();

   @Override
   public String toString() {
      return this.render();
   }
}
