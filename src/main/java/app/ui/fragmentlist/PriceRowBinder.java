/*
 * Fills the callout row's content builder with the minor info icon, the body14 font, and the
 * callout text from the binder's arguments as its title.
 */
package app.ui.fragmentlist;


import app.core.IconResources;
import app.snackbar.ContentSnackbar;
import app.theme.TextStyle;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import image.model.ImageSource;
import kotlin.Unit;

public final class PriceRowBinder extends Lambda implements Function1 {
    public final FragmentListBinder this$0;

    public PriceRowBinder(FragmentListBinder fragmentListBinder) {
        super(1);
        this.this$0 = fragmentListBinder;
    }

    @Override
    public Object invoke(Object o) {
        ContentSnackbar.ContentBuilder contentBuilder = (ContentSnackbar.ContentBuilder) o;
        Intrinsics.checkNotNullParameter(contentBuilder, "$this$newItem");
        contentBuilder.icon = new ImageSource(IconResources.infoMinorIcon());
        // FragmentListBinder adds this row only when calloutText is non-null, so in that use the
        // title set here is never null.
        contentBuilder.title = (String) this.this$0.args.calloutText;
        contentBuilder.setFont(TextStyle.body14);
        return Unit.INSTANCE;
    }
}
