package style

object StyleIds {
    /** A light theme without action bar. */
    @JvmField
    val Theme_AppCompat_Light_NoActionBar = android.R.style.Theme_Material_Light_NoActionBar
}
