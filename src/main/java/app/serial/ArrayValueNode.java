/*
 * Format subclass that only forwards its configuration and module to Format.
 */
package app.serial;

public final class ArrayValueNode extends Format {
   public ArrayValueNode(FormatConfig configuration, app.module.SerialModule module) {
      super(configuration, module);
   }
}
