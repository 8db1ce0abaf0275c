/*
 * Shows a payment page in a browser activity. Once a loaded page's URL contains processingPath,
 * back navigation is treated as completion: it sets RESULT_OK and finishes instead of going back
 * in history. Until then both back paths defer to handleBack. A load failure is shown as a
 * full-size no-internet empty state whose button reloads the page through ReloadClickListener.
 */
package com.rensavan.smartsari.feature.payment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.rensavan.android.lib.browser.StandardBrowserScreen;
import com.rensavan.smartsari.R;

import app.emptystate.EmptyStateView;

import app.blocks.EmptyStateFullBlock;

import app.ui.card.PaddedLinearView;

import app.ui.component.StatefulContainerComponent;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import image.model.ImageSource;

import kotlin.text.StringsKt;

public final class GalnorenBrowserScreen extends Hilt_GalnorenBrowserScreen<GalnorenBrowserScreen.Options> {

    public static final int resultCode;
    public final String processingPath;
    /**
     * Only ever set to true, by onPageLoaded; nothing here resets it, so once reached it stays
     * true for the activity's life.
     */
    public boolean processingReached;

    public static final class Options extends StandardBrowserScreen.ScreenArgs {}

    @Override
    public void navigateBack() {
        if (processingReached) {
            setResult(RESULT_OK);
            finish();
        }
        else handleBack();
    }

    @Override
    public boolean consumeBack() {
        // Returning true in both branches reports the back press as handled here.
        if (processingReached) {
            setResult(RESULT_OK);
            finish();
        }
        else handleBack();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRefreshLayout().setEnabled(false);
    }

    @Override
    public void onPageLoaded(WebView view, String url) {
        super.onPageLoaded(view, url);
        // Case-sensitive substring test: a URL ending in /pay/processing?id=7 sets the flag, while
        // /pay/Processing does not, and earlier pages in the flow leave it false.
        if (StringsKt.contains(url, processingPath, false)) {
            processingReached = true;
        }
    }

    static {
        resultCode = 0;
    }

    public GalnorenBrowserScreen() {
        this.processingPath = "/processing";
    }

    @Override
    public View createErrorView(CharSequence message) {
        Intrinsics.checkNotNullParameter(message, "message");
        StatefulContainerComponent<EmptyStateView.EmptyStateState, PaddedLinearView> container = new EmptyStateFullBlock(this);


        // The block is bound with title, description, image, MATCH size mode and a reload caption
        // whose click calls reloadPage on this screen.
        container.updateState(new Function1() {
            @Override
            public Object invoke(Object o) {
                EmptyStateView.EmptyStateState emptyStateState = (EmptyStateView.EmptyStateState) o;
                Intrinsics.checkNotNullParameter(emptyStateState, "$this$bind");
                String string = getString(R.string.shared_res_internet_conn_lost_title);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.share…internet_conn_lost_title)");
                emptyStateState.setTitle(string);
                String notGoodHint = getString(R.string.shared_res_internet_conn_lost_desc);
                Intrinsics.checkNotNullExpressionValue(notGoodHint, "getString(R.string.share…_internet_conn_lost_desc)");
                emptyStateState.setDescription(notGoodHint);
                emptyStateState.setImage(new ImageSource(R.drawable.img_error_no_internet));
                emptyStateState.sizeMode = EmptyStateFullBlock.SizeMode.MATCH;
                emptyStateState.caption = getString(R.string.shared_res_reload);
                emptyStateState.onClick = new ReloadClickListener(GalnorenBrowserScreen.this);
                return kotlin.Unit.INSTANCE;
            }
        });
        // The cast requires getView2 to return a ViewGroup; any other view type throws
        // ClassCastException here.
        ViewGroup group = (ViewGroup) container.getView2();
        group.setBackgroundColor(Color.WHITE);
        return group;
    }
}
