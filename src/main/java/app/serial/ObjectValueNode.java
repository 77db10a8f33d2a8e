/*
 * Format subclass that only forwards its configuration and module to Format.
 */
package app.serial;

public final class ObjectValueNode extends Format {
   public ObjectValueNode(FormatConfig configuration, app.module.SerialModule module) {
      super(configuration, module);
   }
}
