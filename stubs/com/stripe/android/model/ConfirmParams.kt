// Stand-in for the Stripe payment SDK's request parameter models.
package com.stripe.android.model

class ConfirmPaymentIntentParams

class ConfirmSetupIntentParams

class ConfirmationTokenParams

class PaymentMethodCreateParams

class PaymentMethodUpdateParams

class SourceParams

class TokenParams
