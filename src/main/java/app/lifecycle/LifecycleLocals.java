package app.lifecycle;

public final class LifecycleLocals { public static final androidx.compose.runtime.D_2 CURRENT = new androidx.compose.runtime.D_2(new app.serial.DefaultProvider(12)); }
