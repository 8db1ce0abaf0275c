/*
 * Fetches the biller's form data using the view model's retry count and writes the outcome back
 * into the view model. Fields go to productsLiveData, and the view state flag records whether any
 * fields came back.
 */
package app.bills.form

import app.bills.dto.ProductFormParam
import com.rensavan.smartsari.feature.bills.presentation.form.BillsFormViewModel
import java.util.Objects

class FetchDataCoroutine(
    private val model: BillsFormViewModel
) {
    suspend fun fetchData() {
        val dataSource = model.billsDataSource
        val retryCount = model.retryCount
        val result = dataSource.fetch(retryCount)
        // Only the second element of the fetch result is used, and the cast allows null, so a
        // missing value leads to the empty branch.
        val productFormParam = result.second as ProductFormParam?
        model.isErrorLiveData.value = false
        val fields = productFormParam?.fields
        // A null param, a null field list and an empty list all count as empty. For example, zero
        // fields ends in ViewState(true).
        val emptyFields = fields == null || fields.isEmpty()
        if (emptyFields.not()) {
            // The cast fails if the current state is not a ViewState, and this happens before any
            // new state is set.
            Objects.requireNonNull(model.state as BillsFormViewModel.ViewState)
            model.setState(BillsFormViewModel.ViewState(false))
            model.lastUpdatedTime = productFormParam?.partnerProductId ?: 0L
            model.productsLiveData.value = productFormParam?.fields
        } else {
            Objects.requireNonNull(model.state as BillsFormViewModel.ViewState)
            model.setState(BillsFormViewModel.ViewState(true))
        }
    }
}

/** Loads the biller's form fields into the view model (FetchDataCoroutine). */
suspend fun BillsFormViewModel.fetchData() = FetchDataCoroutine(this).fetchData()
