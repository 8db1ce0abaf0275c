/*
 * Maps playback time to byte offsets for equal-sized frames stored in a byte range, as an
 * ExoPlayer SeekMap. The constructor counts the whole frames in the range and derives the duration
 * from that count. indexToTimeUs computes index × bitrate × 1,000,000 ÷ sampleRate, and
 * getSeekPoints inverts this to pick a frame and its start offset. The field named dataSize holds
 * the start offset of the data range.
 */
package seek;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;

import com.google.android.exoplayer2.util.Util;

public final class FixedBitrateSeekMap implements SeekMap {
    public final int bitrate;
    public final long dataSize;
    public final long durationUs;
    public final long framesCount;
    public final BitmapImageOptions header;

    public FixedBitrateSeekMap(BitmapImageOptions header, int bitrate, long dataStart, long dataEnd) {
        this.header = header;
        this.bitrate = bitrate;
        this.dataSize = dataStart;
        // Integer division drops any trailing partial frame.
        this.framesCount = (dataEnd - dataStart) / ((long) header.frameSize);
        this.durationUs = indexToTimeUs(this.framesCount);
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getDurationUs() {
        return this.durationUs;
    }

    // Seek point at the target frame, plus the following frame when the position lies past the target's start.
    @Override
    public SeekMap.SeekPoints getSeekPoints(long positionUs) {
        // Take sampleRate 8000, bitrate 160, frameSize 320 and start 100 with 100 frames. A
        // position of 30,000 gives 240,000,000 / 160,000,000 = 1, so frame 1 at 20,000 us and byte
        // 420. Frame 2 at 40,000 us and byte 740 follows.
        long targetFrameIndex = Util.constrainValue((((long) this.header.sampleRate) * positionUs) / (this.bitrate * 1000000L), 0, this.framesCount - 1);
        long nextFrameStartBytePosition = this.dataSize + (((long) this.header.frameSize) * targetFrameIndex);
        long seekTimeUs = indexToTimeUs(targetFrameIndex);
        SeekPoint seekPoint = new SeekPoint(seekTimeUs, nextFrameStartBytePosition);
        if (seekTimeUs < positionUs && targetFrameIndex != this.framesCount - 1) {
            long nextFrameIndex = targetFrameIndex + 1;
            long nextFrameBytePosition = this.dataSize + (((long) this.header.frameSize) * nextFrameIndex);
            return new SeekMap.SeekPoints(seekPoint, new SeekPoint(indexToTimeUs(nextFrameIndex), nextFrameBytePosition));
        }
        return new SeekMap.SeekPoints(seekPoint);
    }

    public final long indexToTimeUs(long framesIndex) {
        // scaleLargeTimestamp keeps the multiplication by 1,000,000 from overflowing a long.
        return Util.scaleLargeTimestamp(framesIndex * this.bitrate, 1000000L, (long) this.header.sampleRate);
    }
}
