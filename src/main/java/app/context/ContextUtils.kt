package app.context

import android.app.ActivityOptions

object ContextUtils {
    /** Lets a pending intent sent with these options start an activity from the background (API 34 and up). */
    @JvmStatic fun allowBackgroundLaunch(options: ActivityOptions): ActivityOptions =
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
}
