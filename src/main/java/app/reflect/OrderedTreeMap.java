package app.reflect;

import java.util.LinkedHashMap;

/** A map keeping insertion order; a null value is refused unless allowed. */
public final class OrderedTreeMap<K, V> extends LinkedHashMap<K, V> {
   private final boolean allowNullValues;

   public OrderedTreeMap(boolean allowNullValues) {
      this.allowNullValues = allowNullValues;
   }

   @Override
   public V put(K key, V value) {
      if (value == null && !allowNullValues) {
         throw new IllegalArgumentException("null value for " + key);
      }

      return super.put(key, value);
   }
}
