/*
 * Click action that DenomListAdapter attaches to enabled rows. On a click it forwards the position
 * and item captured at bind time to the adapter's onItemClick, and does nothing when that callback
 * is null.
 */
package app.eload.denom;

import android.view.View;

import app.eload.EloadItem;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ItemClickAction extends Lambda implements Function1 {

    public final DenomListAdapter adapter;
    /**
     * Fixed when onBindViewHolder creates this action; a later rebind creates a new action with
     * the new values.
     */
    public final int position;
    public final EloadItem product;

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        Function2<Integer, EloadItem, Unit> callback = this.adapter.onItemClick;
        if (callback != null) {
            callback.invoke(this.position,
                    this.product);
        }

        return Unit.INSTANCE;
    }

    public ItemClickAction(DenomListAdapter adapter, int position, EloadItem product) {
        super(1);
        this.adapter = adapter;
        this.position = position;
        this.product = product;
    }
}
