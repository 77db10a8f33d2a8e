package app.serial;

/**
 * Adds nothing to Format; the constructor passes both arguments straight through.
 */
public final class ObjectValueNode extends Format {
   public ObjectValueNode(FormatConfig kind, app.module.SerialModule module) {
      super(kind, module);
   }
}
