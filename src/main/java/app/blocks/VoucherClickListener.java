/*
 * Click handler the voucher view creates for the left content area on each bind with an applied
 * voucher, carrying that bind's State and voucher id. Its invoke only requires the State to be
 * non-null and returns Unit.
 */
package app.blocks;

import android.view.View;

import java.util.Objects;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class VoucherClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final long $voucherId;
    public final VoucherEntryScallopView.State $state;

    @Override
    public final Unit invoke(View view) {
        Objects.requireNonNull($state);
        return Unit.INSTANCE;
    }

    public VoucherClickListener(final VoucherEntryScallopView.State state, final long l) {
        super(1);
        this.$state = state;
        this.$voucherId = l;
    }
}
