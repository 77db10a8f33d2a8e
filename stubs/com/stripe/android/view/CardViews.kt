// Stand-in for the Stripe SDK's card views: each binder answers with its arguments, in order, as a list.
package com.stripe.android.view

import android.content.Context
import android.widget.EditText
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner

class CardWidgetViewModel

class CardFormView(context: Context) : FrameLayout(context) {
    companion object { fun g(v: CardFormView?, o: LifecycleOwner?, m: CardWidgetViewModel?): Any? = listOf(v, o, m) }
}

class CardInputWidget(context: Context) : FrameLayout(context) {
    companion object { fun m(v: CardInputWidget?, o: LifecycleOwner?, m: CardWidgetViewModel?): Any? = listOf(v, o, m) }
}

class CardMultilineWidget(context: Context) : FrameLayout(context) {
    companion object { fun f(v: CardMultilineWidget?, o: LifecycleOwner?, m: CardWidgetViewModel?): Any? = listOf(v, o, m) }
}

class CardNumberEditText(context: Context) : EditText(context) {
    companion object { fun e(v: CardNumberEditText?, o: LifecycleOwner?, m: CardWidgetViewModel?): Any? = listOf(v, o, m) }
}
