/*
 * Builds recycler adapter items for the summary list: a section header, a header shimmer
 * placeholder and a coloured spacer. Each item is a MoleculeItem keyed by the hashCode of its view
 * class and built from a Context-to-view factory. Its binder passes a state patch to updateState,
 * and its unbinder calls resetState. The nested classes supply these functions. The singleton
 * INSTANCE is created in the static block at the end.
 */
package ui.summary;

import adapter.AdapterItem;
import android.content.Context;
import app.blocks.EmptyStateBlock;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.recycler.MoleculeItem;
import routing.RouteBuilder;
import sectionheader.SectionHeaderView;
import app.ui.components.SectionHeaderShimmerBlock;
import app.theme.AppColors;

public final class SummaryItems {
    public static final SummaryItems INSTANCE;

    /**
     * Header item: HeaderBinder carries the text, HeaderStateBinder forwards it on bind, and
     * ClearingBinder resets on unbind.
     */
    public static AdapterItem headerItem(SummaryItems items, String header, Long id, int flags) {
        HeaderBinder headerBinder = new HeaderBinder(header);
        // The class hash code is the view type, so all header items share one recycler view type
        // and can reuse one another's views.
        int viewType = SectionHeaderView.class.hashCode();
        HeaderContextFactory headerContextFactory = new HeaderContextFactory();
        MoleculeItem newItem = new MoleculeItem<>(viewType, headerContextFactory);
        HeaderStateBinder headerStateBinder = new HeaderStateBinder(headerBinder);
        newItem.binder = headerStateBinder;
        newItem.setUnbinder(ClearingBinder.INSTANCE);
        // A null id leaves MoleculeItem's default identifier in place.
        if (id != null) {
            newItem.setIdentifier(id.longValue());
        }
        return newItem;
    }

    /**
     * Shimmer placeholder for a header. Its state patch is NoOpLambda, so binding leaves the state
     * unchanged, and ResetBinder resets the component on unbind.
     */
    public final AdapterItem<?, ?> createItem(Long id) {
        int viewType = SectionHeaderShimmerBlock.class.hashCode();
        NoOpLambda context = NoOpLambda.INSTANCE;
        ViewFactoryLambda addInterceptor = new ViewFactoryLambda();
        MoleculeItem newItem = new MoleculeItem<>(viewType, addInterceptor);
        StateBinder resetBinder = new StateBinder(context);
        newItem.setBinder(resetBinder);
        newItem.setUnbinder(ResetBinder.INSTANCE);
        if (id != null) {
            newItem.setIdentifier(id.longValue());
        }
        return newItem;
    }

    /**
     * Default-argument entry. With mask 1, or any odd mask such as 3, the height becomes
     * Spacing.x8. With mask 0 the given height passes through unchanged, and spacerItem then
     * rejects a null height.
     */
    public static AdapterItem spacerItemDefault(SummaryItems items, Spacing height, int mask) {
        // Bit 0 of the mask means the height argument was left out.
        if ((mask & 1) != 0) {
            height = Spacing.x8;
        }
        return items.spacerItem(height);
    }

    public final AdapterItem<?, ?> spacerItem(Spacing height) {
        // A null height throws here, before any item is built. Spacer items get no identifier.
        Intrinsics.checkNotNullParameter(height, "height");
        HeightItemBuilder heightItemBuilder = new HeightItemBuilder(height);
        int viewType = EmptyStateBlock.class.hashCode();
        MoleculeItem newItem = new MoleculeItem<>(viewType, new ContextParamLambda());
        StateApplier resetApplier = new StateApplier(heightItemBuilder);
        newItem.setBinder(resetApplier);
        newItem.setUnbinder(ResetApplier.INSTANCE);
        return newItem;
    }

    /**
     * State patch that changes nothing; createItem uses it as the shimmer's state.
     */
    public static final class NoOpLambda extends Lambda implements Function1 {
        public static final NoOpLambda INSTANCE = new NoOpLambda();
        @Override
        public Object invoke(Object obj) {
            return Unit.INSTANCE;
        }

        public NoOpLambda() {
            super(1);
        }
    }

    public static final class ViewFactoryLambda extends Lambda implements Function1 {
        @Override
        public Object invoke(Object obj) {
            Context context = (Context) obj;
            Intrinsics.checkNotNullParameter(context, "context");
            return new SectionHeaderShimmerBlock(context);
        }

        public ViewFactoryLambda() {
            super(1);
        }
    }

    public static final class ResetBinder extends Lambda implements Function1 {
        public static final ResetBinder INSTANCE;
        static {
            ResetBinder hooks = new ResetBinder();
            INSTANCE = hooks;
        }
        @Override
        public Object invoke(Object obj) {
            StatefulContainerComponent statefulcontainercomponent = (StatefulContainerComponent) obj;
            Intrinsics.checkNotNullParameter(statefulcontainercomponent, "it");
            statefulcontainercomponent.resetState();
            return Unit.INSTANCE;
        }

        public ResetBinder() {
            super(1);
        }
    }

    /**
     * Binder for shimmer items: on bind it forwards the captured patch, NoOpLambda in createItem,
     * to updateState.
     */
    public static final class StateBinder extends Lambda implements Function1 {
        public final Function1 state;
        @Override
        public Object invoke(Object obj) {
            StatefulContainerComponent statefulcontainercomponent = (StatefulContainerComponent) obj;
            Intrinsics.checkNotNullParameter(statefulcontainercomponent, "it");
            statefulcontainercomponent.updateState(this.state);
            return Unit.INSTANCE;
        }

        public StateBinder(Function1 state) {
            super(1);
            this.state = state;
        }
    }

    /**
     * Spacer view factory; unlike ViewFactoryLambda it casts the Context without a null check.
     */
    public static final class ContextParamLambda extends Lambda implements Function1 {
        @Override
        public Object invoke(Object obj) {
            return new EmptyStateBlock((Context) obj);
        }

        public ContextParamLambda() {
            super(1);
        }
    }

    public static final class ResetApplier extends Lambda implements Function1 {
        public static final ResetApplier INSTANCE = new ResetApplier();
        @Override
        public Object invoke(Object obj) {
            StatefulContainerComponent statefulcontainercomponent = (StatefulContainerComponent) obj;
            Intrinsics.checkNotNullParameter(statefulcontainercomponent, "it");
            statefulcontainercomponent.resetState();
            return Unit.INSTANCE;
        }

        public ResetApplier() {
            super(1);
        }
    }

    public static final class StateApplier extends Lambda implements Function1 {
        public final Function1 state;
        @Override
        public Object invoke(Object obj) {
            StatefulContainerComponent statefulcontainercomponent = (StatefulContainerComponent) obj;
            Intrinsics.checkNotNullParameter(statefulcontainercomponent, "it");
            statefulcontainercomponent.updateState(this.state);
            return Unit.INSTANCE;
        }

        public StateApplier(Function1 state) {
            super(1);
            this.state = state;
        }
    }

    /**
     * Spacer state patch: it sets the block's size from the captured Spacing and its colour to
     * AppColors.spacerColor. For example, spacerItem(Spacing.x16) gives an x16 spacer.
     */
    public static final class HeightItemBuilder extends Lambda implements Function1 {
        public final Spacing height;
        public HeightItemBuilder(Spacing height) {
            super(1);
            this.height = height;
        }

        @Override
        public Object invoke(Object obj) {
            EmptyStateBlock.EmptyState emptystateblock = (EmptyStateBlock.EmptyState) obj;
            Intrinsics.checkNotNullParameter(emptystateblock, "$this$newItem");
            emptystateblock.setSize(this.height);
            emptystateblock.color = AppColors.spacerColor;
            return Unit.INSTANCE;
        }
    }

    static {
        // Runs when SummaryItems is first used; headerItem and spacerItemDefault are static but
        // still take this instance as their first argument.
        SummaryItems summaryitems = new SummaryItems();
        INSTANCE = summaryitems;
    }
}
