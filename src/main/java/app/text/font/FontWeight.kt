package app.text.font

/** A font weight of the text savers (100..900). */
data class FontWeight(val weight: Int)
