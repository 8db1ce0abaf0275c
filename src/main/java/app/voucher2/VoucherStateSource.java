package app.voucher2;

import app.event.EventBridge;
import kotlinx.coroutines.CoroutineScope;

/**
 * Event bridge that additionally exposes getScope to its users.
 */
public interface VoucherStateSource extends EventBridge {
    public CoroutineScope getScope() ;

    /** getScope under the name the voucher validation launch reads. */
    default CoroutineScope getCoroutineScope() {
        return getScope();
    }
}
