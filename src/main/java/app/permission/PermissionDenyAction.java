package app.permission;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

/**
 * A trim-path's animated values, as the path trimmer reads them: start and end in percent of the
 * path length, offset in degrees.
 */
public class PermissionDenyAction {
    public final BaseKeyframeAnimation<?, Float> start;
    public final BaseKeyframeAnimation<?, Float> end;
    public final BaseKeyframeAnimation<?, Float> offset;

    public PermissionDenyAction(BaseKeyframeAnimation<?, Float> start, BaseKeyframeAnimation<?, Float> end, BaseKeyframeAnimation<?, Float> offset) {
        this.start = start;
        this.end = end;
        this.offset = offset;
    }
}
