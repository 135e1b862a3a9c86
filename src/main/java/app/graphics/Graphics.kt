package app.graphics

import app.geometry.Offset

/** A color of the text savers, as its packed value. */
data class Color(val value: Long)

/** A text shadow of the text savers. */
data class Shadow(val color: Color, val offset: Offset, val blurRadius: Float)
