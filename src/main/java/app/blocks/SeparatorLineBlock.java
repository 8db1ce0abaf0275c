/*
 * A centred container holding one SeparatorLineView. createState starts from the light background
 * color. applyState passes the state on to the line and sizes the block from the line's
 * orientation value.
 */
package app.blocks;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import app.grid.SeparatorLineView;
import app.navigation.PelbeTecNavigator;
import app.theme.AppColors;
import app.ui.component.StatefulContainerComponent;

import com.rensavan.smartsari.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SeparatorLineBlock extends StatefulContainerComponent<SeparatorLineView.SeparatorLineState, app.cards.TitlePanel> {
    public SeparatorLineView line;

    @NotNull
    @Override
    public SeparatorLineView.SeparatorLineState createState() {
        final SeparatorLineView.SeparatorLineState lineState = new SeparatorLineView.SeparatorLineState();
        lineState.color = AppColors.backgroundLight;
        return lineState;
    }

    @Override
    public void applyState(SeparatorLineView.SeparatorLineState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.line.updateState(state);

        int width;
        int height;
        // Orientation 1 fills the width and wraps the height; any other value, for example 0,
        // wraps the width and fills the height.
        if (state.orientation == 1) {
            width = ViewGroup.LayoutParams.MATCH_PARENT;
            height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            width = ViewGroup.LayoutParams.WRAP_CONTENT;
            height = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        setSize(width, height);
    }

    public SeparatorLineBlock(@NotNull final Context context) {
        super(context, SeparatorLineFactory.instance);
        Intrinsics.checkNotNullParameter(context, "context");
        line = new SeparatorLineView(context);
        setId(R.id.separatorLineBlockMV);
        // Centre gravity keeps the line in the middle whenever the block is larger than the line.
        PelbeTecNavigator.applyGravity(this, Gravity.CENTER);
        addChild(this, line, 0, null, 6, null);
    }

    /** Marks separator rows; its class is a row type key of the lists that show one. */
    public static final class Builder {
    }
}
