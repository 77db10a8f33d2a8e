/*
 * Two-valued enum whose constants NONE and ALL have ordinals 0 and 1.
 */
package app.serial;

public enum SourceMode {
   NONE,
   ALL
}
