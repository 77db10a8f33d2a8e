/*
 * Empty text policy interface with no members, usable only as a marker.
 */
package app.text;

public interface TextPolicy {
}
