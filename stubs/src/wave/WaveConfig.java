package wave;

/**
 * Stand-in for an audio waveform library's settings (the library is not served).
 */
public final class WaveConfig {
}
