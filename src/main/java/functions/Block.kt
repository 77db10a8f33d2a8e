package functions

// The one-argument function; every Block is also an app.functions.Block.
fun interface Block : app.functions.Block
