/*
 * Observer with two modes chosen by kind; onEvent hands each value to accept. Kind 0 takes a
 * business name String and schedules it onto the receipt header in the header's update context,
 * once a render job exists. Other kinds take a Boolean logo flag and store it as the second
 * element of the fragment's buttonStates pair. The first element of that pair is written by
 * ReceiptPreviewResultConsumer, so this class replaces only its own half.
 */
package receipt.preview;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.event.EventBridge;
import app.receipt2.ReceiptHeaderView;
import app.receipt2.SetBusinessNameContinuation;
import app.ui.cards.CoroutineUtils;

import com.rensavan.smartsari.feature.receipt.presentation.preview.ReceiptPreviewFragment;

import kotlin.Pair;

import kotlinx.coroutines.Job;

import androidx.lifecycle.LifecycleOwnerKt;

public final class ReceiptPreviewConsumer implements EventBridge {
    public final int kind;
    public final ReceiptPreviewFragment fragment;

    public ReceiptPreviewConsumer(ReceiptPreviewFragment receiptPreviewFragment, int i) {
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
                    ReceiptPreviewFragment fragment = this.fragment;
                    String businessName = (String) obj;
                    ReceiptHeaderView header = fragment.receiptHeader;
                    if (header != null) {
                        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);
                        Job renderJob = header.renderJob;
                        // The business name is skipped until the header has a render job.
                        if (renderJob != null) {
                            CoroutineUtils.runInScope(scope, header.updateContext, 4,
                                    new SetBusinessNameContinuation(renderJob, header, businessName, null));
                        }
                    }
                    return;
                }
            default:
                {
                    ReceiptPreviewFragment fragment = this.fragment;
                    Boolean logoEnabled = (Boolean) obj;
                    Pair<Boolean, Boolean> current = fragment.buttonStates.getValue();
                    // An unset buttonStates starts from (true, false). For example, an unset value
                    // with logoEnabled true becomes (true, true).
                    Pair pair = current == null ? new Pair<>(Boolean.TRUE, Boolean.FALSE) : current;
                    MutableLiveData buttonStates = fragment.buttonStates;
                    // LiveData.setValue must be called on the main thread.
                    buttonStates.setValue(new Pair(pair.getFirst(), logoEnabled));
                    return;
                }
        }
    }
}
