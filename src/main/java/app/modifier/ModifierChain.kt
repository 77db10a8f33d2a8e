/*
 * An empty class with no members, in the modifier package.
 */
package app.modifier

class ModifierChain
