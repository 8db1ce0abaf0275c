/*
 * Builds a vertically stacked, centred loading block with a SeparatorLineView indicator above a
 * LoadingView label, inside a container created by LoadingBlockFactory. The constructor adds both
 * children once. createState supplies a fresh LoadingBlockState, and applyState pushes its two
 * sub-states into the children. The indicator's sub-state goes through a StateBinder passed to
 * whenVisible, and the label's is set directly.
 */
package app.loading;

import app.layout.LayoutExtensions;
import android.content.Context;

import app.grid.SeparatorLineView;

import app.theme.AppColors;

import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;

import app.ui.widget.LoadingView;

import a3.SharedHelpers;

import com.rensavan.smartsari.R;

import kotlin.jvm.internal.Intrinsics;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * Loading Block component (MV)
 *
 */
public final class LoadingBlockView extends StatefulContainerComponent {

    public final SeparatorLineView indicator;

    public final LoadingView label;

    public LoadingBlockView(Context context) {
        super(context, LoadingBlockFactory.INSTANCE);

        indicator = new SeparatorLineView(context);
        LoadingView loadingView = new LoadingView(context);
        Spacing x8 = Spacing.x8;
        // The label gets an x8 margin that sets it apart from the indicator above it.
        BaseComponent.applyMargin(loadingView, null, x8, null, null, 13, null);
        label = loadingView;

        this.setId(R.id.loadingBlockMV);

        LayoutExtensions.setOrientation(this, LinearLayout.VERTICAL);
        LayoutExtensions.setGravity(this, Gravity.CENTER);

        // Only one padding side is set, to x8, and the other sides are left to the call's
        // defaults.
        BaseComponent.applyPadding(
                this, null, null, null, x8, 7, null
        );
        this.setBackgroundColor(AppColors.loadingBackground);

        // The order of these two calls fixes the vertical order: indicator first, then label.
        StatefulContainerComponent.addComponent$default(this, indicator, 0, null, 6, null);
        StatefulContainerComponent.addComponent$default(this, label, 0, null, 6, null);
    }

    @Override
    public Object createState() {
        return new LoadingBlockState();
    }

    @Override
    public void applyState(Object state) {
        LoadingBlockState s = (LoadingBlockState) state;

        Intrinsics.checkNotNullParameter(s, "state");
        // The indicator is not updated directly; whenVisible receives false and a StateBinder that
        // copies s.indicatorState into the component it is handed.
        indicator.whenVisible(false, new StateBinder(s));
        label.updateState(s.labelState);
    }


    /**
     * Holds one sub-state per child. Both are final and created with the block state, so
     * applyState never finds them null.
     */
    public static final class LoadingBlockState {
        public final SeparatorLineView.SeparatorLineState indicatorState =
                new SeparatorLineView.SeparatorLineState();
        public final LoadingView.LoadingState labelState = new LoadingView.LoadingState();
    }
}
