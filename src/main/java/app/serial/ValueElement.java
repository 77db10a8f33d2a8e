package app.serial;

/**
 * The annotation and Companion both point at ValueElementSerializer; keep them in step.
 */
@app.codec.SerializedWith(
   with = ValueElementSerializer.class
)
public abstract class ValueElement {
   public static final ElementCompanion Companion = new ElementCompanion();
}
