/*
 * Creates one ImageSelectionBlock tile whose text views come from Caption12MediumTextFactory. The
 * tile matches its parent's width, wraps its content in height and gets x8 spacing both
 * horizontally and vertically.
 */
package app.wallet.addbalance;

import android.content.Context;
import android.view.ViewGroup;

import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.input.ImageSelectionBlock;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RowViewFactory extends Lambda implements Function1 {
    public final Context $context;

    @Override
    public Object invoke(Object obj) {
        // The Context argument is only checked for null. The block is built with the Context
        // captured when this factory was made, which may be a different object.
        Intrinsics.checkNotNullParameter((Context) obj, "it");
        BaseComponent imageSelectionBlock = new ImageSelectionBlock(this.$context, Caption12MediumTextFactory.INSTANCE);
        imageSelectionBlock.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Spacing spacing = Spacing.x8;
        imageSelectionBlock.setHorizontalVertical(spacing, spacing);
        return imageSelectionBlock;
    }

    public RowViewFactory(Context context) {
        super(1);
        this.$context = context;
    }
}
