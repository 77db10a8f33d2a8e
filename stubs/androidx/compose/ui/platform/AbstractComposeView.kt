// Stand-in for Compose UI's AbstractComposeView: a view group whose composed content can be disposed.
package androidx.compose.ui.platform

import android.content.Context
import android.view.ViewGroup

abstract class AbstractComposeView(context: Context) : ViewGroup(context) {
    fun disposeComposition() = removeAllViews()
}
