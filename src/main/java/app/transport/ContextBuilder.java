package app.transport;

import app.priority.PriorityMapping;
import app.runtime.TransportContext;

public final class ContextBuilder {
   private String backendName;
   public PriorityMapping priority = PriorityMapping.DEFAULT;
   public byte[] extras;

   public ContextBuilder setBackendName(String backendName) {
      if (backendName == null) throw new NullPointerException("Null backendName");
      this.backendName = backendName;
      return this;
   }

   public TransportContext build() {
      if (backendName == null) throw new IllegalStateException("Missing required properties: backendName");
      return new TransportContext(backendName, priority, extras);
   }
}
