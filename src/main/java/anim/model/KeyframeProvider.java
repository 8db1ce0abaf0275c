package anim.model;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

/** An animatable value of one dimension: builds the keyframe animation of its values. */
public interface KeyframeProvider {
    BaseKeyframeAnimation<Float, Float> createKeyframes();
}
