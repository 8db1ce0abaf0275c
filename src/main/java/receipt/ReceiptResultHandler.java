package receipt;

import androidx.fragment.app.Fragment;

import java.math.BigDecimal;

import kotlin.coroutines.CoroutineContext;

/** Takes the new price the change-price screen sends back and applies it to the receipt. */
public abstract class ReceiptResultHandler {
    public final CoroutineContext dispatcher;

    public ReceiptResultHandler(CoroutineContext dispatcher) {
        this.dispatcher = dispatcher;
    }

    public abstract void applyNewPrice(Fragment fragment, BigDecimal newPrice);
}
