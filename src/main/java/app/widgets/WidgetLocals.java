package app.widgets;

import androidx.compose.runtime.D_2;

public final class WidgetLocals {
   public static final D_2 CURRENT = new D_2(new app.serial.DefaultProvider(21));
}
