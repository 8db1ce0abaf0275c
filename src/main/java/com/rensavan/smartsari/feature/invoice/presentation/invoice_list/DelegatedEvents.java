package com.rensavan.smartsari.feature.invoice.presentation.invoice_list;

import android.content.Context;
import android.net.Uri;

import invoice.TaxInvoiceRetryAction;

import notice.NoticeDialog;

/**
 * The kind 17 branch (tax invoice document) of ListenerDispatcher (app.dispatch), moved here
 * unchanged so the dispatcher does not name this screen; the screen forwards to it as a
 * CallbackTarget.
 */
public final class DelegatedEvents {
    public static void onChanged(Object first, Object second, Object value) {
                    TaxInvoiceFragment fragment = (TaxInvoiceFragment) first;
                    Context context = (Context) second;
                    Uri uri = (Uri) value;
                    // A null Uri means no document is available. A notice with a retry action is
                    // shown instead, and only while the fragment still has a context.
                    if (uri != null) {
                        ((TaxInvoiceViewModel) fragment.getViewModel()).documentOpener.open(context, uri);
                    } else {
                        Context fragmentContext = fragment.getContext();
                        if (fragmentContext != null) {
                            new NoticeDialog(fragmentContext, new TaxInvoiceRetryAction(fragment)).show();
                        }
                    }
    }
}
