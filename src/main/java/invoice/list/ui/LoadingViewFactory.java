package invoice.list.ui;

import android.content.Context;
import app.ui.component.BaseComponent;
import app.ui.components.ShimmerView;
import app.util.AppUtils;

/**
 * Builds one loading placeholder row.
 */
public final class LoadingViewFactory extends gw.j implements fw.l_2 {
    public LoadingViewFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Context context = (Context) o;
        fs.b_2.H0(context, "context");
        BaseComponent shimmerView = new ShimmerView(context);
        // The width is 100 dp passed through AppUtils.dpToPx. The second value is -2.
        shimmerView.setSize(AppUtils.dpToPx(100), -2);
        return shimmerView;
    }
}
