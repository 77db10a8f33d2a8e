/*
 * Empty drawing context class with no state or behaviour.
 */
package draw

class DrawContext
