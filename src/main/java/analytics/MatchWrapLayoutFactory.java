/*
 * Builds an ImageSelectionBlock that receives Caption12MediumTextFactory as its text factory. The
 * block fills the parent's width and wraps its content height.
 */
package analytics;

import android.content.Context;
import android.view.ViewGroup;

import app.ui.component.BaseComponent;
import app.ui.input.ImageSelectionBlock;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MatchWrapLayoutFactory extends Lambda<ImageSelectionBlock> implements Function1<Context, ImageSelectionBlock> {
    public final Context context;
    @Override
    public ImageSelectionBlock invoke(Context context2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        // The captured Context is used here, not the one passed in, which is only null-checked.
        ImageSelectionBlock imageSelectionBlock = new ImageSelectionBlock(this.context, Caption12MediumTextFactory.INSTANCE);
        // MATCH_PARENT by WRAP_CONTENT makes the block span the available width while being only
        // as tall as its content.
        imageSelectionBlock.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return imageSelectionBlock;
    }

    public MatchWrapLayoutFactory(Context context2) {
        super(1);
        this.context = context2;
    }
}
