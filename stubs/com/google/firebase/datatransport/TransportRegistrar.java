// Stand-in for Firebase's transport registrar: each factory method yields a stand-in transport factory bound to its container (no server).
package com.google.firebase.datatransport;

import app.components.Container;

public final class TransportRegistrar {
   public final int variant;
   public final Container container;

   private TransportRegistrar(int variant, Container container) {
      this.variant = variant;
      this.container = container;
   }

   public static Object a(Container container) {
      return new TransportRegistrar(0, container);
   }

   public static Object b(Container container) {
      return new TransportRegistrar(1, container);
   }

   public static Object c(Container container) {
      return new TransportRegistrar(2, container);
   }
}
