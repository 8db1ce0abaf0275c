package account2;

import android.content.Context;

import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import sectionheader.SectionHeaderView;
import app.theme.AppColors;

/**
 * Creates a new section header view for each context, with Spacing.x16 horizontal and Spacing.x20
 * vertical spacing and the header background color.
 */
public final class ContextBuilderFactory extends gw.j implements fw.l_2 {
    public static final ContextBuilderFactory INSTANCE = new ContextBuilderFactory();

    @Override
    public Object invoke(Object obj0) {
        Context context = (Context)obj0;
        fs.b_2.H0(context, "context");
        BaseComponent view = new SectionHeaderView(context);
        view.applyHorizontalVertical(Spacing.x16, Spacing.x20);
        view.setBackgroundColor(AppColors.headerBackground);
        return view;
    }

    public ContextBuilderFactory() {
        super(1);
    }
}
