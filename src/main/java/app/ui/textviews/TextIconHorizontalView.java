/*
 * A container holding one AppTextView whose image goes either into the text view's own icon slot
 * or into its right icon, depending on the state. applyState first copies the alias fields
 * position and icon into iconMode and imageSource when they are non-null. It then tags the view,
 * applies the text settings, clears the click handler and places the image. The clickListener
 * field holds the state passed to mirrorAliases, and aliasCleared reports whether it is null.
 */
package app.ui.textviews;

import android.content.Context;

import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.ui.components3.AppTextView;
import app.ui.components3.IconView;
import app.ui.util.TextViewUtilsKt;
import app.theme.AppColors;
import app.util.AppUtils;

import com.rensavan.smartsari.R;

import image.model.ImageSource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.Gravity;

public final class TextIconHorizontalView extends StatefulContainerComponent {

    public final IconView.IconSize iconSize;

    public final AppTextView textView;

    /**
     * textParams, labelState and label all point at one AppTextView state object, so a change made
     * through any of the three is seen through all of them.
     */
    public static class TextIconHorizontalState {
        public ImageSource imageSource;

        public String tag;
        public final AppTextView.AppTextViewState textParams;

        /** The same object as textParams, under the name some call sites use. */
        public final AppTextView.AppTextViewState labelState;
        public final AppTextView.AppTextViewState label;
        /**
         * Default 1; only the value 1 is tested, and every other value selects the right-icon
         * branch in applyState.
         */
        public int iconMode;
        /** Other names call sites use for iconMode and imageSource; applyState moves them. */
        public Integer position;
        /**
         * A non-null icon overwrites imageSource on every applyState, so once it is set it wins
         * over a directly set imageSource.
         */
        public ImageSource icon;

        public TextIconHorizontalState() {
            AppTextView.AppTextViewState appTextViewState = new AppTextView.AppTextViewState();
            // The text is limited to a single line by default.
            appTextViewState.maxLines = 1;
            appTextViewState.textColor = AppColors.topRight;
            // Gravity.CENTER_VERTICAL
            appTextViewState.gravity = Gravity.CENTER_VERTICAL;
            this.textParams = appTextViewState;
            this.labelState = appTextViewState;
            this.label = appTextViewState;
            this.iconMode = 1;
            this.tag = "textIconHorizontal";
        }
    }

    @Override
    public Object createState() {
        // Returns the TextIconState subclass, so the same object passes applyState's cast and
        // suits call sites that cast to TextIconState.
        return new TextIconState();
    }

    @Override
    public void applyState( Object state ) {
        TextIconHorizontalState state2 = ( TextIconHorizontalState ) state;
        Intrinsics.checkNotNullParameter( state2, "state" );
        // Example: position = 2 sets iconMode to 2, so below the image goes to the right icon even
        // though iconMode defaulted to 1. A null position keeps iconMode, and unboxing happens
        // only after the null test.
        if ( state2.position != null ) {
            state2.iconMode = state2.position;
        }
        if ( state2.icon != null ) {
            state2.imageSource = state2.icon;
        }
        AppUtils.setViewTagOf( this, state2.tag );
        this.textView.updateState( state2.textParams );
        // Cleared on every apply; the state has no field that would set a handler.
        setOnClick( null );
        if ( state2.iconMode == 1 ) {
            this.textView.setIcon( this.iconSize, state2.imageSource );
            TextViewUtilsKt.setRightIcon( this.textView.innerTextView, this.iconSize, null );
        } else {
            this.textView.setIcon( this.iconSize, null );
            TextViewUtilsKt.setRightIcon( this.textView.innerTextView, this.iconSize, state2.imageSource );
        }
    }

    public TextIconHorizontalView( Context context, IconView.IconSize iconSize, Function1<? super Context, ? extends AppTextView> textAV ) {
        super( context, TextIconHorizontalViewFactory.INSTANCE );
        Intrinsics.checkNotNullParameter( context, "context" );
        Intrinsics.checkNotNullParameter( textAV, "textAV" );
        this.iconSize = iconSize;
        // The supplied function builds the text view, which gets Spacing.x8 and becomes the
        // container's only component.
        AppTextView invoke = textAV.invoke( context );
        invoke.setSpacing( Spacing.x8 );
        this.textView = invoke;
        setId( R.id.textIconHorizontalMV );
        StatefulContainerComponent.addComponent$default( this, this.textView, 0, null, 6, null );
        applyHorizontalVertical( Spacing.x16, Spacing.x12 );
    }

    /** The name some call sites cast this view's state to; createState makes one. */
    public static class TextIconState extends TextIconHorizontalState {
    }

    /** The name the owning views' resetState clears this view's state under (clickListener = null); kept equal to the state, clearing it drops the state. */
    public Object clickListener;

    @Override
    protected void mirrorAliases(Object state) {
        // Stores the whole state object, not a listener; the field's type is Object, so any state
        // fits.
        clickListener = state;
    }

    @Override
    protected boolean aliasCleared() {
        // True before any state has been mirrored and after clickListener is set back to null.
        return clickListener == null;
    }
}
