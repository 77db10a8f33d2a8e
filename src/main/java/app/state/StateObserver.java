package app.state;

/** Watches state changes once started; the callback of each change goes through the executor. */
public final class StateObserver {
   private final java.util.function.Consumer<Runnable> executor;
   public boolean started;

   public StateObserver(java.util.function.Consumer<Runnable> executor) {
      this.executor = executor;
   }

   public void start() {
      this.started = true;
   }

   public void changed(Runnable onChanged) {
      if (this.started) {
         this.executor.accept(onChanged);
      }
   }
}
