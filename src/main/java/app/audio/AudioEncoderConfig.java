package app.audio;

/** How the microphone is sampled: rate (Hz), channel mask and sample format (AudioFormat values). */
public final class AudioEncoderConfig {
    public int sampleRate = 16000;
    public int channelConfig = 16;
    public int audioFormat = 2;
}
