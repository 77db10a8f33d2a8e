/*
 * Packs one composable call into a two-argument callback: a constructor captures two arguments, an
 * int flags value and a kind number, and invoke later casts its inputs to the runtime container
 * type and an Integer, then picks the call by kind. Kinds 0 through 7 compute an updated flags
 * value through b_2.D, call a render routine and return Done.INSTANCE. Kinds 8 through 28, and
 * every other value, hand the captured fields, flags, container and changed value to one library
 * function and return that function's result. All fields are final, so one instance makes the same
 * call each time it is invoked.
 */
package app.dispatch;

import app.theme.ProvideText;

import com.stripe.android.common.ui.PaymentElementComposeKt;
import com.stripe.android.financialconnections.exception.AccountNoneEligibleForPaymentMethodError;
import com.stripe.android.financialconnections.features.common.ErrorContentKt;
import com.stripe.android.financialconnections.features.common.ListItemKt;
import com.stripe.android.financialconnections.features.common.ModalBottomSheetContentKt;
import com.stripe.android.financialconnections.features.common.SharedPartnerAuthKt;
import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerScreenKt;
import com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerScreenKt;
import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupScreenKt;
import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupState;
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationScreenKt;
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationState;
import com.stripe.android.financialconnections.features.reset.ResetScreenKt;
import com.stripe.android.financialconnections.model.AddNewAccount;
import com.stripe.android.financialconnections.navigation.Destination;
import com.stripe.android.financialconnections.navigation.bottomsheet.BackstackSafeContentKt;
import com.stripe.android.financialconnections.navigation.bottomsheet.BottomSheetNavigator;
import com.stripe.android.financialconnections.navigation.topappbar.TopAppBarState;
import com.stripe.android.financialconnections.presentation.Async;
import com.stripe.android.financialconnections.ui.TextResource;
import com.stripe.android.financialconnections.ui.components.BottomSheetKt;
import com.stripe.android.financialconnections.ui.components.ScaffoldKt;
import com.stripe.android.financialconnections.ui.components.TopAppBarKt;
import com.stripe.android.financialconnections.ui.sdui.BulletUI;
import com.stripe.android.financialconnections.ui.theme.FinancialConnectionsColors;
import com.stripe.android.link.LinkActivityViewModel;
import com.stripe.android.link.LinkScreenContentKt;
import com.stripe.android.link.ui.LinkButtonKt;
import com.stripe.android.link.ui.wallet.DefaultPaymentUI;
import com.stripe.android.paymentelement.callbacks.PaymentElementCallbacks;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetState;

import java.util.List;

public final class ComposeLambda implements app.functions.PairBlock {
	/**
	 * Selects the branch in invoke: 0 to 28 each name one call, and any other value, including a
	 * negative one, falls to the default branch.
	 */
	public final int kind;
	/**
	 * Captured int. Kinds 0, 1 and 3 to 7 OR it with 1 before b_2.D, kind 2 passes it raw as the
	 * first render argument, and kinds 8 and up pass it unchanged.
	 */
	public final int flags;
	/**
	 * Captured first argument, cast in invoke to whatever the chosen branch expects, so a value
	 * that does not match kind fails with ClassCastException only when invoked, not when
	 * constructed.
	 */
	public final Object first;
	/**
	 * Captured second argument, cast per branch in the same way as first.
	 */
	public final Object second;

	// This overload always dispatches to the item-content call; the last argument is ignored.
	public ComposeLambda(app.lists.ItemContent first, int flags, Object second, int kind) {
		this.kind = 2;
		this.first = first;
		this.flags = flags;
		this.second = second;
	}

	@Override
	public final Object invoke(Object input, Object changed) {
		// Both casts run before the switch, so a changed value that is not an Integer throws
		// ClassCastException for every kind, even those that pass it on still boxed.
		androidx.compose.runtime.o_2 container = (androidx.compose.runtime.o_2) input;
		Integer changedValue = (Integer) changed;
		switch (this.kind) {
			case 0: {
				// The intValue result is discarded; the call dereferences changed, so a null
				// changed value throws NullPointerException here before any render runs.
				changedValue.intValue();
				// Example: flags 6 becomes 6 | 1 = 7 before going through b_2.D; the field itself
				// is not modified, so repeated calls start from the same value.
				int updatedFlags = androidx.compose.runtime.b_2.D(this.flags | 1);
				((TransitionContent) this.first).render(this.second, container, updatedFlags);
				return app.lang.Done.INSTANCE;
			}
			case 1: {
				changedValue.intValue();
				int updatedFlags = androidx.compose.runtime.b_2.D(this.flags | 1);
				app.screens.ScreenContent.show((app.modifier.ModifierChain) this.first, (app.functions.Block) this.second, container, updatedFlags);
				return app.lang.Done.INSTANCE;
			}
			case 2: {
				// getClass does the same job as intValue in the other branches: it fails on a null
				// changed value, and its result is unused.
				changedValue.getClass();
				// Here the captured flags travels to render as its own argument, so b_2.D receives
				// a plain 1 rather than flags | 1.
				int updatedFlags = androidx.compose.runtime.b_2.D(1);
				((app.lists.ItemContent) this.first).render(this.flags, this.second, container, updatedFlags);
				return app.lang.Done.INSTANCE;
			}
			case 3: {
				changedValue.intValue();
				int updatedFlags = androidx.compose.runtime.b_2.D(this.flags | 1);
				app.selection.SelectionText.render((app.text.StyledText) this.first, (List) this.second, container, updatedFlags);
				return app.lang.Done.INSTANCE;
			}
			case 4: {
				changedValue.getClass();
				int updatedFlags = androidx.compose.runtime.b_2.D(this.flags | 1);
				app.selection.SelectionArea.render((app.widgets.WidgetState) this.first, (app.lambdas.ContentLambda) this.second, container, updatedFlags);
				return app.lang.Done.INSTANCE;
			}
			case 5: {
				changedValue.getClass();
				int updatedFlags = androidx.compose.runtime.b_2.D(this.flags | 1);
				ProvideText.render((app.text.TextAppearance) this.first, (app.lambdas.ContentLambda) this.second, container, updatedFlags);
				return app.lang.Done.INSTANCE;
			}
			case 6: {
				changedValue.intValue();
				int updatedFlags = androidx.compose.runtime.b_2.D(this.flags | 1);
				// Kinds 6 and 7 make the same b_2 call shape, one with a single v_2 and one with
				// an array of them.
				androidx.compose.runtime.b_2.a((androidx.appcompat.widget.v_2) this.first, (app.functions.PairBlock) this.second, container, updatedFlags);
				return app.lang.Done.INSTANCE;
			}
			case 7: {
				changedValue.intValue();
				int updatedFlags = androidx.compose.runtime.b_2.D(this.flags | 1);
				androidx.compose.runtime.b_2.b((androidx.appcompat.widget.v_2[]) this.first, (app.functions.PairBlock) this.second, container, updatedFlags);
				return app.lang.Done.INSTANCE;
			}
			// From this kind on, flags goes through unchanged and changed is passed still boxed
			// with no null check; the callee's return value becomes invoke's result in place of
			// Done.INSTANCE.
			case 8: {
				return PaymentElementComposeKt.a((String) this.first, (PaymentElementCallbacks) this.second, this.flags, container, changedValue);
			}
			case 9: {
				return ErrorContentKt.d((AccountNoneEligibleForPaymentMethodError) this.first, (app.functions.Callback) this.second, this.flags, container, changedValue);
			}
			case 10: {
				return ListItemKt.a((BulletUI) this.first, (app.functions.Block) this.second, this.flags, container, changedValue);
			}
			case 11: {
				return ModalBottomSheetContentKt.a((TextResource) this.first, (app.functions.Block) this.second, this.flags, container, changedValue);
			}
			case 12: {
				return ModalBottomSheetContentKt.h((List) this.first, (app.functions.Block) this.second, this.flags, container, changedValue);
			}
			case 13: {
				return ModalBottomSheetContentKt.f((TextResource.Text) this.first, (app.functions.Block) this.second, this.flags, container, changedValue);
			}
			case 14: {
				return SharedPartnerAuthKt.i((app.modifier.ModifierChain) this.first, (String) this.second, this.flags, container, changedValue);
			}
			case 15: {
				return InstitutionPickerScreenKt.o((app.functions.Block) this.first, (FinancialConnectionsColors) this.second, this.flags, container, changedValue);
			}
			case 16: {
				return LinkAccountPickerScreenKt.i((String) this.first, (String) this.second, this.flags, container, changedValue);
			}
			case 17: {
				return LinkAccountPickerScreenKt.c((app.functions.Callback) this.first, (AddNewAccount) this.second, this.flags, container, changedValue);
			}
			case 18: {
				return NetworkingLinkSignupScreenKt.h((NetworkingLinkSignupState.Payload) this.first, (app.focus.FocusHandle) this.second, this.flags, container, changedValue);
			}
			case 19: {
				return NetworkingLinkVerificationScreenKt.a((NetworkingLinkVerificationState) this.first, (app.functions.Block) this.second, this.flags, container, changedValue);
			}
			case 20: {
				return ResetScreenKt.b((Async) this.first, (app.functions.Block) this.second, this.flags, container, changedValue);
			}
			case 21: {
				return Destination.d((Destination) this.first, (app.nav.Entry) this.second, this.flags, container, changedValue);
			}
			case 22: {
				return BackstackSafeContentKt.a((androidx.lifecycle.E_2) this.first, (app.functions.PairBlock) this.second, this.flags, container, changedValue);
			}
			case 23: {
				return BottomSheetKt.a((BottomSheetNavigator) this.first, (app.functions.PairBlock) this.second, this.flags, container, changedValue);
			}
			case 24: {
				return ScaffoldKt.a((app.functions.PairBlock) this.first, (app.functions.TripleBlock) this.second, this.flags, container, changedValue);
			}
			case 25: {
				return TopAppBarKt.b((TopAppBarState) this.first, (app.functions.Callback) this.second, this.flags, container, changedValue);
			}
			case 26: {
				return LinkScreenContentKt.a((LinkActivityViewModel) this.first, (StripeBottomSheetState) this.second, this.flags, container, changedValue);
			}
			case 27: {
				return LinkButtonKt.j((String) this.first, (PaymentSheet.ButtonThemes.LinkButtonTheme) this.second, this.flags, container, changedValue);
			}
			case 28: {
				return LinkButtonKt.b((DefaultPaymentUI) this.first, (PaymentSheet.ButtonThemes.LinkButtonTheme) this.second, this.flags, container, changedValue);
			}
			// Reached by kind 29 and by any value outside 0 to 28, so an unexpected kind still
			// tries to cast first to FieldState and second to the button theme.
			default: {
				return LinkButtonKt.g((app.input.FieldState) this.first, (PaymentSheet.ButtonThemes.LinkButtonTheme) this.second, this.flags, container, changedValue);
			}
		}
	}

	/**
	 * Unlike the other constructor, kind comes third and second fourth, and kind is stored as
	 * given; the two signatures differ only in these positions and the static type of the first
	 * argument.
	 */
	public ComposeLambda(Object first, int flags, int kind, Object second) {
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.flags = flags;
	}
}
