package caching

import fonts.FontRequest
import fonts.TypefaceResult

// Typeface results by request, the 16 most recently used.
class RequestCache {
    val lock = Any()
    val entries = object : LinkedHashMap<FontRequest, TypefaceResult>(16, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<FontRequest, TypefaceResult>?) = size > 16
    }
}
