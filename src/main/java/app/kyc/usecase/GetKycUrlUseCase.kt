/*
 * Wraps one call to the owner's n5 in a suspend invoke, returning its result from within a
 * coroutineScope.
 */
package app.kyc.usecase

import androidx.lifecycle.o_2
import kotlinx.coroutines.coroutineScope

class GetKycUrlUseCase(private val owner: o_2) {
    suspend operator fun invoke() = coroutineScope { owner.n5() }
}
