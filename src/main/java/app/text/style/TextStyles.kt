package app.text.style

import app.text.unit.TextUnit

/** Text style values that the text savers (app/text/saver) store. */
data class BaselineShift(val multiplier: Float)

data class TextDecoration(val mask: Int)

data class TextGeometricTransform(val scaleX: Float, val skewX: Float)

data class TextIndent(val firstLine: TextUnit, val restLine: TextUnit)
