/*
 * Runtime-retained marker annotation with no members, readable through reflection.
 */
package app.serial;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ExperimentalMarker {
}
