// Stand-in for Stripe Financial Connections' top app bar state.
package com.stripe.android.financialconnections.navigation.topappbar

class TopAppBarState
