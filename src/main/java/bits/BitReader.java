package bits;

import androidx.media3.common.util.ParsableBitArray;

/**
 * A bit stream read field by field (media3's ParsableBitArray) over data, under the name TypedHolder
 * uses; kind is the variant the caller asks for.
 */
public final class BitReader {
    public final byte[] data;
    public final int kind;
    private final ParsableBitArray bits;

    public BitReader(byte[] data, int kind) {
        this.data = data;
        this.kind = kind;
        this.bits = new ParsableBitArray(data);
    }

    public void setPosition(int position) {
        bits.setPosition(position);
    }

    public int readBits(int count) {
        return bits.readBits(count);
    }

    public void skipBits(int count) {
        bits.skipBits(count);
    }
}
