package app.text.unit

/** A text size of the text savers: a number and its unit type. */
data class TextUnit(val value: Float, val type: Long)
