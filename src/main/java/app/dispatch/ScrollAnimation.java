/*
 * Contract for a float animation driven by play time in nanoseconds, built from offsetOf, valueAt
 * and evaluate; the defaults supply the animator and an end-point reading.
 */
package app.dispatch;

public interface ScrollAnimation extends TimedSpec {
   @Override
   default Animator prepare(ValueConverter timing) {
      return new com.google.firebase.messaging.u_2(this);
   }

   long offsetOf(float initialValue, float targetValue, float initialVelocity);

   default float interpolate(float initialValue, float targetValue, float initialVelocity) {
      // Calls evaluate at the play time offsetOf returns, so the result is evaluate's output at
      // the animation's end.
      return evaluate(offsetOf(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
   }

   float valueAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

   float evaluate(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);
}
