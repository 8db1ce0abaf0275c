package app.voucher.dialog;

import android.content.Context;

import app.blocks.EmptyStateFullBlock;

/**
 * Creates a new full empty-state block for every context passed in. Nothing is cached.
 */
public final class ContextViewFactory extends gw.j implements fw.l_2 {
    public ContextViewFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        fs.b_2.H0(context, "context");
        return new EmptyStateFullBlock(context);
    }
}
