/*
 * Three size steps, ordered from X_SMALL up to MEDIUM.
 */
package unnamed;

public enum Size {
   X_SMALL,
   SMALL,
   MEDIUM
}
