/*
 * Memberless marker interface; EventSource.subscribe takes instances of it.
 */
package app.events;

public interface Listener {
}
