package app.account.prepare;

import androidx.navigation.NavController;

import com.rensavan.smartsari.R;

/**
 * Where the prepare-document dialog's next button goes: the KYC entry screen, where the documents
 * are sent.
 */
public final class PrepareDocumentRouter {
    public void navigateNext(NavController controller) {
        controller.navigate(R.id.action_kycEntryFragment);
    }
}
