/*
 * Bundles a backend name, a PriorityMapping priority and an extras byte array in final fields,
 * storing the array as passed without copying; builder() returns a new ContextBuilder on each
 * call.
 */
package app.runtime;

import app.priority.PriorityMapping;
import app.transport.ContextBuilder;

/** A transport context: backend name, priority and extras. */
public final class TransportContext {
   public final String backendName;
   public final PriorityMapping priority;
   public final byte[] extras;

   public TransportContext(String backendName, PriorityMapping priority, byte[] extras) {
      this.backendName = backendName;
      this.priority = priority;
      this.extras = extras;
   }

   public static ContextBuilder builder() {
      return new ContextBuilder();
   }
}
