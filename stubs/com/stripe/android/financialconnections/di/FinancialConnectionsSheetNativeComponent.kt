// Stand-in for Stripe Financial Connections' DI component.
package com.stripe.android.financialconnections.di

interface FinancialConnectionsSheetNativeComponent
