package anim.keyframe;

import android.graphics.Matrix;
import android.graphics.PointF;

import app.animation.Size2;

import com.airbnb.lottie.model.animatable.AnimatableTransform;

import com.airbnb.lottie.model.layer.BaseLayer;

/**
 * Holds one animation per transform property. skew and skewAngle are optional and stay null when
 * the source has none, so every use checks them first.
 */
public class TransformKeyframes {
  public final ImageOptions<?, PointF> position;
  public final ImageOptions<PointF, PointF> anchorPoint;
  public final ImageOptions<Size2, Size2> scale;
  public final ImageOptions<Float, Float> rotation;
  public final ImageOptions<Integer, Integer> opacity;
  public final ImageOptions<?, Float> skew;
  public final ImageOptions<?, Float> skewAngle;

  public TransformKeyframes(AnimatableTransform imageTransform) {
    anchorPoint = imageTransform.anchorPoint.createAnimation();
    position = imageTransform.position.createAnimation();
    scale = imageTransform.scale.createAnimation();
    rotation = imageTransform.rotation.createAnimation();
    opacity = imageTransform.opacity.createAnimation();
    if (imageTransform.skew != null) {
      skew = imageTransform.skew.createAnimation();
    } else {
      skew = null;
    }
    if (imageTransform.skewAngle != null) {
      skewAngle = imageTransform.skewAngle.createAnimation();
    } else {
      skewAngle = null;
    }
  }

  public void addAnimations(BaseLayer layer) {
    layer.animations.add(anchorPoint);
    layer.animations.add(position);
    layer.animations.add(scale);
    layer.animations.add(rotation);
    layer.animations.add(opacity);
    if (skew != null) {
      layer.animations.add(skew);
    }
    if (skewAngle != null) {
      layer.animations.add(skewAngle);
    }
  }

  public void addUpdateListener(ImageOptions.AnimationListener listener) {
    anchorPoint.listeners.add(listener);
    position.listeners.add(listener);
    scale.listeners.add(listener);
    rotation.listeners.add(listener);
    opacity.listeners.add(listener);
    if (skew != null) {
      skew.listeners.add(listener);
    }
    if (skewAngle != null) {
      skewAngle.listeners.add(listener);
    }
  }

  public final Matrix matrix = new Matrix();

  /**
   * Pre-concatenation means the last call acts first on a point: the anchor is subtracted, then
   * scale, rotation and finally position apply. Identity values are skipped.
   */
  public Matrix getMatrix() {
    // The same Matrix is reset and returned on every call, so a caller that keeps it sees later
    // changes.
    matrix.reset();

    PointF pos = position.getValue();
    if (pos.x != 0.0f || pos.y != 0.0f) {
      matrix.preTranslate(pos.x, pos.y);
    }
    float rotationValue = rotation.getValue();
    if (rotationValue != 0.0f) {
      matrix.preRotate(rotationValue);
    }
    Size2 scaleValue = scale.getValue();
    if (scaleValue.width != 1f || scaleValue.height != 1f) {
      matrix.preScale(scaleValue.width, scaleValue.height);
    }
    PointF p1 = anchorPoint.getValue();
    if (p1.x != 0.0f || p1.y != 0.0f) {
      matrix.preTranslate(-p1.x, -p1.y);
    }
    return matrix;
  }

  /**
   * Builds the matrix with position, scale and rotation applied in proportion to the given
   * progress.
   */
  public Matrix getMatrixForProgress(float t) {
    // Translation and rotation grow linearly with t, scale exponentially: scale 4 at t 0.5 gives
    // 2, and t 0 gives 1. Rotation pivots on the anchor, which is not subtracted here.
    PointF position = this.position.getValue();
    PointF anchor = this.anchorPoint.getValue();
    Size2 scale = this.scale.getValue();
    float rotation = this.rotation.getValue();

    matrix.reset();

    matrix.preTranslate(position.x * t, position.y * t);

    matrix.preScale((float) Math.pow(scale.width, t), (float) Math.pow(scale.height, t));

    matrix.preRotate(rotation * t, anchor.x, anchor.y);

    return matrix;
  }
}
