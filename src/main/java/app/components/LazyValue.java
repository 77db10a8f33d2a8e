package app.components;

import java.util.function.Supplier;

/** Computes its value once, on the first get(), then returns that same instance. */
public final class LazyValue {
   private Supplier<?> init;
   private Object value;

   public LazyValue(Supplier<?> init) {
      this.init = init;
   }

   public synchronized Object get() {
      if (init != null) {
         value = init.get();
         init = null;
      }
      return value;
   }
}
