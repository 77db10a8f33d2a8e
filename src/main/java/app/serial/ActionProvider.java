package app.serial;

/**
 * Kind-switched action runner, like DefaultProvider. Kind 4 is the change-notification executor,
 * which runs each callback in place; no other kind is used yet, and they run it the same way.
 */
public final class ActionProvider implements java.util.function.Consumer<Runnable> {
   public final int kind;

   public ActionProvider(int kind) {
      this.kind = kind;
   }

   @Override
   public void accept(Runnable action) {
      action.run();
   }
}
