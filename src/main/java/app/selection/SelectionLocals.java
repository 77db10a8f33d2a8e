/*
 * Declares CURRENT, the composition-local key that SelectionArea provides and SelectionText reads.
 */
package app.selection;

import androidx.compose.runtime.e1_2;

public final class SelectionLocals {
   public static final e1_2 CURRENT = new e1_2(new app.serial.DefaultProvider(13));
}
