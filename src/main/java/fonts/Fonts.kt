package fonts

import android.graphics.Typeface
import android.os.Build
import functions.Block
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import typefaces.TypefaceUtils

data class FontWeight(val weight: Int) : Comparable<FontWeight> {
    override fun compareTo(other: FontWeight) = weight.compareTo(other.weight)
    companion object {
        // Below LOWER light fonts are preferred, above UPPER heavy ones; in between, weights up to UPPER first.
        @JvmField val LOWER_THRESHOLD = FontWeight(400)
        @JvmField val UPPER_THRESHOLD = FontWeight(500)
    }
}
// style: 0 normal, 1 italic.
class Font(val weight: FontWeight, val style: Int)
abstract class FontFamily
class FontListFamily(val fonts: List<Font>) : FontFamily()
object DefaultFontFamily : FontFamily()
class PlatformTypeface(val nativeTypeface: Typeface)
class LoadedFontFamily(val typeface: PlatformTypeface) : FontFamily()
// synthesis: see TypefaceUtils.synthesize.
data class FontRequest(val family: FontFamily?, val weight: FontWeight, val style: Int, val synthesis: Int)
data class FontCacheKey(val font: Font)
// A null value is a remembered null load.
class CachedResult(val value: Any?)
fun interface FontLoader { fun load(font: Font): Any? }
class FontCache {
    val lock = Any()
    val results = HashMap<FontCacheKey, CachedResult>()
    val misses = HashMap<FontCacheKey, CachedResult>()
    // A hit or remembered miss skips the loader; a null load is remembered as a miss, a failed one is not kept.
    fun load(font: Font, loader: FontLoader): Any? {
        val key = FontCacheKey(font)
        synchronized(lock) { (results[key] ?: misses[key])?.let { return it.value } }
        val loaded = try { loader.load(font) } catch (_: Exception) { return null }
        synchronized(lock) { (if (loaded == null) misses else results)[key] = CachedResult(loaded) }
        return loaded
    }
}
class FontListAdapter(val cache: FontCache, val scope: CoroutineScope)
class PlatformTypefaces {
    fun createDefault(weight: FontWeight, style: Int): Typeface =
        if (Build.VERSION.SDK_INT >= 28) Typeface.create(Typeface.DEFAULT, weight.weight, style == 1)
        else Typeface.defaultFromStyle((if (weight.weight >= 600) Typeface.BOLD else 0) or (if (style == 1) Typeface.ITALIC else 0))
}
// Loads each font as the platform typeface of its weight and style.
class PlatformFontLoader(val typefaces: PlatformTypefaces) : FontLoader {
    override fun load(font: Font): Any? = typefaces.createDefault(font.weight, font.style)
}
// The fallback for a request: the platform default of its weight and style.
class PlatformFallback(val typefaces: PlatformTypefaces) : Block {
    override fun invoke(value: Any?): Any? {
        val request = value as FontRequest
        return typefaces.createDefault(request.weight, request.style)
    }
}
class PlatformAdapter(val typefaces: PlatformTypefaces)
// fallback makes the default typeface for a request when no font loads.
class FontResolver(val listAdapter: FontListAdapter, val loader: FontLoader, val fallback: Block, val platformAdapter: PlatformAdapter)
interface TypefaceResult {
    val value: Any?
    fun isCacheable(): Boolean
}
class ResolvedTypeface(override val value: Any?, private val cacheable: Boolean) : TypefaceResult { override fun isCacheable() = cacheable }
class PendingTypeface(val load: AsyncFontLoad) : TypefaceResult {
    override val value get() = load.value
    override fun isCacheable() = load.done
}
// Tries the remaining fonts in order; the first that loads replaces the initial typeface. The final
// typeface goes to onComplete as a cacheable result.
class AsyncFontLoad(val fonts: List<*>, initial: Any?, val request: FontRequest, val cache: FontCache, val onComplete: Block, val loader: FontLoader) {
    @Volatile var value: Any? = initial
    @Volatile var done = false
    fun load() {
        try {
            for (f in fonts) {
                val t = cache.load(f as Font, loader) ?: continue
                value = TypefaceUtils.synthesize(request.synthesis, t, f, request.weight, request.style)
                break
            }
        } finally {
            done = true
            onComplete.invoke(ResolvedTypeface(value, true))
        }
    }
}
class AsyncFontLoadTask(val load: AsyncFontLoad, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load.load()
}
