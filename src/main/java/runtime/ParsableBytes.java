package runtime;

import androidx.media3.common.util.ParsableByteArray;

/**
 * A byte buffer read field by field (media3's ParsableByteArray), with its backing array as
 * buffer.
 */
public final class ParsableBytes {
    private final ParsableByteArray data;
    public final byte[] buffer;

    public ParsableBytes(int size) {
        data = new ParsableByteArray(size);
        buffer = data.getData();
    }

    public void setPosition(int position) {
        data.setPosition(position);
    }

    public void skipBytes(int count) {
        data.skipBytes(count);
    }

    public int readUnsignedInt24() {
        return data.readUnsignedInt24();
    }

    public int readSynchSafeInt() {
        return data.readSynchSafeInt();
    }
}
