/*
 * Item-setup callback that fills a ContentSnackbar.ContentBuilder from a captured callout pair and
 * text: the pair's style sets the colours, the text becomes the title, and a fixed info icon and
 * the body14 font are applied to the builder in place.
 */
package app.wallet.ui;


import app.core.IconResources;
import app.snackbar.ContentSnackbar;
import app.theme.TextStyle;
import app.ui.callout.CalloutView;
import image.model.ImageSource;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CalloutItemBuilder extends Lambda implements Function1 {
    /**
     * Only the first element, the CalloutStyle, is read by invoke.
     */
    public final Pair<CalloutView.CalloutStyle, Object> $calloutData;
    public final String $calloutText;

    public CalloutItemBuilder(Pair<? extends CalloutView.CalloutStyle, ? extends Object> pair, String str) {
        super(1);
        // Unchecked cast from the wildcard pair to the field's type; it cannot fail here because
        // the pair is only read.
        this.$calloutData = (Pair<CalloutView.CalloutStyle, Object>) pair;
        this.$calloutText = str;
    }

    @Override
    public final Object invoke(Object obj) {
        ContentSnackbar.ContentBuilder contentBuilder = (ContentSnackbar.ContentBuilder) obj;
        Intrinsics.checkNotNullParameter(contentBuilder, "$this$newItem");
        contentBuilder.setColors(this.$calloutData.getFirst());
        contentBuilder.title = this.$calloutText;
        IconResources iconResources = IconResources.INSTANCE;
        // The icon is the info icon whatever the callout style is.
        contentBuilder.icon = new ImageSource(IconResources.infoMinorIcon());
        contentBuilder.setFont(TextStyle.body14);
        return Unit.INSTANCE;
    }
}
