package app.saveable

/** The scope a saver function runs in (app/text/saver); it asks whether a value can be saved. */
fun interface SaverScope {
    fun canBeSaved(value: Any): Boolean
}
