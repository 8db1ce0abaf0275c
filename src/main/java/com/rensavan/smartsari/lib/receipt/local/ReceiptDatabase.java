package com.rensavan.smartsari.lib.receipt.local;

import app.dispatch.b0_2;

import app.receipt.ReceiptDao;

public abstract class ReceiptDatabase extends b0_2 {

    /**
     * Only DAO. The generated subclass builds one instance on the first call and caches it.
     */
    public abstract ReceiptDao receiptDao();

}
