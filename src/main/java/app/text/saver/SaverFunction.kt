/*
 * Turns text styling values into lists and primitives for a SaverScope, one when branch per
 * selector value. Nested values go through StringFormatter.save with a matching saver from
 * StringFormatter, so an annotated string flattens down through ranges, annotations, span and
 * paragraph styles to colors, units and locales. Each list keeps a fixed slot order that a restore
 * has to read by position. The companion holds one shared instance per selector from 0 to 18.
 */
package app.text.saver

import app.geometry.Offset
import app.graphics.Color
import app.graphics.Shadow
import app.locale.compat.LocaleListCompat
import app.locale.compat.LocaleWrapper
import app.saveable.SaverScope
import app.text.font.FontWeight
import app.text.style.BaselineShift
import app.text.style.TextDecoration
import app.text.style.TextGeometricTransform
import app.text.style.TextIndent
import app.text.unit.TextUnit

/**
 * Save functions of the text savers; [selector] picks the type of the saved value.
 */
class SaverFunction(val selector: Int) : Function2<SaverScope, Any?, Any?> {

    /**
     * The selector decides the cast, whatever the constant's name: FONT_WEIGHT_SAVER passes 11 and
     * so expects a SpanAnnotation. A value of the wrong type throws ClassCastException, and any
     * selector above 17 falls to the verbatim branch.
     */
    override fun invoke(p1: SaverScope, p2: Any?): Any? = when (selector) {
        0 -> {
            val v = p2 as TextSaverInput
            // Slots are text, annotations, links and verbatim ranges; null annotations or links
            // are saved as empty lists, while verbatim is passed on as it is.
            listOf(
                v.text,
                StringFormatter.save(v.annotations ?: emptyList(), StringFormatter.rangeListSaver),
                StringFormatter.save(v.links ?: emptyList(), StringFormatter.rangeListSaver),
                StringFormatter.save(v.verbatim, StringFormatter.rangeListSaver)
            )
        }
        1 -> (p2 as List<*>).map { item ->
            StringFormatter.save(item as AnnotatedStringItem, StringFormatter.rangeSaver)
        }
        2 -> {
            val v = p2 as AnnotatedStringItem
            val annotation = v.annotation
            // The first matching type wins; any other annotation is tagged String and stored
            // unchanged in the next slot.
            val kind = if (annotation is ParagraphAnnotation) AnnotationKind.Paragraph
            else if (annotation is SpanAnnotation) AnnotationKind.Span
            else if (annotation is VerbatimTtsAnnotation) AnnotationKind.VerbatimTts
            else if (annotation is UrlAnnotation) AnnotationKind.Url
            else AnnotationKind.String
            // The kind sits first so that a restore can choose the saver for the payload in the
            // second slot.
            listOf(
                kind,
                when (kind) {
                    AnnotationKind.Paragraph -> StringFormatter.save(annotation as ParagraphAnnotation, StringFormatter.paragraphSaver)
                    AnnotationKind.Span -> StringFormatter.save(annotation as SpanAnnotation, StringFormatter.spanSaver)
                    AnnotationKind.VerbatimTts -> StringFormatter.save(annotation as VerbatimTtsAnnotation, StringFormatter.verbatimTtsSaver)
                    AnnotationKind.Url -> StringFormatter.save(annotation as UrlAnnotation, StringFormatter.urlSaver)
                    AnnotationKind.String -> annotation
                },
                v.start,
                v.end,
                v.tag
            )
        }
        3 -> (p2 as BaselineShift).multiplier
        4 -> (p2 as Color).value
        5 -> (p2 as FontWeight).weight
        6 -> (p2 as LocaleListCompat).list.map { locale ->
            StringFormatter.save(locale as LocaleWrapper, StringFormatter.localeSaver)
        }
        7 -> (p2 as LocaleWrapper).toLanguageTag()
        8 -> {
            val v = p2 as Offset
            // Unspecified is stored as false instead of a pair, so a restore tells the two apart
            // by the slot's type.
            if (v == Offset.Unspecified) false as Any else listOf(v.x, v.y) as Any
        }
        9 -> {
            val v = p2 as ParagraphAnnotation
            // The first two slots stay null; only line height and text indent are kept.
            listOf(
                null,
                null,
                StringFormatter.save(v.lineHeight, StringFormatter.textUnitSaver),
                StringFormatter.save(v.textIndent, StringFormatter.textIndentSaver)
            )
        }
        10 -> {
            val v = p2 as Shadow
            listOf(
                StringFormatter.save(v.color, StringFormatter.colorSaver),
                StringFormatter.save(v.offset, StringFormatter.offsetSaver),
                v.blurRadius
            )
        }
        11 -> {
            val v = p2 as SpanAnnotation
            // Fourteen slots read by position: slots 3 and 4 are always null and slot 5 always -1,
            // whatever the span holds.
            listOf(
                StringFormatter.save(v.foreground.color, StringFormatter.colorSaver),
                StringFormatter.save(v.fontSize, StringFormatter.textUnitSaver),
                StringFormatter.save(v.fontWeight, StringFormatter.fontWeightSaver),
                null,
                null,
                -1,
                v.fontFeatureSettings,
                StringFormatter.save(v.letterSpacing, StringFormatter.textUnitSaver),
                StringFormatter.save(v.baselineShift, StringFormatter.baselineShiftSaver),
                StringFormatter.save(v.textGeometricTransform, StringFormatter.geometricTransformSaver),
                StringFormatter.save(v.localeList, StringFormatter.localeListSaver),
                StringFormatter.save(v.background, StringFormatter.colorSaver),
                StringFormatter.save(v.textDecoration, StringFormatter.textDecorationSaver),
                StringFormatter.save(v.shadow, StringFormatter.shadowSaver)
            )
        }
        12 -> (p2 as TextDecoration).mask
        13 -> {
            val v = p2 as TextGeometricTransform
            listOf(v.scaleX, v.skewX)
        }
        14 -> {
            val v = p2 as TextIndent
            listOf(
                StringFormatter.save(v.firstLine, StringFormatter.textUnitSaver),
                StringFormatter.save(v.restLine, StringFormatter.textUnitSaver)
            )
        }
        15 -> {
            // The packed Long is split into its high and low 32 bits; e.g. (3 shl 32) or 7 saves
            // as [3, 7]. A low half of 2^31 or more turns negative through toInt.
            val packed = (p2 as TextRange).packedValue
            listOf(
                (packed shr 32).toInt(),
                (packed and 0xFFFFFFFFL).toInt()
            )
        }
        16 -> {
            val v = p2 as TextUnit
            // Value and type are both kept, since the number alone does not say which unit it is
            // in.
            listOf(v.value, v.type) as Any
        }
        17 -> (p2 as UrlAnnotation).url
        else -> (p2 as VerbatimTtsAnnotation).verbatim
    }

    companion object {
        /**
         * Shared instances; each holds no state beyond its selector, so one per branch is enough.
         */
        @JvmField val TEXT_ANNOTATED_SAVER: SaverFunction = SaverFunction(0)
        @JvmField val LIST_SAVER: SaverFunction = SaverFunction(1)
        @JvmField val ANNOTATION_SAVER: SaverFunction = SaverFunction(2)
        @JvmField val FLOAT_SAVER: SaverFunction = SaverFunction(3)
        @JvmField val COLOR_SAVER: SaverFunction = SaverFunction(4)
        @JvmField val TEXT_OFFSET_SAVER: SaverFunction = SaverFunction(5)
        @JvmField val TEXT_RANGE_SAVER: SaverFunction = SaverFunction(6)
        @JvmField val LINE_HEIGHT_SAVER: SaverFunction = SaverFunction(7)
        @JvmField val TEXT_DECORATION_SAVER: SaverFunction = SaverFunction(8)
        @JvmField val SHADOW_SAVER: SaverFunction = SaverFunction(9)
        @JvmField val DRAW_STYLE_SAVER: SaverFunction = SaverFunction(10)
        @JvmField val FONT_WEIGHT_SAVER: SaverFunction = SaverFunction(11)
        @JvmField val TEXT_UNIT_SAVER: SaverFunction = SaverFunction(12)
        @JvmField val OFFSET_SAVER: SaverFunction = SaverFunction(13)
        @JvmField val TEXT_GEOMETRY_SAVER: SaverFunction = SaverFunction(14)
        @JvmField val PARAGRAPH_SAVER: SaverFunction = SaverFunction(15)
        @JvmField val SPAN_SAVER: SaverFunction = SaverFunction(16)
        @JvmField val URL_SAVER: SaverFunction = SaverFunction(17)
        @JvmField val VERBATIM_TTS_SAVER: SaverFunction = SaverFunction(18)
    }
}
