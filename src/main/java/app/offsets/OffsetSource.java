/*
 * Default sameAs delegates to equals, so identity comparison unless equals is overridden.
 */
package app.offsets;

public interface OffsetSource {
   default boolean sameAs(OffsetSource other) {
      return equals(other);
   }
}
