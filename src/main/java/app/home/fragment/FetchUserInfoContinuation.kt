package app.home.fragment

import com.rensavan.smartsari.feature.home.presentation.home.HomeViewModel

/**
 * Fetch user info and publish it to the view state
 * Then notify the event to the observers
 */
internal suspend fun HomeViewModel.fetchUserInfo() {
    val result = getUserInfoUseCase.fetchUserInfo()
    val userInfo = result.second
    setState(state.copy(userInfo = userInfo))

    // With no user info an empty label is sent, so observers still get an event.
    userInfoEvents.j(userInfo?.label ?: "")

    // Identifiers are pushed only when a user came back.
    if (userInfo != null) {
        crashLogger.setUserIdentifier(sessionPref.userIdentifier)
        brazePushNotification.setUserId(sessionPref.userId.toString())
        brazePushNotification.setEmail(
            userInfo.email
        )
        brazePushNotification.setPhoneNumber(userInfo.phoneNumber)
    }
}

/** The user-info fetch, as the home view model launches it. */
class FetchUserInfoContinuation(
    private val viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.fetchUserInfo()
}
