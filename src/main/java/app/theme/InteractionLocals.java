package app.theme;

import androidx.compose.runtime.e1_2;

public final class InteractionLocals {
   public static final e1_2 CURRENT = new e1_2(new app.serial.DefaultProvider(27));
}
