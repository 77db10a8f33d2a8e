package kotlin.jvm.internal;

/** The class reference of the value a proxied consumer receives. */
public final class e_2 {
   public final Class<?> jClass;

   public e_2(Class<?> jClass) {
      this.jClass = jClass;
   }

   public Object cast(Object value) {
      return jClass.cast(value);
   }
}
