/*
 * Moves a float from initialValue to targetValue over a fixed duration that starts after a fixed
 * delay, shaping progress through a FloatTransform curve. valueAt clamps play time into that
 * window and blends the two ends by the curved fraction. evaluate estimates velocity as the change
 * in valueAt over the last millisecond, and offsetOf gives delay plus duration as the end time.
 */
package app.dispatch;

public final class TimedEasing implements ScrollAnimation {
   public final int durationMillis;
   public final FloatTransform curve;
   public final long durationNanos;
   public final long delayNanos;

   /**
    * Duration and delay are given in milliseconds and stored as nanoseconds: 300 ms becomes
    * 300,000,000 ns. durationMillis keeps the raw duration so a zero duration can be detected.
    */
   public TimedEasing(int duration, int delay, FloatTransform curve) {
      this.durationMillis = duration;
      this.curve = curve;
      this.durationNanos = duration * 1000000L;
      this.delayNanos = delay * 1000000L;
   }

   @Override
   public float valueAt(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
      long elapsedNanos = playTimeNanos - this.delayNanos;
      // Time before the delay counts as zero and time past the end counts as the full duration, so
      // the output stays between the curve's values at fractions 0 and 1.
      elapsedNanos = elapsedNanos < 0L ? 0L : elapsedNanos;
      if (elapsedNanos > this.durationNanos) {
         elapsedNanos = this.durationNanos;
      }

      float fraction;
      // A zero duration jumps straight to fraction 1, which avoids dividing zero by zero.
      if (this.durationMillis == 0) {
         fraction = 1.0F;
      } else {
         fraction = (float)elapsedNanos / (float)this.durationNanos;
      }

      float curveFraction = this.curve.transform(fraction);
      // Example with an identity curve: from 0 to 100 at fraction 0.25 gives 0.75 × 0 + 100 × 0.25
      // = 25.
      return (1.0F - curveFraction) * initialValue + targetValue * curveFraction;
   }

   @Override
   public float evaluate(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
      long elapsedNanos = playTimeNanos - this.delayNanos;
      elapsedNanos = elapsedNanos < 0L ? 0L : elapsedNanos;
      if (elapsedNanos > this.durationNanos) {
         elapsedNanos = this.durationNanos;
      }

      // At elapsed zero there is no earlier sample, so the velocity passed in is returned as is.
      if (elapsedNanos == 0L) {
         return initialVelocity;
      }

      // Samples valueAt one millisecond apart and scales the difference by 1000 to give change per
      // second: a rise of 0.4 over that millisecond gives 400.
      float previousValue = this.valueAt(elapsedNanos + this.delayNanos - 1000000L, initialValue, targetValue, initialVelocity);
      float currentValue = this.valueAt(elapsedNanos + this.delayNanos, initialValue, targetValue, initialVelocity);
      return (currentValue - previousValue) * 1000.0F;
   }

   @Override
   public long offsetOf(float initialValue, float targetValue, float initialVelocity) {
      // The end time includes the delay: 300 ms of duration after a 100 ms delay ends at
      // 400,000,000 ns.
      return this.delayNanos + this.durationNanos;
   }
}
