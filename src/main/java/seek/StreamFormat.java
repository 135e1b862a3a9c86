package seek;

/** A constant-bitrate stream's layout: bytes per block and frames per second. */
public final class StreamFormat {
    public final int blockSize;
    public final int frameRate;

    public StreamFormat(int blockSize, int frameRate) {
        this.blockSize = blockSize;
        this.frameRate = frameRate;
    }
}
