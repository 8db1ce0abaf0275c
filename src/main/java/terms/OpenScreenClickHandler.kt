package terms

import android.view.View
import androidx.navigation.fragment.findNavController
import com.rensavan.smartsari.feature.account.presentation.tnc.TermsAndConditionsFragment

/** The nav bar's back click on the terms screen: leaves the screen. */
class OpenScreenClickHandler(private val fragment: TermsAndConditionsFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.findNavController().popBackStack()
    }
}
