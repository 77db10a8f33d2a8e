package app.context;

/** A context made of no elements; EMPTY is the only one. */
public final class ContextElements implements TaskContext {
   public static final ContextElements EMPTY = new ContextElements();

   private ContextElements() {
   }
}
