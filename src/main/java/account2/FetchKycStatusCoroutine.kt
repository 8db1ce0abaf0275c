/*
 * Runs the view model's KYC status lookup with the stored submitted flag, then dismisses the
 * loading dialog and updates the state.
 */
package account2

import com.rensavan.smartsari.feature.account.presentation.account.AccountAction
import com.rensavan.smartsari.feature.account.presentation.account.AccountViewModel

class FetchKycStatusCoroutine(private val model: AccountViewModel) {
  suspend operator fun invoke() {
    val pair = model.getKycStatusUseCase(model.preferences.isKycSubmitted())
    model.loadingDialog.dismiss()

    model.setState(model.currentState.copy(kycStatus = pair.first))
    // A non-null second element marks an error, but the fetched status is still stored in state
    // before the action is posted.
    model.uiState.postValue(if (pair.second != null) AccountAction.OnResponseError else AccountAction.OnKycFetchSuccess)
  }
}
