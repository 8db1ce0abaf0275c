package com.rensavan.smartsari.feature.home.presentation

import app.home.update.CheckAppUpdateCoroutine
import app.home.update.CheckUpdateUserConsentCoroutine

/** Looks up whether an app update is due and, if so, asks the tab to show the update sheet. */
suspend fun HomeTabViewModel.checkAppUpdate() = CheckAppUpdateCoroutine(this).run()

suspend fun HomeTabViewModel.checkUpdateUserConsent() = CheckUpdateUserConsentCoroutine(this).run()
