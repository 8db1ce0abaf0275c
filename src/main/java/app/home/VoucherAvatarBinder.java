package app.home;

import app.carousel.NudgeCard;

public final class VoucherAvatarBinder extends gw.j implements fw.l_2<NudgeCard.State, uv.l_2> {
    public final HomeSectionBuilder $builder;

    public VoucherAvatarBinder(HomeSectionBuilder homeSectionBuilder) {
        super(1);
        this.$builder = homeSectionBuilder;
    }

    @Override // fw.l_2
    public uv.l_2 invoke(NudgeCard.State state) {
        NudgeCard.State state2 = state;
        fs.b_2.H0(state2, "$this$newItem");
        // toolbarBackground is null until HomeSectionBuilder.bind runs, so binding earlier sets a
        // null background.
        state2.backgroundBinding.set(this.$builder.toolbarBackground);
        return uv.l_2.a;
    }
}
