/*
 * Observer for the receipt preview whose behaviour is fixed by the kind given at construction.
 * onEvent forwards every value to accept, which casts it according to that kind. Kind 0 expects a
 * String business name and navigates through the view model's profile navigator, passing the
 * current logo switch. Any other kind expects a Boolean and schedules a logo change on the receipt
 * header. The header change only happens once the header exists and has a render job, so values
 * arriving before rendering starts are dropped.
 */
package receipt.preview;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.event.EventBridge;
import app.navigation.actions.ProfileNavigator;
import app.receipt2.ReceiptHeaderView;
import app.receipt2.SetLogoContinuation;
import app.ui.cards.CoroutineUtils;

import com.rensavan.smartsari.feature.receipt.presentation.preview.ReceiptPreviewFragment;
import com.rensavan.smartsari.feature.receipt.presentation.preview.ReceiptPreviewViewModel;
import com.rensavan.smartsari.lib.mvvm.fragment.BaseFragment;

import kotlinx.coroutines.Job;

import androidx.lifecycle.LifecycleOwnerKt;

/**
 * kind 0 opens the printer list with the receipt's print text. Any other kind applies the logo visibility to
 * the header.
 */
public final class ReceiptPreviewActionConsumer implements EventBridge {
    /**
     * Also decides the expected value type, so a value that does not match its kind causes a
     * ClassCastException in accept.
     */
    public final int kind;
    public final ReceiptPreviewFragment fragment;

    public ReceiptPreviewActionConsumer(ReceiptPreviewFragment receiptPreviewFragment, int i) {
        this.kind = i;
        this.fragment = receiptPreviewFragment;
    }

    /** Each value the consumer observes is handed to accept. */
    @Override
    public void onEvent(Object value) {
        accept(value);
    }

    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    BaseFragment fragment = this.fragment;
                    String businessName = (String) obj;
                    ProfileNavigator navigator = ((ReceiptPreviewViewModel) fragment.requireViewModel()).profileNavigator;
                    NavController controller = NavHostFragment.findNavController(fragment);
                    // logoSwitchState may be unset; null is sent to the navigator as false.
                    Boolean logoSwitchState = ((ReceiptPreviewViewModel) fragment.requireViewModel()).logoSwitchState.getValue();
                    navigator.navigateToNotifications(controller, businessName,
                            logoSwitchState == null ? Boolean.FALSE : logoSwitchState);
                    return;
                }
            default:
                {
                    ReceiptPreviewFragment fragment = this.fragment;
                    Boolean showLogo = (Boolean) obj;
                    ReceiptHeaderView header = fragment.receiptHeader;
                    // Nothing happens while the fragment has no header view.
                    if (header != null) {
                        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                        // The change is scheduled in the view lifecycle scope, so it is tied to
                        // the fragment's view rather than the fragment.
                        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);
                        // Unboxing throws if the observed value is null.
                        boolean booleanValue = showLogo;
                        Job renderJob = header.renderJob;
                        // Without a render job the logo value is not applied. When there is one,
                        // the job is handed to SetLogoContinuation together with the header and
                        // the flag.
                        if (renderJob != null) {
                            CoroutineUtils.runInScope(scope, header.updateContext, 4,
                                    new SetLogoContinuation(renderJob, header, booleanValue, null));
                        }
                    }
                    return;
                }
        }
    }
}
