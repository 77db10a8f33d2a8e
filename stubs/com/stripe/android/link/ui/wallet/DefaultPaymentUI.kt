// Stand-in for the Stripe payment SDK's Link wallet payment UI model.
package com.stripe.android.link.ui.wallet

class DefaultPaymentUI
