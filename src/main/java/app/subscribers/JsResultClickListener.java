/*
 * Implements the CardActionsView onSuccess callback by passing its captured context and list, plus
 * the result cast to Void, to o1_2.b for kind 0 or o1_2.a for any other kind.
 */
package app.subscribers;

import android.content.Context;

import app.ui.cards.CardActionsView;

import bo.app.o1_2;

import java.util.List;

public final class JsResultClickListener implements CardActionsView {
    public final int kind;
    public final Context context;
    public final List list;

    public JsResultClickListener(Context ctx, List list, int kind) {
        this.kind = kind;
        this.context = ctx;
        this.list = list;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (kind) {
            case 0:
                o1_2.b(context, list, (Void) obj);
                return;
            default:
                o1_2.a(context, list, (Void) obj);
                return;
        }
    }
}
