/*
 * Stores the fetched history value as the last tab index; only a non-null value hides progress and
 * posts tab 1.
 */
package app.home.update

import com.rensavan.smartsari.feature.home.presentation.HomeTabViewModel

class CheckAppUpdateCoroutine(
    private val model: HomeTabViewModel
) {
    suspend fun run() {
        model.lastTabIndex = model.userInfoUseCase.fetchHistory() as Int?
        model.lastTabIndex?.let {
            model.userInfoUseCase.hideProgress()
            model.tabIndexEvents.postValue(1)
        }
    }
}
