/*
 * Maps one float to another; TimedEasing uses it as its easing curve.
 */
package app.dispatch;

public interface FloatTransform {
   float transform(float value);
}
