package app.lang;

// The "no result" value, shared with kotlin.Unit.
public final class Done {
   public static final Object INSTANCE = kotlin.Unit.INSTANCE;

   private Done() {
   }
}
