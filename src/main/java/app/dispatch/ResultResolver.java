/*
 * Spec whose prepare turns a value converter into a finite animator.
 */
package app.dispatch;

public interface ResultResolver extends BaseSpec {
   FiniteAnimator prepare(ValueConverter converter);
}
