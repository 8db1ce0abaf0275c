/*
 * Animates three dots that bounce in turn: each repeating animator's listener writes one dot's
 * vertical centre into offsets and invalidates, and drawing reads those values.
 */
package app.ui.dots

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Paint
import drawable.AnimatorDrawable

class JumpingDotsDrawable : AnimatorDrawable() {
    private val offsets = FloatArray(3)

    override fun createAnimators(): ArrayList<ValueAnimator> {
        return ArrayList<ValueAnimator>().apply {
            // Radius that fits three diameters plus two 4-unit gaps across the width, so a width
            // of 68 gives (68 - 8) / 6 = 10.
            val dotSide = (getBoundsWidth() - 4f * 2) / 6f
            val delays = listOf(70, 140, 210)
            for (i in 0..2) {
                // Rises two radii above mid-height and back every 600 ms, and the 70 ms delay
                // steps stagger the jumps.
                val animator = ValueAnimator.ofFloat(getBoundsHeight() / 2f, (getBoundsHeight() / 2) - dotSide * 2, getBoundsHeight() / 2f).apply {
                    duration = 600
                    repeatCount = ValueAnimator.INFINITE
                    startDelay = delays[i].toLong()
                }
                listeners[animator] = ValueAnimator.AnimatorUpdateListener {
                    (it.animatedValue as Float).let { value ->
                        offsets[i] = value
                    }
                    invalidateSelf()
                }
                add(animator)
            }
        }
    }

    override fun drawContent(canvas: Canvas, paint: Paint) {
        val dotSide = (getBoundsWidth() - 4f * 2) / 6f
        for (i in 0..2) {
            canvas.save()
            // With width 68 and radius 10 the centres land at x = 10, 34 and 58.
            canvas.translate(
                (getBoundsWidth() / 2) - (dotSide * 2f + 4f) + (dotSide * 2f * i + 4f * i),
                offsets[i]
            )
            canvas.drawCircle(0f, 0f, dotSide, paint)
            canvas.restore()
        }
    }
}
