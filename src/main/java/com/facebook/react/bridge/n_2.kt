/*
 * Declares n_2 as an empty class with no members or state.
 */
package com.facebook.react.bridge

class n_2
