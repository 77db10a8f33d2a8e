// Stand-in for the Stripe SDK's card views: each binder ties the view model to the view (as its tag) until the
// lifecycle owner is destroyed, and returns Unit.
package com.stripe.android.view

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class CardWidgetViewModel

internal fun bindCard(view: View?, owner: LifecycleOwner?, vm: CardWidgetViewModel?): Any? {
    view?.tag = vm
    owner?.lifecycle?.addObserver(LifecycleEventObserver { _, e -> if (e == Lifecycle.Event.ON_DESTROY) view?.tag = null })
    return Unit
}

class CardFormView(context: Context) : FrameLayout(context) {
    companion object { fun g(v: CardFormView?, o: LifecycleOwner?, m: CardWidgetViewModel?) = bindCard(v, o, m) }
}

class CardInputWidget(context: Context) : FrameLayout(context) {
    companion object { fun m(v: CardInputWidget?, o: LifecycleOwner?, m: CardWidgetViewModel?) = bindCard(v, o, m) }
}

class CardMultilineWidget(context: Context) : FrameLayout(context) {
    companion object { fun f(v: CardMultilineWidget?, o: LifecycleOwner?, m: CardWidgetViewModel?) = bindCard(v, o, m) }
}

class CardNumberEditText(context: Context) : EditText(context) {
    companion object { fun e(v: CardNumberEditText?, o: LifecycleOwner?, m: CardWidgetViewModel?) = bindCard(v, o, m) }
}
