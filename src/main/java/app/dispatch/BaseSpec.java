/*
 * Memberless marker interface; TimedSpec in the same package extends it.
 */
package app.dispatch;

public interface BaseSpec {
}
