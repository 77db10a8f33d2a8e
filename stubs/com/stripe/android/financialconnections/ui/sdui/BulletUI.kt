// Stand-in for Stripe Financial Connections' bullet UI model.
package com.stripe.android.financialconnections.ui.sdui

class BulletUI
