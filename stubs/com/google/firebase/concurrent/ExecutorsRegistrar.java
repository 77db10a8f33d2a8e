// Stand-in for Firebase's executors registrar: the three lazily created scheduled executors this project reads.
package com.google.firebase.concurrent;

import app.components.LazyValue;
import java.util.concurrent.Executors;

public final class ExecutorsRegistrar {
   public static final LazyValue a = new LazyValue(() -> Executors.newScheduledThreadPool(4));
   public static final LazyValue b = new LazyValue(() -> Executors.newScheduledThreadPool(2));
   public static final LazyValue c = new LazyValue(Executors::newSingleThreadScheduledExecutor);
}
