package app.indication;

import androidx.compose.runtime.D_2;

public final class IndicationLocals {
   public static final D_2 CURRENT = new D_2(new app.serial.DefaultProvider(17));
}
