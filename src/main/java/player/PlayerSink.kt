package player

/** Receives one player command (TaskRunnable kind 1). */
fun interface PlayerSink {
    fun handle(command: Int)
}
