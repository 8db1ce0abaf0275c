/*
 * A form field drawn as a padded, rounded box holding a label made by the factory passed to the
 * constructor. The box background is a state list keyed on the enabled, pressed, selected, error
 * and custom active states. bind drives those states from a SelectionBlockState. It copies alias
 * fields into enabled and onViewReady, fixes a minimum width, clears error, enables the box, sets
 * active from state.enabled, wires the click handler, tags the view and applies the label state.
 */
package app.ui.input;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.cards.RoundedShapes;
import app.imageview.StatefulLabelView;
import app.theme.AppColors;
import app.ui.card.PaddedBoxView;
import app.ui.component.StatefulContainerComponent;
import app.ui.components3.TitleTextView;
import app.component.ComponentViewUtils;
import app.util.AppUtils;

import com.rensavan.smartsari.R;

import ui.forms.FormFieldBase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.view.ViewGroup;

public class SelectionBlock<S extends SelectionBlock.SelectionBlockState> extends FormFieldBase {

    public final StatefulLabelView content;

    public SelectionBlock(Context context, Function1 AV) {
        super(context);
        Intrinsics.checkNotNullParameter(AV, "TitleAV");
        // The factory is called once with the context, and its result must be a StatefulLabelView
        // or the cast throws.
        StatefulLabelView labelView = (StatefulLabelView) AV.invoke(context);
        labelView.setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.content = labelView;
        setId(R.id.selectionBlockMV);
        StatefulContainerComponent.addComponent$default(this, content, 0, null, 6, null);
        ComponentViewUtils.setComponentGravity(this, Gravity.CENTER_HORIZONTAL);
        int colorPrimary = AppColors.backgroundDefault;
        int colorBorder = AppColors.borderDefault;
        // A StateListDrawable uses the first entry whose states all match, so the order below
        // matters. An enabled block in error shows the 2dp error border even when it is also
        // selected or active. A negative attribute marks a state that must be absent.
        RoundedShapes.ShapeFactory factory = RoundedShapes.factory;
        // Shared by the selected and the plain enabled entries, so a selected block looks like an
        // enabled one.
        GradientDrawable defaultDrawable = RoundedShapes.ShapeFactory.makeDrawableWithDefaults(factory, colorPrimary, colorBorder, 0, 4);
        // Background per view state: error, selected, pressed/active, active, pressed, enabled, disabled/active, disabled
        setStateBackgrounds(ao.UiKitStatics.stateListDrawable(new Pair[]{
                new Pair<>(new int[]{android.R.attr.state_enabled, R.attr.state_error}, factory.makeDrawable(colorPrimary, AppColors.borderError, AppUtils.dpToPxInt(2))),
                new Pair<>(new int[]{android.R.attr.state_enabled, android.R.attr.state_selected}, defaultDrawable),
                new Pair<>(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled, R.attr.state_active}, factory.makeDrawable(AppColors.backgroundMuted, AppColors.borderActive, AppUtils.dpToPxInt(2))),
                new Pair<>(new int[]{android.R.attr.state_enabled, -R.attr.state_error, R.attr.state_active}, factory.makeDrawable(colorPrimary, AppColors.borderActive, AppUtils.dpToPxInt(2))),
                new Pair<>(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, RoundedShapes.ShapeFactory.makeDrawableWithDefaults(factory, AppColors.backgroundMuted, colorBorder, 0, 4)),
                new Pair(new int[]{android.R.attr.state_enabled}, defaultDrawable),
                new Pair(new int[]{-android.R.attr.state_enabled, R.attr.state_active}, factory.makeDrawable(AppColors.backgroundMuted, colorBorder, AppUtils.dpToPxInt(2))),
                new Pair(new int[]{-android.R.attr.state_enabled}, RoundedShapes.ShapeFactory.makeDrawableWithDefaults(factory, AppColors.backgroundMuted, null, 0, 6))
        }));
    }

    /** The box background, one drawable per view state. */
    public final void setStateBackgrounds(StateListDrawable drawable) {
        ((PaddedBoxView) container).view.setBackground(drawable);
    }

    /**
     * Unchecked cast; subclasses with a narrower S override this, as ImageSelectionBlock does, so
     * the created state fits their bind.
     */
    public S newState() {
        return (S) new SelectionBlockState();
    }

    @Override
    public Object createState() {
        return newState();
    }

    public void bind(S state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Runs first so alias fields already sit in enabled and onViewReady when they are read
        // below.
        state.moveAliases();
        View view = getView();
        int minWidth = AppUtils.dpToPxInt(40);
        // Set only on change. TextView and ConstraintLayout keep their own minimum width besides
        // View's, so both must be set or those views ignore the new value.
        if (view.getMinimumWidth() != minWidth) {
            view.setMinimumWidth(minWidth);
            if (view instanceof TextView) {
                ((TextView) view).setMinWidth(minWidth);
            } else if (view instanceof ConstraintLayout) {
                ((ConstraintLayout) view).setMinWidth(minWidth);
            }
        }
        PaddedBoxView paddedBoxMv = (PaddedBoxView) container;
        // The box is always un-errored and enabled here. state.enabled only drives the custom
        // active state, which selects the 2dp active-border backgrounds.
        paddedBoxMv.view.setError(false);
        paddedBoxMv.view.setEnabled(true);
        paddedBoxMv.view.setActive(state.enabled);
        // The state's onViewReady becomes the box's click handler; null leaves none.
        paddedBoxMv.setOnClick(state.onViewReady == null ? null : state.onViewReady);
        AppUtils.setViewTagOf(this, state.name);
        StatefulLabelView.LabelState labelState = state.options;
        // Overwrites any label color the caller set, on every bind.
        labelState.textColor = AppColors.textSubdued;
        content.setState(labelState);
    }

    @Override
    public void applyState(Object state) {
        // Dispatches to the most specific bind a subclass provides, and a state of the wrong type
        // fails with a ClassCastException.
        bind((S) (SelectionBlockState) state);
    }

    public static class SelectionBlockState extends FormFieldBase.FieldProps {

        public final TitleTextView.TitleTextViewState options;

        /** The same object as options, under the name some call sites use. */
        public final TitleTextView.TitleTextViewState titleState;

        public String name;

        /** Other names call sites use for enabled and onViewReady; bind moves them. */
        public Boolean active;
        public Boolean selected;
        public Function1<? super View, Unit> onClickListener;
        public Function1<? super View, Unit> onClick;
        public Function1<? super View, Unit> clickListener;

        /**
         * Null means unset, and later checks win: selected overrides active, and clickListener
         * overrides onClick, which overrides onClickListener. The aliases are not cleared, so each
         * bind applies them again.
         */
        final void moveAliases() {
            if (active != null) {
                enabled = active;
            }
            if (selected != null) {
                enabled = selected;
            }
            if (onClickListener != null) {
                onViewReady = onClickListener;
            }
            if (onClick != null) {
                onViewReady = onClick;
            }
            if (clickListener != null) {
                onViewReady = clickListener;
            }
        }

        /**
         * Labels are centered and capped at two lines; the name becomes the view tag in bind.
         */
        public SelectionBlockState() {
            TitleTextView.TitleTextViewState titleTextViewState = new TitleTextView.TitleTextViewState();
            titleTextViewState.gravity = Gravity.CENTER;
            titleTextViewState.maxLines = 2;
            this.options = titleTextViewState;
            this.titleState = titleTextViewState;
            this.name = "selectionBlock";
        }
    }
}
