package receiptitems

import androidx.lifecycle.LiveData
import app.checkout.model.LabelButton

/** A detail screen's info rows (label and value, with an optional action). */
interface ReceiptItemsSource {
    val items: LiveData<List<LabelButton>>
}
