package com.rensavan.smartsari.feature.receipt.presentation.preview;

import app.permission.rationale.PermissionRequester;

import kotlin.jvm.internal.Intrinsics;

import receipt.preview.PermissionRationaleAction;
import receipt.preview.ReceiptLoadingHideAction;

/**
 * The storage-permission branch (kind 2) of ClickDispatcher (app.button), moved here unchanged so
 * the dispatcher does not name this screen; the screen forwards to it as a CallbackTarget.
 */
public final class DelegatedEvents {
    public static void onClick(Object target) {
                ReceiptPreviewFragment this_ = (ReceiptPreviewFragment) target;
                int i = ReceiptPreviewFragment.NONE;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                ((ReceiptPreviewViewModel) this_.requireViewModel()).savedStateHandle.set("share", Boolean.FALSE);
                PermissionRequester.PermissionRequesterDefaults.requestPermission(this_, this_.requireActivity(), "android.permission.WRITE_EXTERNAL_STORAGE", new ReceiptLoadingHideAction(this_), new PermissionRationaleAction(this_), null, false, 28, 48, null);
    }
}
