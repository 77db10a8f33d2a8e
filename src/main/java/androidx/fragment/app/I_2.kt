package androidx.fragment.app

// The host activity (Google Pay host).
open class I_2 : android.app.Activity()
