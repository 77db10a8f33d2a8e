package androidx.fragment.app

import android.app.Activity

/** The current activity. */
open class N_2 : Activity()
