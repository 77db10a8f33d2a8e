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
object ErrorContentKt { @JvmStatic fun d(e: AccountNoneEligibleForPaymentMethodError?, c: Callback?, f: Int, o: o_2?, x: Int): Any? = listOf(e, c, f, o, x) }
object ListItemKt { @JvmStatic fun a(b: BulletUI?, c: Block?, f: Int, o: o_2?, x: Int): Any? = listOf(b, c, f, o, x) }
object ModalBottomSheetContentKt {
    @JvmStatic fun a(t: TextResource?, c: Block?, f: Int, o: o_2?, x: Int): Any? = listOf(t, c, f, o, x)
    @JvmStatic fun h(l: List<*>?, c: Block?, f: Int, o: o_2?, x: Int): Any? = listOf(l, c, f, o, x)
    @JvmStatic fun f(t: TextResource.Text?, c: Block?, f: Int, o: o_2?, x: Int): Any? = listOf(t, c, f, o, x)
}
object SharedPartnerAuthKt {
    @JvmStatic fun q(p: OauthPrepane?, b: functions.Block?, s: ContentScope?): Any? = listOf(p, b, s)
    @JvmStatic fun i(m: ModifierChain?, s: String?, f: Int, o: o_2?, x: Int): Any? = listOf(m, s, f, o, x)
}
object VerificationSectionKt { fun a(i: InputState?, e: ConfirmVerification.OTPError?, s: String?): Any? = listOf(i, e, s) }
