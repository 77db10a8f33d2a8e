// Stand-in for the Stripe payment SDK's Link DI component.
package com.stripe.android.link.injection

interface LinkComponent
