package assembly

import androidx.appcompat.widget.o1_2
import com.google.firebase.messaging.u_2
import component.Provider
import wiring.DependencyBundle

/** Assembles the values of the bundle, the widget part and the messaging part, in that order. */
class Assembler(private val bundle: DependencyBundle, private val widget: o1_2, private val messaging: u_2, tag: Int) : Provider {
    override fun get(): Any? = (bundle.parts + listOf(widget.a, widget.b, widget.c, widget.d, widget.e, widget.f, widget.v,
        messaging.shared, messaging.combined, messaging.store, messaging.combinedAgain)).map { it?.get() }
}
