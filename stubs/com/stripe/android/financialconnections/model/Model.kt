// Stand-in for Stripe Financial Connections' model classes.
package com.stripe.android.financialconnections.model

class AddNewAccount

class FinancialConnectionsSessionManifest

class OauthPrepane

class SynchronizeSessionResponse
