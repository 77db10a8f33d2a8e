/*
 * Parses a nested set-data map, holding a null field, a list and a ServerTimestampOp marker,
 * through UserDataReader.parseSetData and prints the parsed value, field mask and transforms; then
 * asks a TimedEasing with an identity easing function for valueAt, evaluate and offsetOf on a move
 * from 0 to 10.
 */
import app.dispatch.TimedEasing;
import document.DatabaseRef;
import fieldvalue.ServerTimestampOp;
import firestore.userdata.UserDataReader;
import mutation.ParsedData;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/** Runs two of the library's jobs on the plain JVM: Firestore set-data parsing and a timed easing. */
public class Example {
   public static void main(String[] args) {
      Map<String, Object> address = new LinkedHashMap<>();
      address.put("city", "Lyon");
      address.put("zip", null);
      Map<String, Object> data = new LinkedHashMap<>();
      data.put("name", "Ada");
      data.put("age", 36);
      data.put("tags", Arrays.asList("a", "b"));
      data.put("address", address);
      data.put("updated", new ServerTimestampOp());
      ParsedData parsed = new UserDataReader(new DatabaseRef("demo", "(default)"), 0).parseSetData(data);
      System.out.println("Set data value: " + parsed.data.value);
      System.out.println("Set data mask: " + parsed.fieldMask + ", transforms: " + parsed.fieldTransforms);

      TimedEasing easing = new TimedEasing(300, 100, fraction -> fraction);
      // 250_000_000L nanoseconds is the 250 ms the printed label names.
      System.out.println("Easing value at 250 ms (0 -> 10): " + easing.valueAt(250_000_000L, 0f, 10f, 0f));
      System.out.println("Easing velocity at 250 ms: " + easing.evaluate(250_000_000L, 0f, 10f, 0f));
      System.out.println("Easing total length (ns): " + easing.offsetOf(0f, 10f, 0f));
   }
}
