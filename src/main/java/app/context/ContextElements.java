package app.context;

/** A context made of no elements; EMPTY is the only one. */
public final class ContextElements {
   public static final ContextElements EMPTY = new ContextElements();

   private ContextElements() {
   }
}
