/*
 * Two vertical alignment choices: the default one and centered.
 */
package unnamed;

public enum VerticalAlignment {
   DEFAULT,
   CENTERED
}
