package androidx.appcompat.app

import android.view.Window
import androidx.appcompat.widget.Toolbar

// The toolbar action bar: a is the decor wrapper of the Toolbar, b the window callback it reports to.
class H_2(@JvmField val a: Decor, @JvmField val b: w_2) {
    class Decor(@JvmField val a: Toolbar)
}

// A Window.Callback that hands every call to the wrapped callback a.
class w_2(@JvmField val a: Window.Callback) : Window.Callback by a
