/*
 * Wraps a byte array in one read cursor: every read or skip moves the same position forward, so
 * fields must be read in their stored order.
 */
package util;

import androidx.media3.common.util.ParsableByteArray;

/**
 * A byte stream read field by field (media3's ParsableByteArray).
 */
public final class ByteReader {
    private final ParsableByteArray data;

    public ByteReader(byte[] bytes) {
        data = new ParsableByteArray(bytes);
    }

    public int readUnsignedByte() {
        // One byte as 0 to 255, not a signed Java byte.
        return data.readUnsignedByte();
    }

    public void skipBytes(int count) {
        data.skipBytes(count);
    }

    public int bytesLeft() {
        return data.bytesLeft();
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        data.readBytes(buffer, offset, length);
    }
}
