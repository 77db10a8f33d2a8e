/*
 * An empty class with no members, in the nav package.
 */
package app.nav

class Entry
