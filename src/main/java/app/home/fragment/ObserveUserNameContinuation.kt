/*
 * Sets the toolbar greeting from a view state: the welcome text shows only when logged out, and
 * the name line shows only when user info exists.
 */
package app.home.fragment

import com.rensavan.smartsari.R
import com.rensavan.smartsari.feature.home.presentation.home.HomeFragment
import com.rensavan.smartsari.feature.home.presentation.home.HomeViewModel
import viewutils.setVisibilityFromBoolean

internal fun HomeFragment.observeUserName(viewState: HomeViewModel.ViewState) {
    with(binding) {
        tvToolbarWelcome.setVisibilityFromBoolean(!viewState.isLoggedIn)

        viewState.userInfo?.let {
            // A null name becomes empty, so the first word is an empty string; "Ana Lee" shows
            // "Ana".
            val userNameList = it.name.orEmpty().split(" ")
            val userName = userNameList.getOrNull(0)
            tvUserName.setText(getString(R.string.home_toolbar_user_text, userName))
        }
        tvUserName.setVisibilityFromBoolean(viewState.userInfo != null)
    }
}
