/*
 * Empty widget state class with no fields or behaviour of its own.
 */
package app.widgets

class WidgetState
