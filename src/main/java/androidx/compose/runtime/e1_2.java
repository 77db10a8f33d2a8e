package androidx.compose.runtime;

/** The second kind of composition-local key. */
public final class e1_2 extends D_2 {
   public e1_2(app.functions.Callback defaultFactory) {
      super(defaultFactory);
   }
}
