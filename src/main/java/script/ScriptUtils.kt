package script

import android.os.Handler
import android.os.Looper

object ScriptUtils {
    /** A Handler bound to the given looper. */
    @JvmStatic
    fun forLooper(looper: Looper): Any = Handler(looper)
}
