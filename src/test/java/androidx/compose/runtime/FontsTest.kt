/*
 * Runs FontResolver under Robolectric. The get helper resolves a FontRequest and unwraps the
 * TypefaceResult, and w reads the chosen weight back from the typeface. The cases cover
 * nearest-weight choice, style matching, caching of loaded, null and failing fonts, bold and
 * italic synthesis, platform fallbacks, and what a RequestCache keeps.
 */
package androidx.compose.runtime

import android.graphics.Typeface
import caching.RequestCache
import fonts.*
import functions.Block
import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FontsTest {
    val pt = PlatformTypefaces()
    val cache = FontCache()
    val loads = ArrayList<Font>()
    val nul = Font(FontWeight(100), 0)
    val bad = Font(FontWeight(900), 0)
    fun resolver(loader: FontLoader) = FontResolver(FontListAdapter(cache, CoroutineScope(Dispatchers.Unconfined)), loader, PlatformFallback(pt), PlatformAdapter(pt))
    val res = resolver(PlatformFontLoader(pt))
    fun req(fam: FontFamily?, w: Int, s: Int = 0, syn: Int = 0) = FontRequest(fam, FontWeight(w), s, syn)
    fun get(r: FontRequest, through: FontResolver = res) = (r0_2(2, through, r).invoke(Block { it }) as TypefaceResult).value
    // The legacy Typeface shadow keeps the weight as its style.
    fun w(t: Any?) = shadowOf(t as Typeface).fontDescription.style
    /**
     * Builds a family of upright fonts with the weights ws, asks for weight w and returns the
     * weight that was chosen.
     */
    fun pick(w: Int, vararg ws: Int) = w(get(req(FontListFamily(ws.map { Font(FontWeight(it), 0) }), w)))

    /**
     * Below 400 the nearest lighter weight wins, so 200 picks 100 from 300 and 100. Above 500 the
     * nearest heavier weight wins, so 700 picks 800 from 600 and 800. A request of 450 tries
     * weights up to 500 first, then lighter, then heavier.
     */
    @Test fun nearestWeights() = assertEquals(listOf(100, 300, 800, 600, 500, 300, 600, 300),
        listOf(pick(200, 300, 100), pick(200, 500, 300), pick(700, 600, 800), pick(700, 300, 600),
            pick(450, 300, 600, 500), pick(450, 300, 600), pick(450, 700, 600), pick(300, 100, 300, 500)))

    @Test fun sameStyle() {
        val styles = resolver(FontLoader { f -> "s${f.style}" })
        val normal = Font(FontWeight(400), 0)
        val italic = Font(FontWeight(400), 1)
        // The loader returns "s" plus the font's style, so the exact style wins whatever the order
        // of the list.
        assertEquals("s1", get(req(FontListFamily(listOf(normal, italic)), 400, 1), styles))
        assertEquals("s0", get(req(FontListFamily(listOf(italic, normal)), 400, 0), styles))
    }

    @Test fun cache() {
        val ok = Font(FontWeight(400), 0)
        val fam = FontListFamily(listOf(ok, nul, bad))
        val double = resolver(FontLoader { f -> loads += f; if (f === nul) null else if (f === bad) error("io") else "w${f.weight.weight}" })
        fun load(w: Int) = get(req(fam, w), double)
        assertEquals("w400", load(400))
        assertEquals("w400", load(450))
        // A null load falls back to a platform typeface of weight 100 and leaves a null entry in
        // cache.misses.
        assertEquals(100, w(load(100)))
        assertNull(cache.misses[FontCacheKey(nul)]!!.value)
        load(100)
        assertEquals(900, w(load(900)))
        // A thrown load stores no result, so the next request for 900 loads bad again. ok and nul
        // are loaded once each, as the loads list shows.
        assertNull(cache.results[FontCacheKey(bad)])
        load(900)
        assertEquals(listOf(ok, nul, bad, bad), loads)
        assertEquals(700, w(get(req(FontListFamily(emptyList()), 700), double)))
    }

    @Test fun synthesisAndPlatform() {
        val fam = FontListFamily(listOf(Font(FontWeight(350), 0)))
        val tf = get(req(fam, 700))
        assertEquals(350, w(tf))
        // Fake bold needs a request of 600 or more, so asking for 500 returns the same typeface.
        assertSame(tf, get(req(fam, 500, 0, 1)))
        assertEquals(700, w(get(req(fam, 700, 0, 1))))
        assertEquals(350, w(get(req(fam, 700, 1, 2))))
        assertEquals(600, w(get(req(DefaultFontFamily, 600))))
        assertEquals(400, w(get(req(null, 400, 1))))
        assertSame(tf, get(req(LoadedFontFamily(PlatformTypeface(tf as Typeface)), 100)))
        assertEquals("Could not load font", assertThrows(IllegalStateException::class.java) { get(req(object : FontFamily() {}, 400)) }.message)
    }

    @Test fun cacheableResults() {
        val rc = RequestCache()
        val r = req(DefaultFontFamily, 400)
        r0_2(3, rc, r).invoke(r0_2(2, res, r).invoke(Block { it }))
        assertTrue(rc.entries[req(DefaultFontFamily, 400)]!!.isCacheable())
        r0_2(3, rc, r).invoke(ResolvedTypeface(null, false))
        assertTrue(rc.entries.isEmpty())
    }
}
