/*
 * A click handler that opens the WhatsApp deeplink through openChat. Unlike OpenFacebookChat, it
 * checks neither installed packages nor a null activity.
 */
package com.rensavan.smartsari.feature.account.presentation.customersupport

class OpenWhatsAppChat(private val fragment: CustomerSupportDialogFragment) : () -> Unit {

    override fun invoke() {
        val composition = fragment.viewModel
        val data =  fragment.activity
        val link = composition.supportRepository.getSocialMedia().whatsappDeeplink
        composition.ticketRepository.openChat(
            data,
            composition.chatRepository,
            link
        )
    }

}
