/*
 * Seek map for a stream of fixed-size blocks. Positions and times are linear in the block index
 * counted from startPosition, and each lookup returns the block at or before the target plus the
 * next block.
 */
package seek;

import extractor.SeekPoint;
import extractor.SeekPoints;
import extractor.TimelineSource;

import runtime.MathUtils;

public final class ConstantBitrateSeekMap implements TimelineSource {

  public final StreamFormat format;
  public final int frameSize;
  public final long startPosition;
  public final long durationUs;
  public final long totalBlocks;

  public ConstantBitrateSeekMap(
      StreamFormat format, int frameSize, long startPosition, long endPosition) {
    this.format = format;
    this.frameSize = frameSize;
    this.startPosition = startPosition;
    // Integer division drops a trailing partial block: start 44, end 1044 and block size 100 give
    // 10 blocks.
    totalBlocks = (endPosition - startPosition) / format.blockSize;
    durationUs = MathUtils.scaleLargeTimestamp(totalBlocks * frameSize, 1000000L, format.frameRate);
  }

  @Override
  public final boolean isSeekable() {
    return true;
  }

  @Override
  public final SeekPoints getSeekPoints(long timeUs) {
    // With frameRate 100 and frameSize 1, 25000 us gives block 2 at 20000 us, so it is paired with
    // block 3 at 30000 us; out-of-range times are clamped to the first or last block.
    long timeOffset = (timeUs * format.frameRate) / (frameSize * 1000000L);
    long blockIndex = MathUtils.constrainValue(timeOffset, 0L, totalBlocks - 1);
    long seekPosition = startPosition + blockIndex * format.blockSize;
    long seekTimeUs = MathUtils.scaleLargeTimestamp(blockIndex * frameSize, 1000000L, format.frameRate);
    SeekPoint seekPoint = new SeekPoint(seekTimeUs, seekPosition);
    if (seekTimeUs >= timeUs || blockIndex == totalBlocks - 1) {
      return new SeekPoints(seekPoint, seekPoint);
    } else {
      long secondSeekPosition = startPosition + (blockIndex + 1) * format.blockSize;
      long secondSeekTimeUs =
          MathUtils.scaleLargeTimestamp((blockIndex + 1) * frameSize, 1000000L, format.frameRate);
      SeekPoint secondSeekPoint = new SeekPoint(secondSeekTimeUs, secondSeekPosition);
      return new SeekPoints(seekPoint, secondSeekPoint);
    }
  }

  @Override
  public final long getDurationUs() {
    return durationUs;
  }
}
