/*
 * Single-method callback that receives one untyped value and returns nothing.
 */
package app.core;

public interface ValueSink {
   void accept(Object value);
}
