/*
 * UNAVAILABLE is the only constant, carried by StoreException as its code.
 */
package app.store;

public enum ErrorCode {
   UNAVAILABLE
}
