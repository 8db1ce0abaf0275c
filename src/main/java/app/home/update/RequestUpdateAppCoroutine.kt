/*
 * Forwards an app update request to the model's userInfoUseCase with the given activity and
 * integer type.
 */
package app.home.update

import android.app.Activity

import com.rensavan.smartsari.feature.home.presentation.HomeTabViewModel

class RequestUpdateAppCoroutine(
    private val model: HomeTabViewModel,
    private val activity: Activity,
    private val type: Int
) {
    suspend fun run() {
        model.userInfoUseCase.requestUpdate(activity,type)
    }
}
