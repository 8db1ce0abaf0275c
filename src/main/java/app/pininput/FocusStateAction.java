/*
 * State mutation built for each focus change. It sets the border of the view whose focus changed
 * and, only when focus was gained, calls the state's onFocused callback.
 */
package app.pininput;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class FocusStateAction extends Lambda implements Function1 {
    public final View view;
    public final boolean focus;
    public final PinInputView owner;

    public FocusStateAction(View view, boolean focus, PinInputView pinInputView) {
        super(1);
        this.view = view;
        this.focus = focus;
        this.owner = pinInputView;
    }

    @Override
    public final Object invoke(Object obj) {
        PinInputView.State state = (PinInputView.State) obj;
        Intrinsics.checkNotNullParameter(state, "$this$state");
        // Focus wins over error: a focused field shows the focused border even when state.error is
        // set. Only a field losing focus falls back to the error or unfocused border.
        view.setBackground(focus ? owner.focusedBackground : state.error ? owner.errorBackground : owner.unfocusedBackground);
        if (focus) {
            state.onFocused.invoke();
        }
        return Unit.INSTANCE;
    }
}
