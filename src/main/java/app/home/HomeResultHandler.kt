package app.home

import android.os.Bundle
import com.rensavan.smartsari.feature.home.presentation.home.HomeFragment
import contact.ContactPicker

/** The home screen's answer to the permission rationale dialog (the contact picker's retry). */
class HomeResultHandler {
    companion object {
        @JvmStatic
        fun handle(fragment: HomeFragment, bundle: Bundle) = ContactPicker.DefaultImpls.handleRationaleResult(fragment, bundle)
    }
}
