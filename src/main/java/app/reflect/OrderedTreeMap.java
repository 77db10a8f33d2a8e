package app.reflect;

import java.util.LinkedHashMap;

/** A map keeping insertion order; null keys are refused, null values only when allowed. */
public final class OrderedTreeMap<K, V> extends LinkedHashMap<K, V> {
   private final boolean allowNullValues;

   public OrderedTreeMap(boolean allowNullValues) {
      this.allowNullValues = allowNullValues;
   }

   @Override
   public V put(K key, V value) {
      if (key == null) throw new NullPointerException("key == null");
      if (value == null && !allowNullValues) throw new NullPointerException("value == null");
      return super.put(key, value);
   }
}
