package app.graphics;

/** UNSET is the packed colour value that marks a colour as not given. */
public final class Palette {
   public static final long UNSET = 16L;
}
