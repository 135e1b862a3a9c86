package audio

import android.media.AudioAttributes

/** Holds the audio focus manager that TaskRunnable (kind 2) passes a focus change to. */
interface AudioFocusHolder {
    val manager: FocusManager
}

/** Audio focus of a player: the commands sent to it and the focus state it keeps. */
interface FocusManager {
    val audioAttributes: AudioAttributes?
    fun sendPlayerCommand(command: Int)
    fun setFocusState(state: Int)
    fun abandonFocus()
}
