/*
 * Holds the annotated text and style values that the text savers store, along with
 * StringFormatter, which hands a value to a SaverFunction together with one shared scope. Null
 * values and null saver results both come back as false, so save never returns null. Each saver
 * field is a SaverFunction built from its own integer.
 */
package app.text.saver

import app.graphics.Color
import app.graphics.Shadow
import app.locale.compat.LocaleListCompat
import app.saveable.SaverScope
import app.text.font.FontWeight
import app.text.style.BaselineShift
import app.text.style.TextDecoration
import app.text.style.TextGeometricTransform
import app.text.style.TextIndent
import app.text.unit.TextUnit

/** The values SaverFunction saves: annotated text and its annotations. */
class TextSaverInput(
    val text: String,
    val annotations: List<AnnotatedStringItem>?,
    val links: List<AnnotatedStringItem>?,
    val verbatim: List<AnnotatedStringItem>?,
)

/**
 * One annotation over the text from start to end, with its tag; the annotation payload itself may
 * be null.
 */
class AnnotatedStringItem(val annotation: Any?, val start: Int, val end: Int, val tag: String)

enum class AnnotationKind { Paragraph, Span, VerbatimTts, Url, String }

class ParagraphAnnotation(val lineHeight: TextUnit?, val textIndent: TextIndent?)

class SpanForeground(val color: Color?)

/**
 * Every field but foreground may be null; the colour itself sits, nullable, inside SpanForeground.
 */
class SpanAnnotation(
    val foreground: SpanForeground,
    val fontSize: TextUnit?,
    val fontWeight: FontWeight?,
    val fontFeatureSettings: String?,
    val letterSpacing: TextUnit?,
    val baselineShift: BaselineShift?,
    val textGeometricTransform: TextGeometricTransform?,
    val localeList: LocaleListCompat?,
    val background: Color?,
    val textDecoration: TextDecoration?,
    val shadow: Shadow?,
)

class UrlAnnotation(val url: String)

class VerbatimTtsAnnotation(val verbatim: String)

class TextRange(val packedValue: Long)

/**
 * Runs a saver on a value: a null value is saved as false. Each saver is the SaverFunction whose
 * selector handles that value's type.
 */
object StringFormatter {
    /**
     * One scope, built from a lambda that returns true, is passed to every save call.
     */
    private val scope = SaverScope { true }

    /**
     * For example, save(null, colorSaver) gives false without calling the saver, and a saver that
     * returns null also yields false through the elvis operator.
     */
    fun <T> save(value: T?, saver: SaverFunction): Any = if (value == null) false else saver.invoke(scope, value) ?: false

    @JvmField val rangeListSaver = SaverFunction(1)
    @JvmField val rangeSaver = SaverFunction(2)
    @JvmField val baselineShiftSaver = SaverFunction(3)
    @JvmField val colorSaver = SaverFunction(4)
    @JvmField val fontWeightSaver = SaverFunction(5)
    @JvmField val localeListSaver = SaverFunction(6)
    @JvmField val localeSaver = SaverFunction(7)
    @JvmField val offsetSaver = SaverFunction(8)
    @JvmField val paragraphSaver = SaverFunction(9)
    @JvmField val shadowSaver = SaverFunction(10)
    @JvmField val spanSaver = SaverFunction(11)
    @JvmField val textDecorationSaver = SaverFunction(12)
    @JvmField val geometricTransformSaver = SaverFunction(13)
    @JvmField val textIndentSaver = SaverFunction(14)
    @JvmField val textUnitSaver = SaverFunction(16)
    @JvmField val urlSaver = SaverFunction(17)
    @JvmField val verbatimTtsSaver = SaverFunction(18)
}
