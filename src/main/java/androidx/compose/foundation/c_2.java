package androidx.compose.foundation;

public final class c_2 { public static final androidx.compose.runtime.D_2 a = new androidx.compose.runtime.D_2(new app.serial.DefaultProvider(7)); }
