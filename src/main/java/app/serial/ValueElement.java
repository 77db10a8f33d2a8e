package app.serial;

/**
 * The annotation and Companion both point at ColorValue; keep them in step.
 */
@app.codec.SerializedWith(
   with = ColorValue.class
)
public abstract class ValueElement {
   public static final ElementCompanion Companion = new ElementCompanion();
}
