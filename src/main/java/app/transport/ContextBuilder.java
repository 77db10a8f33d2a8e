/*
 * Builds a TransportContext from a backend name, priority and extras; priority starts at
 * PriorityMapping.DEFAULT, and an unset backend name or extras reach build as null.
 */
package app.transport;

import app.priority.PriorityMapping;
import app.runtime.TransportContext;

public final class ContextBuilder {
   private String backendName;
   public PriorityMapping priority = PriorityMapping.DEFAULT;
   public byte[] extras;

   public ContextBuilder setBackendName(String backendName) {
      this.backendName = backendName;
      return this;
   }

   public TransportContext build() {
      return new TransportContext(backendName, priority, extras);
   }
}
