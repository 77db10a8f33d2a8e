// Stand-in for the Stripe payment SDK's Google Pay launcher: the factories answer with their arguments.
package com.stripe.android.googlepaylauncher

import android.content.Context
import androidx.fragment.app.I_2

enum class GooglePayEnvironment { Production, Test }

class GooglePayLauncher {
    class Config

    companion object {
        fun c(activity: I_2?, config: Config?, environment: GooglePayEnvironment?): Any? = listOf(activity, config, environment)
    }
}

object GooglePayLauncherKt {
    fun a(config: GooglePayLauncher.Config?, context: Context?, environment: GooglePayEnvironment?): Any? = listOf(config, context, environment)
}
