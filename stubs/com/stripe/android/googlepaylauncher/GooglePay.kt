// Stand-in for the Stripe payment SDK's Google Pay launcher: the factories answer with their arguments.
package com.stripe.android.googlepaylauncher
import android.content.Context
import androidx.fragment.app.I_2
enum class GooglePayEnvironment { Production, Test }
class GooglePayLauncher {
    class Config
    companion object { fun c(h: I_2?, c: Config?, e: GooglePayEnvironment?): Any? = listOf(h, c, e) }
}
object GooglePayLauncherKt { fun a(c: GooglePayLauncher.Config?, x: Context?, e: GooglePayEnvironment?): Any? = listOf(c, x, e) }
