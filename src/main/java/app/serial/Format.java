/*
 * Pairs a FormatConfig with a SerialModule in final fields; NodeDecoder.currentNode returns one.
 */
package app.serial;

public class Format {
   public final FormatConfig configuration;
   public final app.module.SerialModule serializersModule;

   public Format(FormatConfig configuration, app.module.SerialModule serializersModule) {
      this.configuration = configuration;
      this.serializersModule = serializersModule;
   }
}
