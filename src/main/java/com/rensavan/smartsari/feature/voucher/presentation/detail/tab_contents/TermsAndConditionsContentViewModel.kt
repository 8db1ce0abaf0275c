package com.rensavan.smartsari.feature.voucher.presentation.detail.tab_contents

import androidx.lifecycle.ViewModel
import app.navigation.actions.AppLinkNavigator

/** The terms tab's view model: links in the terms open through the app-link navigator. */
class TermsAndConditionsContentViewModel(@JvmField val appLinkNavigator: AppLinkNavigator) : ViewModel()
