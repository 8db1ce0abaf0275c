package wallet;

import app.ui.section.SectionFragmentFactory;

import kotlin.coroutines.CoroutineContext;

/**
 * The wallet header section's base (app.wallet.ui.WalletSectionBinder): the context its render job
 * is launched on (dispatcher) and the one its adapter is updated on (mainContext).
 */
public abstract class WalletDelegate extends SectionFragmentFactory {
    public CoroutineContext dispatcher;

    public CoroutineContext mainContext;
}
