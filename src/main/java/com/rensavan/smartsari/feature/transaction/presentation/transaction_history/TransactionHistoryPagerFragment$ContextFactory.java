package com.rensavan.smartsari.feature.transaction.presentation.transaction_history;

import android.content.Context;

import androidx.appcompat.widget.u0_2;

import kotlin.jvm.functions.Function1;

import app.navbar.NavBarView;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to NavBarView's constructor that takes one Context. NavBarContainer uses it
 * to build the nav bar view for this fragment.
 */
public final class TransactionHistoryPagerFragment$ContextFactory extends FunctionReferenceImpl implements Function1 {
    public static final TransactionHistoryPagerFragment$ContextFactory INSTANCE = new TransactionHistoryPagerFragment$ContextFactory();

    @Override
    public Object invoke(Object object) {
        return new NavBarView((Context) object);
    }
    public TransactionHistoryPagerFragment$ContextFactory() {
        super(1, NavBarView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }
}
