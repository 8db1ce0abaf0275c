/*
 * Fetches number suggestions on Dispatchers.IO, stores them in savedStateHandle under
 * "numberSuggestion", and only then calls write on mainContext with the given context.
 */
package app.ui.eload

import android.content.Context
import com.rensavan.smartsari.feature.eload.presentation.provider_list.ELoadProviderListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ELoadProviderListViewModel.initNumberSuggestions(context: Context) {
    val numberSuggestions = withContext(Dispatchers.IO) {
        numberSuggestionRepository.getNumberSuggestions()
    }
    savedStateHandle.set("numberSuggestion", numberSuggestions)

    withContext(mainContext) {
        write(context, "")
    }
}
