/*
 * Sets only a NudgeCard state's background binding, to the builder's toolbarBackground. That
 * drawable is loaded in HomeSectionBuilder.bind, so binding before it passes null.
 */
package app.home;

import app.carousel.NudgeCard;

public final class VoucherAvatarBinder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<NudgeCard.State, kotlin.Unit> {
    public final HomeSectionBuilder $builder;

    public VoucherAvatarBinder(HomeSectionBuilder homeSectionBuilder) {
        super(1);
        this.$builder = homeSectionBuilder;
    }

    @Override // kotlin.jvm.functions.Function1
    public kotlin.Unit invoke(NudgeCard.State state) {
        NudgeCard.State state2 = state;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state2, "$this$newItem");
        state2.backgroundBinding.set(this.$builder.toolbarBackground);
        return kotlin.Unit.INSTANCE;
    }
}
