// Stand-in for the Stripe payment SDK's CVC recollection data and launcher.
package com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection

class CvcRecollectionData

interface CvcRecollectionLauncher
