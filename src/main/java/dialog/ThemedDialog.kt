package dialog

import android.app.Dialog
import android.content.Context

/** A dialog shown with the given theme. */
open class ThemedDialog(context: Context, themeResId: Int) : Dialog(context, themeResId)
