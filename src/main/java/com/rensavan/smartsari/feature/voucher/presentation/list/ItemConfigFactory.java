/*
 * Shared factory for the itemConfig lazy in VoucherListFragment; each invoke builds a fresh
 * VoucherListItemConfig, and the lazy keeps only the first one.
 */
package com.rensavan.smartsari.feature.voucher.presentation.list;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ItemConfigFactory extends Lambda implements Function0 {
    public static final ItemConfigFactory INSTANCE = new ItemConfigFactory();

    @Override
    public Object invoke() {
        return new VoucherListItemConfig();
    }

    public ItemConfigFactory() {
        super(0);
    }
}
