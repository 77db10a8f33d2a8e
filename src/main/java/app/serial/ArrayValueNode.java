package app.serial;

/**
 * Adds nothing to Format; the constructor passes both arguments straight through.
 */
public final class ArrayValueNode extends Format {
   public ArrayValueNode(FormatConfig kind, app.module.SerialModule module) {
      super(kind, module);
   }
}
