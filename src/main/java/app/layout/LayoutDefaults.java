package app.layout;

/** SIZE: the minimum touch size in dp. */
public final class LayoutDefaults {
   public static final float SIZE = 48.0F;
}
