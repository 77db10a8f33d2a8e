/*
 * Animates a vector of floats by giving each component its own ScrollAnimation, looked up in
 * animations by component index. b takes the longest per-component duration, while i, r and p all
 * go through each, which builds a fresh vector by asking every component's spec for a value, a
 * velocity or an end velocity. The four-provider constructor leaves animations null, so only
 * objects built by the other two constructors can run the animation methods.
 */
package com.google.firebase.messaging;

import animation.AnimVector;
import animation.FloatAnimations;
import app.dispatch.Animator;
import app.dispatch.ScrollAnimation;
import component.Provider;

/**
 * Vector animator: runs one float spec per component. Built from four providers it is instead the
 * messaging part of the component wiring, which keeps them.
 */
public class u_2 implements Animator {
   /**
    * Maps a component index to its spec; read by b and each, and null when built from providers.
    */
   public FloatAnimations animations;
   public Provider shared;
   public Provider combined;
   public Provider store;
   public Provider combinedAgain;

   public u_2(FloatAnimations animations) {
      this.animations = animations;
   }

   public u_2(ScrollAnimation spec) {
      // Uses the same spec for every component, whatever index is asked for.
      this(index -> spec);
   }

   /**
    * Only stores the providers for the component wiring; Assembler reads these four fields in this
    * order.
    */
   public u_2(Provider shared, Provider combined, Provider store, Provider combinedAgain) {
      this.shared = shared;
      this.combined = combined;
      this.store = store;
      this.combinedAgain = combinedAgain;
   }

   // Duration: the longest over the components.
   public long b(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
      // Starting at 0 makes an empty vector last 0; component durations 300 and 500 give 500.
      long duration = 0L;
      // Loops over initialValue's size, so targetValue and initialVelocity must hold at least that
      // many entries.
      for (int i = 0; i < initialValue.getSize(); ++i) {
         duration = Math.max(duration, animations.get(i).offsetOf(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)));
      }
      return duration;
   }

   public AnimVector i(long playTime, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
      return each(0, playTime, initialValue, targetValue, initialVelocity);
   }

   public AnimVector r(long playTime, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
      return each(1, playTime, initialValue, targetValue, initialVelocity);
   }

   /**
    * End velocity does not depend on time, so playTime is fixed at 0 and the interpolate branch
    * ignores it.
    */
   public AnimVector p(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
      return each(2, 0L, initialValue, targetValue, initialVelocity);
   }

   // what: 0 value, 1 velocity, 2 end velocity.
   private AnimVector each(int what, long playTime, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
      // The result always has initialValue's size, and a new vector is made on every call.
      AnimVector out = new AnimVector(new float[initialValue.getSize()]);
      for (int i = 0; i < out.getSize(); ++i) {
         ScrollAnimation spec = animations.get(i);
         float initial = initialValue.get(i);
         float target = targetValue.get(i);
         float velocity = initialVelocity.get(i);
         out.set(i, what == 0 ? spec.valueAt(playTime, initial, target, velocity) : what == 1 ? spec.evaluate(playTime, initial, target, velocity) : spec.interpolate(initial, target, velocity));
      }
      return out;
   }
}
