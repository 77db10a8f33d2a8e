// Stand-in for the pay readiness request.
package com.google.android.gms.wallet

class IsReadyToPayRequest
