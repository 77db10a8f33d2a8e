/*
 * Stateless singleton; the private constructor makes DEFAULT the sole instance.
 */
package app.widgets;

public final class WidgetDefaults {
   public static final WidgetDefaults DEFAULT = new WidgetDefaults();

   private WidgetDefaults() {
   }
}
