/*
 * Builds Lottie keyframe animations for each property of an AnimatableTransform and turns their
 * current values into an Android Matrix. The constructor creates the animations, addAnimations
 * registers them with a layer, and addUpdateListener attaches one listener to each of them. Skew
 * and skew angle exist only when the transform defines them, so both register methods skip a null
 * one. getMatrix and getMatrixForProgress both reset and return the same matrix field, so the next
 * call to either overwrites a matrix returned earlier.
 */
package anim.keyframe;

import android.graphics.Matrix;
import android.graphics.PointF;

import app.animation.Size2;

import com.airbnb.lottie.model.animatable.AnimatableTransform;

import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.ScaleXY;

public class TransformKeyframes {
  public final BaseKeyframeAnimation<?, PointF> position;
  public final BaseKeyframeAnimation<PointF, PointF> anchorPoint;
  public final BaseKeyframeAnimation<ScaleXY, ScaleXY> scale;
  public final BaseKeyframeAnimation<Float, Float> rotation;
  public final BaseKeyframeAnimation<Integer, Integer> opacity;
  public final BaseKeyframeAnimation<?, Float> skew;
  public final BaseKeyframeAnimation<?, Float> skewAngle;

  public TransformKeyframes(AnimatableTransform imageTransform) {
    anchorPoint = imageTransform.getAnchorPoint().createAnimation();
    position = imageTransform.getPosition().createAnimation();
    scale = imageTransform.getScale().createAnimation();
    rotation = imageTransform.getRotation().createAnimation();
    opacity = imageTransform.getOpacity().createAnimation();
    // A null skew or skewAngle field means the transform has no such property; later methods check
    // for null instead of using it.
    if (imageTransform.getSkew() != null) {
      skew = imageTransform.getSkew().createAnimation();
    } else {
      skew = null;
    }
    if (imageTransform.getSkewAngle() != null) {
      skewAngle = imageTransform.getSkewAngle().createAnimation();
    } else {
      skewAngle = null;
    }
  }

  public void addAnimations(BaseLayer layer) {
    layer.addAnimation(anchorPoint);
    layer.addAnimation(position);
    layer.addAnimation(scale);
    layer.addAnimation(rotation);
    layer.addAnimation(opacity);
    if (skew != null) {
      layer.addAnimation(skew);
    }
    if (skewAngle != null) {
      layer.addAnimation(skewAngle);
    }
  }

  public void addUpdateListener(BaseKeyframeAnimation.AnimationListener listener) {
    anchorPoint.addUpdateListener(listener);
    position.addUpdateListener(listener);
    scale.addUpdateListener(listener);
    rotation.addUpdateListener(listener);
    opacity.addUpdateListener(listener);
    if (skew != null) {
      skew.addUpdateListener(listener);
    }
    if (skewAngle != null) {
      skewAngle.addUpdateListener(listener);
    }
  }

  /**
   * Shared and reused by both matrix builders rather than allocated per call.
   */
  public final Matrix matrix = new Matrix();

  /**
   * Because every step is pre-concatenated, a point is shifted by minus the anchor, then scaled,
   * rotated and finally moved by the position. For example, with position (10,0), anchor (5,0) and
   * scale 2, the point (5,0) becomes (0,0), stays (0,0) and ends at (10,0). Steps with identity
   * values are skipped. Skew and opacity are not applied here.
   */
  public Matrix getMatrix() {
    matrix.reset();

    PointF pos = position.getValue();
    if (pos.x != 0.0f || pos.y != 0.0f) {
      matrix.preTranslate(pos.x, pos.y);
    }
    float rotationValue = rotation.getValue();
    if (rotationValue != 0.0f) {
      matrix.preRotate(rotationValue);
    }
    ScaleXY scaleValue = scale.getValue();
    if (scaleValue.getScaleX() != 1f || scaleValue.getScaleY() != 1f) {
      matrix.preScale(scaleValue.getScaleX(), scaleValue.getScaleY());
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
    PointF position = this.position.getValue();
    PointF anchor = this.anchorPoint.getValue();
    ScaleXY scale = this.scale.getValue();
    float rotation = this.rotation.getValue();

    matrix.reset();

    // At t = 0 the translation is zero and at t = 1 it is the full position.
    matrix.preTranslate(position.x * t, position.y * t);

    // A power keeps the scale multiplicative: at t = 0 the factor is 1, and a scale of 4 at t =
    // 0.5 gives 2.
    matrix.preScale((float) Math.pow(scale.getScaleX(), t), (float) Math.pow(scale.getScaleY(), t));

    // The rotation is a fraction of the angle and pivots on the anchor point, where getMatrix
    // instead offsets by the anchor.
    matrix.preRotate(rotation * t, anchor.x, anchor.y);

    return matrix;
  }
}
