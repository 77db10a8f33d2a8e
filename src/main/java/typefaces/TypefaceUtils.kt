package typefaces

import android.graphics.Typeface
import android.os.Build
import fonts.Font
import fonts.FontWeight

object TypefaceUtils {
    // synthesis bits: 1 = fake bold, 2 = fake italic; style 1 is italic. Bold is faked only for a
    // request of 600 or more met by a lighter font, italic when the font's style differs.
    @JvmStatic fun synthesize(synthesis: Int, typeface: Any?, font: Font, weight: FontWeight, style: Int): Any? {
        if (typeface !is Typeface) return typeface
        val bold = synthesis and 1 != 0 && weight.weight >= 600 && font.weight.weight < 600
        val italic = synthesis and 2 != 0 && style != font.style
        if (!bold && !italic) return typeface
        if (Build.VERSION.SDK_INT >= 28) return Typeface.create(typeface, if (bold) weight.weight else font.weight.weight, if (italic) style == 1 else font.style == 1)
        return Typeface.create(typeface, (if (bold) Typeface.BOLD else 0) or (if (italic && style == 1) Typeface.ITALIC else 0))
    }
}
