/*
 * Builds the full receipt view tree for an InvoiceSummary inside a ReceiptView. A vertical
 * LinearLayout holds the logo, business name, number, title, date, item rows, note and footer. It
 * sits between two side strips whose backgrounds are the footer text drawn rotated -90 and 90
 * degrees. The item rows are laid out later by ReceiptRowsListener once their ConstraintLayout has
 * a width. Attaching the three top-level views, applying a null business name and setting
 * renderState to true all happen last, inside workContext. SetReceiptContinuation wraps this as a
 * suspend function of a CoroutineScope.
 */
package app.receipt2

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.theme.AppColors
import app.theme.TextStyle
import app.ui.component.Spacing
import typography.applyTypography
import com.rensavan.smartsari.R
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.withContext

private suspend fun ReceiptView.setReceipt(receipt: InvoiceSummary) {
  // createRotatedWatermark returns a drawable and a width. The width sets the strip's width, and
  // its height matches the parent.
  val (leftBorderDrawable, leftBorderWidth) = createRotatedWatermark(
    text = receipt.footer,
    rotation = -90F
  )

  val leftBorderView = View(context).apply {
    background = leftBorderDrawable
    // The strip has an 8 margin on the outer side and 12 toward the content; the right strip
    // mirrors this.
    layoutParams = LinearLayout.LayoutParams(leftBorderWidth, LinearLayout.LayoutParams.MATCH_PARENT).apply {
      leftMargin = Spacing.x8.toPx()
      rightMargin = Spacing.x12.toPx()
    }
  }

  val (rightBorderDrawable, rightBorderWidth) = createRotatedWatermark(
    text = receipt.footer,
    rotation = 90F
  )

  val rightBorderView = View(context).apply {
    background = rightBorderDrawable
    layoutParams = LinearLayout.LayoutParams(rightBorderWidth, LinearLayout.LayoutParams.MATCH_PARENT).apply {
      leftMargin = Spacing.x12.toPx()
      rightMargin = Spacing.x8.toPx()
    }
  }

  verticalContainer = LinearLayout(context).apply {
    orientation = LinearLayout.VERTICAL
    setPadding(Spacing.x8.toPx(), Spacing.x16.toPx(), Spacing.x8.toPx(), Spacing.x16.toPx())
    // A width of 0 with weight 1 makes the container take whatever width is left between the two
    // strips.
    layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
  }

  // The logo and business name views are stored on the ReceiptView rather than in locals and start
  // empty; the name is filled only through applyBusinessName.
  tvBusinessName = TextView(context).apply {
    id = R.id.receipt_business_name
  }

  ivLogo = ImageView(context).apply {
    id = R.id.receipt_logo
  }

  verticalContainer.addView(ivLogo, LinearLayout.LayoutParams(
    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
  ).apply {
    gravity = Gravity.CENTER_HORIZONTAL
    topMargin = Spacing.x4.toPx()
    bottomMargin = Spacing.x12.toPx()
  })

  verticalContainer.addView(tvBusinessName, LinearLayout.LayoutParams(
    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
  ).apply {
    gravity = Gravity.CENTER_HORIZONTAL
    topMargin = Spacing.x4.toPx()
    bottomMargin = Spacing.x12.toPx()
  })

  val tvInvoiceId = createTextView(receipt.number, true).apply {
    id = R.id.receipt_title
  }
  verticalContainer.addView(tvInvoiceId, getContentParams().apply {
    topMargin = Spacing.x4.toPx()
    bottomMargin = Spacing.x12.toPx()
  })

  verticalContainer.addView(createDashedDivider())

  val tvTitle = createTextView(receipt.title, false).apply {
    id = R.id.receipt_category
  }
  verticalContainer.addView(
      tvTitle,
      getContentParams().apply { topMargin = Spacing.x12.toPx() }
  )

  // The pattern uses a 12-hour clock, a dot between hour and minute, an AM/PM marker, and month
  // names in the device's default locale.
  val dateFormat = SimpleDateFormat("dd MMM yyyy, hh.mm a", Locale.getDefault())
  val date = receipt.date
  val tvDate = createTextView(dateFormat.format(date), false).apply {
    id = R.id.receipt_date
  }
  verticalContainer.addView(tvDate, getContentParams().apply {
    topMargin = Spacing.x4.toPx()
    bottomMargin = Spacing.x12.toPx()
  })

  verticalContainer.addView(createDashedDivider())

  // The rows need this layout's measured width, so they are added from a global layout listener
  // instead of here.
  verticalContainer.addView(createContentLayout().apply {
    viewTreeObserver.addOnGlobalLayoutListener(
        ReceiptRowsListener(this, this@setReceipt, receipt.lines)
    )
  })

  verticalContainer.addView(createDashedDivider())

  val tvTotalPayment = createTextView(receipt.note, true).apply {
    id = R.id.receipt_footer
  }
  verticalContainer.addView(tvTotalPayment, getContentParams().apply {
    topMargin = Spacing.x12.toPx()
  })

  val tvFooter = TextView(context).apply {
    text = receipt.footer
    gravity = Gravity.CENTER_HORIZONTAL
    applyTypography(TextStyle.body16Bold)
    setTextColor(AppColors.footerText)
  }
  verticalContainer.addView(tvFooter, getContentParams().apply {
    topMargin = Spacing.x12.toPx()
  })

  // Add all to layout
  withContext(workContext) {
    // The views are attached only after every child has been built, and all four steps run in
    // workContext.
    addView(leftBorderView)
    addView(verticalContainer)
    addView(rightBorderView)
    // Passing null sets the initial business name before any name is given.
    applyBusinessName(null)
    // renderState is set to true only after the views are attached and the name has been applied.
    renderState.value = true
  }
}

/** The work a new invoice summary starts: the receipt is built into the header. */
class SetReceiptContinuation(
  private val header: ReceiptView,
  private val receipt: InvoiceSummary,
  completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
  /**
   * invoke ignores the scope and runs setReceipt on the header with the stored receipt.
   */
  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = header.setReceipt(receipt)
}
