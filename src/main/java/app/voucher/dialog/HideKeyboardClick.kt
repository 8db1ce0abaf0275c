/*
 * Click handler for the voucher dialog: it hides the soft keyboard for the clicked view's window,
 * then asks the dialog's view model to validate the voucher.
 */
package app.voucher.dialog

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.rensavan.smartsari.feature.voucher.presentation.dialog.VoucherInputDialogFragment

class HideKeyboardClick(
  private val voucherInputDialogFragment: VoucherInputDialogFragment,
  val context: Context,
) : (View) -> Unit {
  override fun invoke(it: View) {
    // With no attached activity, the keyboard step is skipped, but validation still runs.
    voucherInputDialogFragment.activity?.run {
      (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(it.windowToken, 0)
    }
    voucherInputDialogFragment.viewModel.validateVoucher(context)
  }
}
