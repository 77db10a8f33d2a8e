package app.components;

import java.util.function.Supplier;

/** Computes its value once, on the first get(), then returns that same instance (a kotlin lazy, as lazyvalue.LazyValue). */
public final class LazyValue {
   private final kotlin.Lazy<?> value;

   public LazyValue(Supplier<?> init) {
      this.value = kotlin.LazyKt.lazy(init::get);
   }

   public Object get() {
      return value.getValue();
   }
}
