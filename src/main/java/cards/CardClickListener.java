/*
 * One click-listener class serves two cases, chosen by kind at construction. Kind 0 forwards the
 * click to TextAnnouncementCardView.c along with the card; any other kind runs the input field's
 * onInputClick. target and data change meaning with kind, so each caller must pass them in the
 * order its case casts them.
 */
package cards;

import android.view.View;

import com.appboy.models.cards.TextAnnouncementCard;
import com.appboy.ui.widget.TextAnnouncementCardView;

import app.ui.inputfield.InputTextBase;

public final class CardClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object data;

    public CardClickListener(Object target, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TextAnnouncementCardView.c((TextAnnouncementCardView) this.target, (TextAnnouncementCard) this.data, view);
                return;
            default:
                // Here target must be the InputState and data the InputTextBase; swapping them
                // fails the casts.
                InputTextBase.InputState state = (InputTextBase.InputState) this.target;
                InputTextBase inputBase = (InputTextBase) this.data;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$state");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inputBase, "this$0");
                // Read at click time, so a function set after this listener was made is still
                // used; with none set, the click is ignored. The input's root layout is passed,
                // not the tapped view.
                kotlin.jvm.functions.Function1 onInputClick = state.onInputClick;
                if (onInputClick != null) {
                    onInputClick.invoke(inputBase.rootLayout);
                    return;
                }
                return;
        }
    }
}
