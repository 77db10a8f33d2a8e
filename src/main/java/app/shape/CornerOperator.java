/*
 * Maps one Corner to another through a single transformCorner method.
 */
package app.shape;

public interface CornerOperator {
   Corner transformCorner(Corner corner);
}
