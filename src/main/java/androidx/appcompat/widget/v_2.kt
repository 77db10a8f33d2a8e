package androidx.appcompat.widget

// A value provided for a composition local.
class v_2(@JvmField val key: androidx.compose.runtime.D_2, @JvmField val value: Any?)
