/*
 * Checked store failure pairing its message with an ErrorCode, exposed as code.
 */
package app.store;

public final class StoreException extends Exception {
   public final ErrorCode code;

   public StoreException(String message, ErrorCode code) {
      super(message);
      this.code = code;
   }
}
