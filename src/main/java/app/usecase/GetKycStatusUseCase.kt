package app.usecase

import androidx.lifecycle.o_2
import preferencesfactory.AccountPreferences

class GetKycStatusUseCase(private val repository: o_2, private val preferences: AccountPreferences) {
    /**
     * Forced loads call S, others call T; the result is returned unchanged.
     */
    suspend operator fun invoke(isForceLoad: Boolean) = (if (isForceLoad) repository.S() else repository.T()).also {
        // A null status is stored as an empty string.
        it.first?.let { data -> preferences.kycStatus = data.status.orEmpty() }
    }

    /** The same load, under the name the home header calls it by. */
    suspend fun getKycStatus(isForceLoad: Boolean) = invoke(isForceLoad)
}
