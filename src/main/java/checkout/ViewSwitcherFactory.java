/*
 * Supplies the child views for BalanceSummaryView's message TextSwitcher. Each makeView call
 * builds a new Body14OrCaption12Text, recolours it through TextStyleBinder and returns its
 * underlying view at full width and content height.
 */
package checkout;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewSwitcher;

import kotlin.jvm.internal.Intrinsics;
import app.ui.components3.Body14OrCaption12Text;
import android.view.ViewGroup;

public final class ViewSwitcherFactory implements ViewSwitcher.ViewFactory {
    public final Context context;
    public ViewSwitcherFactory(Context context) {
        this.context = context;
    }

    @Override
    public final View makeView() {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        Body14OrCaption12Text textView2 = new Body14OrCaption12Text(context, 1);
        textView2.patchState(TextStyleBinder.INSTANCE);
        View inflated = textView2.getView();
        // FrameLayout params are used because TextSwitcher, through ViewSwitcher, is a FrameLayout
        // subclass.
        inflated.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return inflated;
    }
}
