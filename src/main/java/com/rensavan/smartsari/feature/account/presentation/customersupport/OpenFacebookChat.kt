/*
 * A click handler that chooses its chat target based on installed packages. When isAppInstalled
 * reports every listed package present, it opens the Facebook deeplink from the support
 * repository's social-media data. Otherwise it opens a fixed web address. Both branches call
 * openChat with the activity and the view model's chat repository.
 */
package com.rensavan.smartsari.feature.account.presentation.customersupport

import android.content.Context
import android.content.pm.PackageManager

class OpenFacebookChat(private val fragment: CustomerSupportDialogFragment) : () -> Unit {

    override fun invoke() {
        val composition = fragment.viewModel
        // Does nothing if the fragment is no longer attached to an activity.
        val data = fragment.activity ?: return
        val isAppInstalled = isAppInstalled(data, listOf("com.facebook.orca", "com.facebook.katana"))
        if (isAppInstalled) {
            val chatUrl = composition.supportRepository.getSocialMedia().facebookDeeplink
            composition.ticketRepository.openChat(
                data,
                composition.chatRepository,
                chatUrl
            )
        }
        else {
            composition.ticketRepository.openChat(
                data,
                composition.chatRepository,
                "https://social.example/example-store-page"
            )
        }
    }

    // True only when every listed package is installed
    private fun isAppInstalled(context: Context, packageNames: List<String>): Boolean {
        val packageManager = context.applicationContext.packageManager
        return packageNames.all { packageName ->
            try {
                // The flags value 0 requests no extra info; a missing package throws
                // NameNotFoundException, which counts as false. An empty list would return true.
                packageManager.getPackageInfo(packageName, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }
    }

}
