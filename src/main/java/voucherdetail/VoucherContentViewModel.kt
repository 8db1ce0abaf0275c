package voucherdetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Shared by the voucher detail screen and its two tabs: the detail fills in the terms (HTML) and
 * the how-to-use steps, the tabs show them.
 */
class VoucherContentViewModel : ViewModel() {
    class Content<T> : MutableLiveData<T>() {
        fun update(value: T) {
            setValue(value)
        }
    }

    @JvmField val content = Content<String>()
    @JvmField val steps = Content<List<String>>()
}
