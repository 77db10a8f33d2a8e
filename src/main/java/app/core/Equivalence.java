/*
 * Two-argument predicate deciding whether two OffsetSource values count as same.
 */
package app.core;

public interface Equivalence {
   boolean isSame(app.offsets.OffsetSource a, app.offsets.OffsetSource b);
}
