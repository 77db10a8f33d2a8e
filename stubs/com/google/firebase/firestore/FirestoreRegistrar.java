// Stand-in for Firebase's Firestore registrar: yields a stand-in store component bound to its container.
package com.google.firebase.firestore;

import app.components.Container;

public final class FirestoreRegistrar {
   public final Container container;

   private FirestoreRegistrar(Container container) {
      this.container = container;
   }

   public static Object a(Container container) {
      return new FirestoreRegistrar(container);
   }
}
