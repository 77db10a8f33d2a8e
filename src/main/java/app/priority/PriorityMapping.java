package app.priority;

/** Event priority; fromValue maps the stored int (the ordinal) back. */
public enum PriorityMapping {
   DEFAULT, LOW, HIGH;

   public static PriorityMapping fromValue(int value) {
      return values()[value];
   }
}
