package androidx.compose.runtime;

/** A composition-local key; defaultFactory gives its value where none is provided. */
public class D_2 {
   public final app.functions.Callback defaultFactory;

   public D_2(app.functions.Callback defaultFactory) {
      this.defaultFactory = defaultFactory;
   }
}
