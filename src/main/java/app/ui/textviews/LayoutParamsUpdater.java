/*
 * A one-argument Kotlin lambda, built anew by InfoLabelView.applyState, that writes the captured
 * state's weight into the given LinearLayout.LayoutParams. It then assigns those params to the
 * text view inside the view's iconView child. The argument is cast, so params of another type
 * throw ClassCastException, which applyState catches.
 */
package app.ui.textviews;

import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LayoutParamsUpdater extends Lambda implements Function1 {

    public final InfoLabelView.InfoLabelState state;

    public final InfoLabelView this$0;

    public LayoutParamsUpdater( InfoLabelView.InfoLabelState state, InfoLabelView view ) {
        super( 1 );
        this.state = state;
        this.this$0 = view;
    }

    @Override
    public Object invoke( Object o ) {
        LinearLayout.LayoutParams layoutParams2 = ( LinearLayout.LayoutParams ) o;
        Intrinsics.checkNotNullParameter( layoutParams2, "$this$layoutParams" );
        layoutParams2.weight = this.state.weight;
        this.this$0.iconView.getTextView().setLayoutParams( layoutParams2 );
        return Unit.INSTANCE;
    }
}
