package app.audio;

import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.jvm.functions.Function1;

/**
 * A microphone recording into outputPath (raw samples as encoderConfig says). While it runs, the
 * loudest sample of each read buffer goes to listener (a function of the amplitude) when enabled.
 */
public final class AudioRecorderConfig {
    public String outputPath;
    public AudioEncoderConfig encoderConfig = new AudioEncoderConfig();
    public boolean enabled;
    public Object listener;
    private volatile boolean running;
    private Thread worker;

    /** Starts recording; a second call while it runs does nothing. */
    public synchronized void start() {
        if (running) {
            return;
        }
        int size = Math.max(AudioRecord.getMinBufferSize(encoderConfig.sampleRate, encoderConfig.channelConfig, encoderConfig.audioFormat), 2048);
        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, encoderConfig.sampleRate,
                encoderConfig.channelConfig, encoderConfig.audioFormat, size);
        running = true;
        worker = new Thread(() -> {
            short[] buffer = new short[size / 2];
            byte[] bytes = new byte[buffer.length * 2];
            try (FileOutputStream out = new FileOutputStream(outputPath)) {
                record.startRecording();
                while (running) {
                    int read = record.read(buffer, 0, buffer.length);
                    if (read <= 0) {
                        continue;
                    }
                    int loudest = 0;
                    for (int i = 0; i < read; i++) {
                        loudest = Math.max(loudest, Math.abs(buffer[i]));
                        bytes[2 * i] = (byte) buffer[i];
                        bytes[2 * i + 1] = (byte) (buffer[i] >> 8);
                    }
                    out.write(bytes, 0, read * 2);
                    if (enabled && listener instanceof Function1) {
                        ((Function1<Object, ?>) listener).invoke(loudest);
                    }
                }
            } catch (IOException | IllegalStateException ignored) {
                // A failed microphone or file ends the recording.
            } finally {
                record.release();
                running = false;
            }
        });
        worker.start();
    }

    /** Stops recording and waits for the file to be written. */
    public void stop() {
        running = false;
        Thread thread = worker;
        if (thread != null) {
            try {
                thread.join(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public boolean isRecording() {
        return running;
    }
}
