package com.rensavan.smartsari.feature.voucher.presentation.list;

import functions.Function0;

import lambda.LambdaBase;

/**
 * Lazies.lazy calls this once per fragment to create its VoucherListItemConfig.
 */
public final class ItemConfigFactory extends LambdaBase implements Function0 {
    public static final ItemConfigFactory INSTANCE = new ItemConfigFactory();

    @Override
    public Object invoke() {
        return new VoucherListItemConfig();
    }

    public ItemConfigFactory() {
        super(0);
    }
}
