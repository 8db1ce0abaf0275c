/*
 * A deferred no-argument action that opens the file chooser on a browser screen. It uses the
 * context, the single-Uri and Uri-array callbacks and the mode captured when it was built. Running
 * it hands all of these to the screen's browser view and returns Unit.
 */
package com.rensavan.android.lib.browser;

import android.content.Context;
import android.net.Uri;
import android.webkit.ValueCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FileChooserAction extends Lambda implements Function0 {
    public final Context context;
    public final ValueCallback<Uri> fileUploadCallbackFirst;
    public final ValueCallback<Uri[]> fileUploadCallbackSecond;
    public final FileChooserMode chooserMode;
    public final BrowserScreen<BrowserScreen.BrowserExtras> screen;

    public FileChooserAction(BrowserScreen<BrowserScreen.BrowserExtras> browserScreen, Context context, ValueCallback<Uri> firstCallback, ValueCallback<Uri[]> secondCallback, FileChooserMode fileChooserMode) {
        // Zero is the lambda's arity, because invoke takes no arguments.
        super(0);
        this.screen = browserScreen;
        this.context = context;
        this.fileUploadCallbackFirst = firstCallback;
        this.fileUploadCallbackSecond = secondCallback;
        this.chooserMode = fileChooserMode;
    }

    @Override
    public Object invoke() {
        // The browser view is fetched from the screen when the action runs, not when it is built.
        this.screen.getBrowserView().showFileChooser(this.context, this.fileUploadCallbackFirst, this.fileUploadCallbackSecond, this.chooserMode);
        return Unit.INSTANCE;
    }
}
