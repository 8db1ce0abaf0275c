/*
 * Room database declaring one DAO accessor, implemented by ReceiptDatabase_Impl.
 */
package com.rensavan.smartsari.lib.receipt.local;

import androidx.room.RoomDatabase;

import app.receipt.ReceiptDao;

public abstract class ReceiptDatabase extends RoomDatabase {

    public abstract ReceiptDao receiptDao();

}
