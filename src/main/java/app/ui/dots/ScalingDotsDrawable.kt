/*
 * Pulses three dots in turn: each repeating animator's listener stores one dot's scale and
 * invalidates, and drawing scales each circle about its own centre.
 */
package app.ui.dots

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Paint
import drawable.AnimatorDrawable
import kotlin.math.min

class ScalingDotsDrawable : AnimatorDrawable() {
    /**
     * Starts at 1 so the dots draw at full size before their animators first update.
     */
    private val scales = floatArrayOf(1f, 1f, 1f)

    override fun createAnimators(): ArrayList<ValueAnimator> {
        return ArrayList<ValueAnimator>().apply {
            val delays = listOf(120, 240, 360)
            for (i in 0..2) {
                val animator = ValueAnimator.ofFloat(1f, 0.3f, 1f).apply {
                    duration = 750
                    repeatCount = ValueAnimator.INFINITE
                    startDelay = delays[i].toLong()
                }
                listeners[animator] = ValueAnimator.AnimatorUpdateListener {
                    (it.animatedValue as Float).let { value ->
                        scales[i] = value
                    }
                    invalidateSelf()
                }
                add(animator)
            }
        }
    }

    override fun drawContent(canvas: Canvas, paint: Paint) {
        // Uses the shorter side so the dots also fit wide, short bounds, so 100 by 38 gives (38 -
        // 8) / 6 = 5.
        val dotSide = (min(getBoundsWidth(), getBoundsHeight()) - 4f * 2) / 6f
        for (i in 0..2) {
            canvas.save()
            canvas.translate(
                (getBoundsWidth() / 2) - (dotSide * 2f + 4f) + (dotSide * 2f * i + 4f * i),
                (getBoundsHeight() / 2f)
            )
            // Scaling after the translate shrinks the circle about its own centre, from 1 down to
            // 0.3.
            canvas.scale(scales[i], scales[i])
            canvas.drawCircle(0f, 0f, dotSide, paint)
            canvas.restore()
        }
    }
}
