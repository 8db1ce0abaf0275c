package app.wallet

import androidx.fragment.app.Fragment
import app.bridge.AppBridge

// The wallet screens' names for the loading dialog (app.navigation2.LoadingCounter behind AppBridge).
fun AppBridge.attach(fragment: Fragment, show: Boolean) = setFragmentVisible(fragment, show)

fun AppBridge.show() = start()

fun AppBridge.setLoading() = start()
