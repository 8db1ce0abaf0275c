package app.home.fragment

import com.rensavan.smartsari.feature.home.presentation.home.HomeViewModel
import model.BusinessModel

/**
 * Fetch user info and publish it to the view state
 * Then notify the event to the observers
 */
internal suspend fun HomeViewModel.fetchUserInfo() {
    val result = getUserInfoUseCase.fetchUserInfo()
    val userInfo = result.first
    setState(state.copy(userInfo = userInfo))

    // With no user info an empty label is sent, so observers still get an event.
    userInfoEvents.postValue(userInfo?.label ?: "")

    // Identifiers are pushed only when a user came back.
    if (userInfo != null) {
        crashLogger.setUserId(sessionPref.userIdentifier)
        brazePushNotification.setUserId(sessionPref.userId.toString())
        brazePushNotification.setEmail(
            userInfo.email
        )
        brazePushNotification.setPhoneNumber(userInfo.phoneNumber)
    }
}

/** Kotlin's copy for the Java view state: a field left out keeps its value. */
internal fun HomeViewModel.ViewState.copy(
    isLoggedIn: Boolean = this.isLoggedIn,
    userInfo: BusinessModel? = this.userInfo,
): HomeViewModel.ViewState = HomeViewModel.ViewState(isLoggedIn, userInfo)

/** The name shown for the user, and their phone number, under the names the fetch uses. */
internal val BusinessModel.label: String? get() = name

internal val BusinessModel.phoneNumber: String get() = phone

/** The user-info fetch, as the home view model launches it. */
class FetchUserInfoContinuation(
    private val viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.fetchUserInfo()
}
