/*
 * Single-method function mapping one untyped input to one untyped output.
 */
package app.db;

public interface DbFunction {
   Object apply(Object input);
}
