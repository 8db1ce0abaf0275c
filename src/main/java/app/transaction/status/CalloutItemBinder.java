/*
 * Fills a content snackbar builder for a callout row. The description becomes the title and the
 * callout style sets the colors. The action text and click listener become the message and its
 * handler, with the listener wrapped in CalloutActionListener so that a null one is harmless.
 */
package app.transaction.status;

import android.view.View;

import app.snackbar.ContentSnackbar;
import app.ui.callout.CalloutView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CalloutItemBinder extends Lambda implements Function1 {
    public final String $description;
    public final CalloutView.CalloutStyle $calloutType;
    public final String $actionText;
    public final Function1<View, Unit> $actionClickListener;

    public CalloutItemBinder(String str, CalloutView.CalloutStyle calloutStyle, String str2, Function1<? super View, Unit> listener) {
        super(1);
        this.$description = str;
        this.$calloutType = calloutStyle;
        this.$actionText = str2;
        this.$actionClickListener = (Function1<View, Unit>) listener;
    }

    @Override
    public Object invoke(Object o) {
        ContentSnackbar.ContentBuilder contentBuilder = (ContentSnackbar.ContentBuilder) o;
        Intrinsics.checkNotNullParameter(contentBuilder, "$this$newItem");
        contentBuilder.title = this.$description;
        contentBuilder.setColors(this.$calloutType);
        String str = this.$actionText;
        // A null action text is sent as "", so setMessage always gets a non-null string even when
        // no action was given.
        contentBuilder.setMessage(str == null ? "" : str, new CalloutActionListener(this.$actionClickListener));
        return Unit.INSTANCE;
    }
}
