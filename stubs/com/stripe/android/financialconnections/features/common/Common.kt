// Stand-in for Stripe Financial Connections' common screen parts: each answers with its arguments.
package com.stripe.android.financialconnections.features.common

import androidx.compose.runtime.o_2
import app.functions.Block
import app.functions.Callback
import app.modifier.ModifierChain
import com.stripe.android.financialconnections.domain.ConfirmVerification
import com.stripe.android.financialconnections.exception.AccountNoneEligibleForPaymentMethodError
import com.stripe.android.financialconnections.model.OauthPrepane
import com.stripe.android.financialconnections.ui.TextResource
import com.stripe.android.financialconnections.ui.sdui.BulletUI
import inputs.InputState
import scopes.ContentScope

object ErrorContentKt {
    @JvmStatic fun d(error: AccountNoneEligibleForPaymentMethodError?, callback: Callback?, flags: Int, container: o_2?, changed: Int): Any? = listOf(error, callback, flags, container, changed)
}

object ListItemKt {
    @JvmStatic fun a(bullet: BulletUI?, block: Block?, flags: Int, container: o_2?, changed: Int): Any? = listOf(bullet, block, flags, container, changed)
}

object ModalBottomSheetContentKt {
    @JvmStatic fun a(text: TextResource?, block: Block?, flags: Int, container: o_2?, changed: Int): Any? = listOf(text, block, flags, container, changed)
    @JvmStatic fun h(items: List<*>?, block: Block?, flags: Int, container: o_2?, changed: Int): Any? = listOf(items, block, flags, container, changed)
    @JvmStatic fun f(text: TextResource.Text?, block: Block?, flags: Int, container: o_2?, changed: Int): Any? = listOf(text, block, flags, container, changed)
}

object SharedPartnerAuthKt {
    @JvmStatic fun q(prepane: OauthPrepane?, block: functions.Block?, scope: ContentScope?): Any? = listOf(prepane, block, scope)
    @JvmStatic fun i(modifier: ModifierChain?, text: String?, flags: Int, container: o_2?, changed: Int): Any? = listOf(modifier, text, flags, container, changed)
}

object VerificationSectionKt {
    fun a(inputState: InputState?, error: ConfirmVerification.OTPError?, text: String?): Any? = listOf(inputState, error, text)
}
