/*
 * InputConnectionSource exposes an Android View; InputHolder exposes an untyped view.
 */
package app.input

import android.view.View

interface InputConnectionSource {
    val view: View
}

interface InputHolder {
    val view: Any?
}
