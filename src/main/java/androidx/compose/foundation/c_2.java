package androidx.compose.foundation;

import androidx.compose.runtime.D_2;

public final class c_2 {
   public static final D_2 a = new D_2(new app.serial.DefaultProvider(7));
}
