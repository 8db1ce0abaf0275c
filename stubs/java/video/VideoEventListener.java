package video;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

/**
 * Stand-in for ExoPlayer 2's VideoRendererEventListener under the shrunk build's names (the
 * library's event dispatcher keeps its listener private; not the real class): the two format calls
 * go to the library listener's input-format methods.
 */
public interface VideoEventListener extends VideoRendererEventListener {
    default void onInputFormatChanged(Format format) {
        onVideoInputFormatChanged(format);
    }

    default void onInputFormatEvaluated(Format format, DecoderReuseEvaluation evaluation) {
        onVideoInputFormatChanged(format, evaluation);
    }

    /** Holds the listener that the video renderer's events are delivered to. */
    final class VideoEventDispatcher {
        public final VideoEventListener listener;

        public VideoEventDispatcher(VideoEventListener listener) {
            this.listener = listener;
        }
    }
}
