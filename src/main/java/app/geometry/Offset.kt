package app.geometry

/** A point of the text savers (app/text/saver): x and y, or Unspecified. */
data class Offset(val x: Float, val y: Float) {
    companion object {
        @JvmField val Unspecified = Offset(Float.NaN, Float.NaN)
    }
}
