/*
 * A container of two RichTextViews driven by an InfoLabelState. applyState tags the view, pushes
 * labelParams into the child held in iconView and sets that child's layout weight through
 * LayoutParamsUpdater. It then pushes iconParams, the onConfigure click handler and iconType's
 * right icon into the child held in infoLabelView. createState hands out a State, which is also an
 * InfoLabelState.
 */
package app.ui.textviews;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import app.theme.AppColors;
import app.ui.cards.CoroutineUtils;
import app.ui.component.BaseComponent;
import app.ui.component.ComponentException;
import app.ui.component.ComponentSettings;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.ui.components3.IconView;
import app.ui.components3.RichTextView;
import app.ui.util.TextViewUtilsKt;
import app.util.AppUtils;

import com.rensavan.smartsari.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ui.text.TextAppearance;

public final class InfoLabelView extends StatefulContainerComponent
{

    public final RichTextView iconView;

    public final RichTextView infoLabelView;

    /**
     * Mutable settings read by applyState. labelParams and iconParams are final objects made once,
     * so callers change their fields rather than replace them.
     */
    public static class InfoLabelState
    {
        public final RichTextView.RichTextViewState labelParams;
        public final RichTextView.RichTextViewState iconParams;

        public float weight;
        public IconView.IconSize.MinorIconSize iconType;

        public String labelText;
        public Function1<? super View, Unit> onConfigure;

        public InfoLabelState()
        {
            RichTextView.RichTextViewState richTextViewState = new RichTextView.RichTextViewState();
            // The chained assignment both sets the label colour and keeps it, so the icon side
            // below starts with the same AppColors.times colour.
            int textColor = richTextViewState.textColor = AppColors.times;
            this.labelParams = richTextViewState;
            RichTextView.RichTextViewState iconState = new RichTextView.RichTextViewState();
            // Gravity.END | Gravity.CENTER_VERTICAL
            iconState.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
            iconState.textColor = textColor;
            this.iconParams = iconState;
            // Default 1.0f; LayoutParamsUpdater copies it into the first child's LinearLayout
            // weight on each applyState.
            this.weight = 1.0f;
            this.iconType = IconView.IconSize.MinorIconSize.INSTANCE;
            // Passed to AppUtils.setViewTagOf by applyState, so every info label gets the same tag
            // unless a caller sets its own.
            this.labelText = "infoLabel";
        }

        public final void applyIconParams( TextAppearance textAppearance ) {
            this.iconParams.setTextAppearance( textAppearance );
        }

        public final void applyLabelParams( TextAppearance textAppearance ) {
            this.labelParams.setTextAppearance( textAppearance );
        }

        /** The names the Kotlin screens use for applyLabelParams and applyIconParams. */
        public final void labelStyle( TextAppearance textAppearance ) {
            applyLabelParams( textAppearance );
        }

        public final void iconStyle( TextAppearance textAppearance ) {
            applyIconParams( textAppearance );
        }
    }

    @Override
    public Object createState() {
        // Returns the State subclass, so the object passes applyState's cast to InfoLabelState and
        // also suits call sites that cast to State.
        return new State();
    }

    @Override
    public void applyState( Object state ) {
        // Any object not built as an InfoLabelState fails this cast with ClassCastException before
        // the null check runs; a null passes the cast and is then rejected by
        // checkNotNullParameter.
        InfoLabelState state2 = ( InfoLabelState ) state;
        Intrinsics.checkNotNullParameter( state2, "state" );
        AppUtils.setViewTagOf( this, state2.labelText );
        this.iconView.updateState( state2.labelParams );
        BaseComponent labelComponent = this.iconView;
        // The updater casts the component layout params to LinearLayout.LayoutParams. If they are
        // another type, the cast fails inside invoke and lands in the catch below, where the
        // weight is skipped silently unless debug checks are on.
        LayoutParamsUpdater layoutParamsUpdater = new LayoutParamsUpdater( state2, this );
        try {
            layoutParamsUpdater.invoke( labelComponent.getComponentLayoutParams() );
        } catch ( ClassCastException e ) {
            // A layout params type mismatch is only reported when debug checks are enabled
            if ( ComponentSettings.debug ) {
                throw new ComponentException( "layoutParams cast failed, make sure to set the cast class correctly" );
            }
        }
        // From here on the second child is set up, using iconParams rather than labelParams.
        this.infoLabelView.updateState( state2.iconParams );
        this.infoLabelView.setOnClick( state2.onConfigure );
        TextViewUtilsKt.setRightIcon( this.infoLabelView.getTextView(), state2.iconType, null );
    }

    public InfoLabelView( Context context ) {
        super( context, InfoLabelViewFactory.INSTANCE );
        this.iconView = new RichTextView( context );
        RichTextView richTextView = new RichTextView( context );
        // Only the second child gets Spacing.x4; the first keeps its default spacing.
        richTextView.setSpacing( Spacing.x4 );
        this.infoLabelView = richTextView;
        setId( R.id.infoLabelMV );
        applyHorizontalVertical( Spacing.x16, Spacing.x0 );
        a3.SharedHelpers.setOrientation( this, 0 );
        // Adds the children in this order, so the one in iconView comes first and the one in
        // infoLabelView second.
        CoroutineUtils.addView$default( this, this.iconView, 0, 0, -2, 1.0f, null, 34 );
        CoroutineUtils.addView$default( this, this.infoLabelView, 0, 0, -2, 1.0f, null, 34 );
    }

    /** The name some call sites cast this view's state to; createState makes one. */
    public static class State extends InfoLabelState {
    }
}
