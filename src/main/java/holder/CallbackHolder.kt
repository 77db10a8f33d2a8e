package holder

// Holds a payload: header names and values in turn, or the toolbar action bar when it is a Toolbar's item-click listener.
class CallbackHolder(@JvmField var payload: Any?)
