package androidx.appcompat.widget

import component.Provider

/** The providers for the widget part of the graph, read by Assembler. */
class o1_2 {
    @JvmField var a: Provider? = null
    @JvmField var b: Provider? = null
    @JvmField var c: Provider? = null
    @JvmField var d: Provider? = null
    @JvmField var e: Provider? = null
    @JvmField var f: Provider? = null
    @JvmField var v: Provider? = null
}
