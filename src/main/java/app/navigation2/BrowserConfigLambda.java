/*
 * A one-argument function object that writes a fixed top-bar flag and static title into a browser
 * config. BrowserNavigator builds one per call and applies it before launching the screen.
 */
package app.navigation2;

import com.rensavan.android.lib.browser.BrowserScreen;
import com.rensavan.smartsari.webview.SmartSariBrowserScreen;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class BrowserConfigLambda extends Lambda implements Function1 {
    public final boolean hideTopBar;
    public final String title;

    public BrowserConfigLambda(boolean hideTopBar, String title) {
        super(1);
        this.hideTopBar = hideTopBar;
        this.title = title;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be that browser screen's config; any other object fails the cast with
        // ClassCastException.
        BrowserScreen.BrowserExtras browserExtras = (SmartSariBrowserScreen.SmartSariBrowserConfig) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(browserExtras, "$this$open");
        browserExtras.setHideTopBar(this.hideTopBar);
        browserExtras.setStaticTitle(this.title);
        return kotlin.Unit.INSTANCE;
    }
}
