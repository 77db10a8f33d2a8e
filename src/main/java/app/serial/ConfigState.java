/*
 * Mutable holder of public fields with no behavior; each field starts at the Java default, null or
 * false.
 */
package app.serial;

public final class ConfigState {
   public SourceMode source;
   public String label;
   public String hint;
   public boolean expanded;
   public boolean locked;
   public app.module.SerialModule style;
   public boolean active;
   public boolean enabled;
   public boolean required;
   public boolean visible;
}
