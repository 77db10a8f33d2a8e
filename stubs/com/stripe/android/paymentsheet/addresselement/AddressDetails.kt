// Stand-in for the Stripe SDK's collected address details.
package com.stripe.android.paymentsheet.addresselement

class AddressDetails
