/*
 * One-method factory that builds an object from the given container.
 */
package app.components;

public interface Factory {
   Object create(Container container);
}
