/*
 * Single-method factory whose createCollection returns an untyped collection object.
 */
package app.reflect;

public interface InstanceFactory {
   Object createCollection();
}
