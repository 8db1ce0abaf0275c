package app.carousel;

import android.content.Context;

import app.cards.IconPanel;

/**
 * Builds the root IconPanel for WalletSummaryView from a Context.
 */
public final class ContainerFactory extends gw.i_2 implements fw.l_2 {
    public static final ContainerFactory INSTANCE = new ContainerFactory();

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        return new IconPanel(context);
    }

    public ContainerFactory() {
        // These arguments name the IconPanel constructor that invoke calls.
        super(1, IconPanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }
}
