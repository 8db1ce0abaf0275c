/*
 * Lays out a two-column list of label/value rows inside a ConstraintLayout once that layout has
 * been measured. On its first global layout pass the listener unregisters itself and reads the
 * layout width. It adds a right-side Barrier that references every label, so each colon starts
 * just after the widest label. Each row stacks an uppercased label, capped at 40% of the width, a
 * colon, and a value that spans from the colon to the parent's right edge, and hangs below the
 * previous row's value view.
 */
package app.receipt2

import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import app.ui.component.Spacing
import com.rensavan.smartsari.R
import java.util.Locale

class ReceiptRowsListener(val layout: ConstraintLayout, val receiptView: ReceiptView, val items: List<Pair<String, String>>) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Unregistering first keeps the rows from being added more than once; otherwise the layout
        // pass caused by adding these views would append another full set of rows.
        layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // The width is read here because it is only known after measuring; before the first layout
        // it would be 0, which would make maxWidth 0.
        val width = layout.width
        // Barrier on the right edge of all labels; the colons are placed after it
        val barrier = Barrier(receiptView.context).apply {
            id = R.id.receipt_barrier
            type = Barrier.RIGHT
        }
        layout.addView(barrier)

        // Each call returns a new params object, so every colon gets its own instance that the row
        // loop can then give a top constraint.
        fun colonParams(): ConstraintLayout.LayoutParams {
            return LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                leftToRight = barrier.id
                leftMargin = Spacing.x4.toPx()
                topMargin = Spacing.x8.toPx()
            }
        }

        // For example, a width of 1000 px gives labels a maximum of 400 px, and a longer label
        // wraps within that.
        val maxWidth = width * 0.4
        // Each row is placed below the value view of the previous row
        var previousRowId = ConstraintLayout.LayoutParams.PARENT_ID
        // With an empty list, only the barrier is added.
        items.forEachIndexed { index, (left, right) ->
            val leftView = receiptView.createTextView(left.uppercase(Locale.ROOT), false)
            leftView.id = View.generateViewId()
            leftView.maxWidth = maxWidth.toInt()
            val leftParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                horizontalBias = 0F
                topMargin = Spacing.x8.toPx()
                // The first row anchors to the parent top, and later rows anchor below the
                // previous value view, so a value that wraps to two lines pushes the next row
                // down.
                if (index == 0) {
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                } else {
                    topToBottom = previousRowId
                }
            }
            leftView.layoutParams = leftParams

            val colonView = receiptView.createTextView(":", false)
            colonView.id = View.generateViewId()
            val params = colonParams()
            if (index == 0) {
                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            } else {
                params.topToBottom = previousRowId
            }
            colonView.layoutParams = params

            val rightView = receiptView.createTextView(right, false)
            rightView.id = View.generateViewId()
            // A width of 0 with both left and right constraints makes the value fill the gap
            // between its colon and the parent's right edge.
            val rightParams = LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
                rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                leftMargin = Spacing.x4.toPx()
                topMargin = Spacing.x8.toPx()
                if (index == 0) {
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                } else {
                    topToBottom = previousRowId
                }
                leftToRight = colonView.id
            }
            rightView.layoutParams = rightParams
            rightView.maxLines = 2

            previousRowId = rightView.id

            // The label id is added to the barrier's referenced ids, so the barrier and every
            // colon track the widest label in the list.
            barrier.referencedIds += leftView.id

            layout.addView(leftView)
            layout.addView(colonView)
            layout.addView(rightView)
        }
    }
}
