package app.serial;

/** Descriptor of literal (string or number) nodes, which this code does not build yet. */
public final class LiteralSerializer {
   public static final app.codec.Descriptor descriptor = new app.codec.Descriptor("Literal", new String[0]);
}
