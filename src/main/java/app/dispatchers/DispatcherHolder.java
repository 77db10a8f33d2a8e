package app.dispatchers;

public final class DispatcherHolder implements app.context.TaskContext {
   public static final DispatcherHolder DEFAULT = new DispatcherHolder();

   private DispatcherHolder() {
   }
}
