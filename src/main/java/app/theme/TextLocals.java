package app.theme;

public final class TextLocals { public static final androidx.compose.runtime.e1_2 CURRENT = new androidx.compose.runtime.e1_2(new app.serial.DefaultProvider(29)); }
