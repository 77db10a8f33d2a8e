package app.list

import kotlinx.coroutines.channels.ChannelResult

/** poll() gives a ChannelResult, as Channel.tryReceive does. */
fun interface ListSource {
    fun poll(): Any?
}

object ListUtils {
    fun valueOrNull(result: Any?): Any? = (result as ChannelResult<*>).getOrNull()
}
