package app.theme;

public final class AlphaLocals { public static final androidx.compose.runtime.D_2 CURRENT = new androidx.compose.runtime.D_2(new app.serial.DefaultProvider(24)); }
