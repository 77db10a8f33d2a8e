/*
 * Declares the empty EntrySource interface and TextNode, holding any nullable text value.
 */
package app.text

interface EntrySource

class TextNode(val text: Any?)
