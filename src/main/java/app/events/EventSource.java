/*
 * Source that a Listener registers with through its single subscribe method.
 */
package app.events;

public interface EventSource {
   void subscribe(Listener listener);
}
