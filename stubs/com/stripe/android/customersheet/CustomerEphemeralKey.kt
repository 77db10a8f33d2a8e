// Stand-in for the Stripe payment SDK's customer ephemeral key.
package com.stripe.android.customersheet

class CustomerEphemeralKey
