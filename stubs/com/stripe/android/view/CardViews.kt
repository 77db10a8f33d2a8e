// Stand-in for the Stripe SDK's card views: each binder answers with its arguments, in order, as a list.
package com.stripe.android.view

import android.content.Context
import android.widget.EditText
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner

/**
 * The binders only list their arguments: nothing is collected from the view model or tied to the
 * lifecycle owner.
 */
class CardWidgetViewModel

class CardFormView(context: Context) : FrameLayout(context) {
    companion object { fun g(view: CardFormView?, lifecycleOwner: LifecycleOwner?, viewModel: CardWidgetViewModel?): Any? = listOf(view, lifecycleOwner, viewModel) }
}

class CardInputWidget(context: Context) : FrameLayout(context) {
    companion object { fun m(view: CardInputWidget?, lifecycleOwner: LifecycleOwner?, viewModel: CardWidgetViewModel?): Any? = listOf(view, lifecycleOwner, viewModel) }
}

class CardMultilineWidget(context: Context) : FrameLayout(context) {
    companion object { fun f(view: CardMultilineWidget?, lifecycleOwner: LifecycleOwner?, viewModel: CardWidgetViewModel?): Any? = listOf(view, lifecycleOwner, viewModel) }
}

class CardNumberEditText(context: Context) : EditText(context) {
    companion object { fun e(view: CardNumberEditText?, lifecycleOwner: LifecycleOwner?, viewModel: CardWidgetViewModel?): Any? = listOf(view, lifecycleOwner, viewModel) }
}
