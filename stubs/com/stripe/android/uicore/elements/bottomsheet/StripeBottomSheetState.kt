// Stand-in for the Stripe payment SDK's bottom-sheet state.
package com.stripe.android.uicore.elements.bottomsheet

class StripeBottomSheetState
