/*
 * A click handler that opens the Instagram deeplink through openChat. It passes fragment.activity
 * unchecked, so that argument can be null once the fragment has been detached.
 */
package com.rensavan.smartsari.feature.account.presentation.customersupport

class OpenInstagramChat(private val fragment: CustomerSupportDialogFragment) : () -> Unit {
    override fun invoke() {
        val composition = fragment.viewModel
        composition.ticketRepository.openChat(
            fragment.activity,
            composition.chatRepository,
            composition.supportRepository.getSocialMedia().instagramDeeplink
        )
    }
}
