package app.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;

import strings.ContextFactory;

/**
 * Data class holding a start + end value with a start frame and an end frame. When an
 * animation plays, the playhead will pass through different keyframes and the output value
 * will be interpolated based on the specific {@link #startValue}, {@link Keyframe#endValue},
 * {@link Keyframe#startFrame}, and {@link Keyframe#endFrame}.
 */
public class Keyframe<T> {

    /**
     * @hide
     */
    public final LottieComposition composition;
    public final T startValue;
    public final T endValue;
    public final Interpolator interpolator;
    public final float startFrame;
    public Float endFrame;

    /**
     * Float.MIN_VALUE is the smallest positive float, not a negative one. Here it marks a progress
     * as not yet computed, so each progress is calculated once and cached.
     */
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;

    /**
     * Static keyframe with the same value at both ends and no composition, so progress always
     * spans 0 to 1 and the keyframe counts as a hold.
     */
    public Keyframe(T value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
        pathStartCp = null;
        pathEndCp = null;
    }

    /**
     * @param composition  The Cachedbitmap containing this keyframe.
     * @param startValue   The start value associated with the start frame.
     * @param endValue     The end value associated with the end frame. This can be null.
     * @param interpolator The interpolator for this keyframe.
     * @param startFrame   The start frame.
     * @param endFrame     The end frame. This can be null.
     */
    public Keyframe(
            @Nullable LottieComposition composition,
            @Nullable T startValue, @Nullable T endValue,
            @Nullable Interpolator interpolator, float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * @hide
     */
    public boolean containsProgress(float progress) {
        // Half-open range, so a progress equal to the end belongs to the next keyframe. Example:
        // start 0.25 and end 0.5 contain 0.25 but not 0.5.
        return progress >= getStartProgress() && progress < getEndProgress();
    }

    /**
     * @hide
     */
    public boolean isHold() {
        // A null interpolator is the only thing that makes a keyframe a hold, and either
        // constructor can produce one.
        return interpolator == null;
    }

    /**
     * @hide
     */
    public float getStartProgress() {
        if (composition == null) {
            return 0f;
        }

        if (startProgress == Float.MIN_VALUE) {
            // Maps frames onto 0..1 of the composition. Example: a composition that starts at
            // frame 10 and lasts 100 frames gives 0.25 for start frame 35.
            startProgress = (startFrame - composition.getStartFrame())
                    / composition.getDurationFrames();
        }
        return startProgress;
    }

    /**
     * @hide
     */
    public float getEndProgress() {
        if (composition == null) {
            return 1f;
        }

        if (endProgress == Float.MIN_VALUE) {
            // A null end frame stretches the keyframe to the end of the composition.
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                float startProgress = getStartProgress();
                // Example: start progress 0.25 and frames 35 to 60 in a 100-frame composition give
                // 0.25 + 0.25 = 0.5.
                float durationFrames = endFrame - startFrame;
                float durationProgress = durationFrames / composition.getDurationFrames();
                endProgress = startProgress + durationProgress;
            }
        }
        return endProgress;
    }

    @Nullable
    public PointF pathStartCp = null;

    @Nullable
    public PointF pathEndCp = null;

    @Override
    public String toString() {
        return ContextFactory.newBuilder("Keyframe{startValue=").append(startValue)
                .append(", endValue=").append(endValue).append(", startFrame=").append(startFrame)
                .append(", endFrame=").append(endFrame).append(", interpolator=").append(interpolator)
                .append('}').toString();
    }
}
