/*
 * Given a Context, creates the shimmer placeholder block for a section header and gives it the
 * header background colour, so the placeholder matches the header it stands in for while loading.
 */
package app.wallet.ui;

import android.content.Context;

import app.theme.AppColors;
import app.ui.component.BaseComponent;
import app.ui.components.SectionHeaderShimmerBlock;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BalanceSectionFactory extends Lambda implements Function1 {

    public BalanceSectionFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        // A null context throws before the shimmer block is created.
        Intrinsics.checkNotNullParameter(context, "context");
        BaseComponent sectionHeaderShimmerBlock = new SectionHeaderShimmerBlock(context);
        sectionHeaderShimmerBlock.applyBackgroundColor(AppColors.HEADER_BACKGROUND);
        return sectionHeaderShimmerBlock;
    }
}
