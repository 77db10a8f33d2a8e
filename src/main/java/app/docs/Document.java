package app.docs;

/** A cached document lookup: found (data set), known missing, or unknown. */
public final class Document {
   public final Object data;
   private final boolean knownMissing;

   public Document(Object data, boolean knownMissing) {
      this.data = data;
      this.knownMissing = knownMissing;
   }

   public boolean isFound() {
      return data != null;
   }

   public boolean isKnownMissing() {
      return data == null && knownMissing;
   }
}
