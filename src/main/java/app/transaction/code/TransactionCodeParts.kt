package app.transaction.code

import androidx.recyclerview.widget.RecyclerView
import app.transactioncode.TransactionCodeContract
import listadapter.TutorialsAdapter

// The transaction-code section's pieces under the names its Kotlin render steps use.

/** The code section: the section factory that keeps the adapter and the view model. */
typealias TransactionCodeSection = ResultFragmentBinder

/** The code source of the screen showing the section (the detail screen's bindings). */
fun ResultViewModel.transactionType(): TransactionCodeContract = getExternalDataSource()

/** The string resource that explains the code; the source keeps it as its code count. */
fun TransactionCodeContract.codeDescriptionRes(): Int = getCodeCount()

/** The adapter's rows: the item list and what tells the list view of removed rows. */
val <T> TutorialsAdapter<T>.holder: CodeRowsHolder<T> get() = CodeRowsHolder(this)

class CodeRowsHolder<T>(private val adapter: TutorialsAdapter<T>) {
    val items: MutableList<T> get() = adapter.items
    val finder: CodeRowsFinder get() = CodeRowsFinder(adapter)
}

class CodeRowsFinder(private val adapter: RecyclerView.Adapter<*>) {
    /** The first position of the rows of that order; the adapter holds one list, so 0. */
    fun offsetOf(order: Int): Int = 0

    fun removeRange(start: Int, count: Int) = adapter.notifyItemRangeRemoved(start, count)
}
