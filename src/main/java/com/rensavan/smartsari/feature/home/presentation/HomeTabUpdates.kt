package com.rensavan.smartsari.feature.home.presentation

import app.home.update.CheckAppUpdateCoroutine
import app.home.update.CheckUpdateUserConsentCoroutine

/** Looks up whether an app update is due and, if so, asks the tab to show the update sheet. */
suspend fun HomeTabViewModel.checkAppUpdate() = CheckAppUpdateCoroutine(this).run()

suspend fun HomeTabViewModel.checkUpdateUserConsent() = CheckUpdateUserConsentCoroutine(this).run()

@Suppress("UNCHECKED_CAST")
fun <V : androidx.lifecycle.ViewModel> com.rensavan.smartsari.lib.mvvm.fragment.BaseFragment<*>.requireViewModel(): V = (this as com.rensavan.smartsari.lib.mvvm.fragment.BaseFragment<V>).requireViewModel()
