/*
 * Tracks the left and right edges of a tab indicator for a TabLayoutBase, moving them with two
 * eased 200 ms animators. Callers load start and end values with setAnimatedRange, then drive both
 * animators together through seek. Each update copies both animated values into currentLeft and
 * currentRight and invalidates the layout so it redraws. setPosition snaps the edges straight to a
 * tab's bounds with no animation.
 */
package app.view

import android.animation.ValueAnimator
import android.graphics.Paint
import android.graphics.RectF
import androidx.interpolator.view.animation.FastOutSlowInInterpolator as EaseInterpolator
import app.util.AppUtils.dpToPxInt
import com.rensavan.android.lib.component.widget.viewgroup.TabLayoutBase

class TabIndicator(val tabLayout: TabLayoutBase): ValueAnimator.AnimatorUpdateListener {

  val paint = Paint().apply {
    isAntiAlias = true
    style = Paint.Style.FILL
  }
  val rect = RectF()
  var gapPx = dpToPxInt(3)
  var cornerRadius = dpToPxInt(4).toFloat()

  var currentLeft: Float = tabLayout.getTabLeft(0).toFloat()
  var currentRight: Float = tabLayout.getTabRight(0).toFloat()

  val leftAnimator = ValueAnimator().apply {
    duration = 200
    addUpdateListener(this@TabIndicator)
    interpolator = EaseInterpolator()
  }

  // Both animators share one interpolator instance.
  val rightAnimator = ValueAnimator().apply {
    duration = 200
    addUpdateListener(this@TabIndicator)
    interpolator = leftAnimator.interpolator
  }

  override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
    // A tick from either animator reads both values, so both edges always update together.
    currentLeft = (leftAnimator.animatedValue as Int).toFloat()
    currentRight = (rightAnimator.animatedValue as Int).toFloat()
    tabLayout.invalidate()
  }

  val animationDuration get() = leftAnimator.duration

  // Edges of the indicator as last animated or snapped.
  val left get() = currentLeft
  val right get() = currentRight

  /**
   * Giving both animators the same play time keeps the two edges in step.
   */
  fun seek(playTime: Long) {
    leftAnimator.currentPlayTime = playTime
    rightAnimator.currentPlayTime = playTime
  }

  fun setPosition(position: Int) {
    currentLeft = tabLayout.getTabLeft(position).toFloat()
    currentRight = tabLayout.getTabRight(position).toFloat()
  }

  fun setAnimatedRange(leftStart: Int, leftEnd: Int, rightStart: Int, rightEnd: Int) {
    leftAnimator.setIntValues(leftStart, leftEnd)
    rightAnimator.setIntValues(rightStart, rightEnd)
  }
}
