package androidx.appcompat.widget

// Menu presenter callback role; ActionMenuView's item-click listener.
interface d0_2
interface n_2
