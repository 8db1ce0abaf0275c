/*
 * A spacer view whose state carries a test tag, an optional background color and one spacing size,
 * which goes to either the width or the height depending on a mode. createState supplies the
 * defaults and applyState turns a state into the tag, the background and the layout size. The
 * public listener field mirrors the current state, so aliasCleared can report when a reset has
 * cleared it.
 */
package app.blocks;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import androidx.fragment.app.m_2;

import enums.EnumOrdinals;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.util.AppUtils;

import com.rensavan.smartsari.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import android.view.ViewGroup;

public final class EmptyStateBlock extends StatefulContainerComponent<EmptyStateBlock.EmptyState, app.cards.TitlePanel> {

    @NotNull
    @Override
    public EmptyState createState() {
        return new EmptyState();
    }

    /** The name the owning sections' resetState clears this view's state under (kept equal to it). */
    public Object listener;

    @Override
    protected void mirrorAliases(EmptyState state) {
        // Points listener at the same object as the state, so aliasCleared returns false until
        // something sets listener back to null.
        listener = state;
    }

    @Override
    protected boolean aliasCleared() {
        return listener == null;
    }

    @Override
    public void applyState(EmptyState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        AppUtils.setViewTagOf(this, state.text);
        // A color of 0 means no background: the drawable is removed rather than replaced with a
        // transparent ColorDrawable.
        setBackground2(state.color == 0 ? null : new ColorDrawable(state.color));
        // Mode ordinal 0 uses size as the width and fills the height; ordinal 1 fills the width
        // and uses size as the height; any other ordinal leaves the layout size as it was.
        switch (EnumOrdinals.ordinal(state.mode)) {
            case 0:
                setSize(state.size.getValue(), ViewGroup.LayoutParams.MATCH_PARENT);
                break;
            case 1:
                setSize(ViewGroup.LayoutParams.MATCH_PARENT, state.size.getValue());
                break;
        }
    }

    /**
     * The state as Kotlin section builders name it: size (and height, the same value along the
     * default vertical mode) and the background color.
     */
    public abstract static class State {
        public abstract Spacing getSize();

        public abstract void setSize(Spacing spacing);

        public abstract int getColor();

        public abstract void setColor(int color);

        public final Spacing getHeight() {
            return getSize();
        }

        public final void setHeight(Spacing height) {
            setSize(height);
        }
    }

    public static final class EmptyState extends State {
        /**
         * Defaults: tag text "empty", size Spacing.x4 and color 0, which applyState reads as no
         * background.
         */
        public String text = "empty";
        public Spacing size = Spacing.x4;

        public int color;

        @Override
        public Spacing getSize() {
            return size;
        }

        @Override
        public int getColor() {
            return color;
        }

        @Override
        public void setColor(int color) {
            this.color = color;
        }

        public final void setSize(@NotNull Spacing spacing) {
            Intrinsics.checkNotNullParameter(spacing, "<set-?>");
            this.size = spacing;
        }

        public final void setMode(int i) {
            m_2.l(i, "<set-?>");
            this.mode = i;
        }

        public int mode = 2;

    }

    public EmptyStateBlock(@NotNull final Context context) {
        super(context, EmptyStateFactory.instance);
        Intrinsics.checkNotNullParameter(context, "context");
        // Every instance gets this same view id, so screens and tests can find the block by
        // R.id.emptyMV.
        setId(R.id.emptyMV);
    }
}
