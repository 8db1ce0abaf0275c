/*
 * Builds a header row with a close icon followed by a title of up to two lines. createState makes
 * a SheetState, and applyState reads it. applyState picks one of two lazily built backgrounds by
 * expanded and shows the close button only when a click handler is set. It then passes the icon
 * and title models down to the child views. The views and the Lazy holders are made once in the
 * constructor and reused for every state applied.
 */
package app.ui.components;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

import com.rensavan.smartsari.R;

import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.core.IconResources;
import drawables.DrawableUtils;
import extensions.ViewExtensions;
import image.model.ImageSource;
import app.image3.ImageCorners;
import app.theme.AppColors;
import app.theme.RadiusDimens;
import app.util.AppUtils;
import app.component.ComponentViewUtils;
import app.ui.components3.IconView;
import app.ui.components3.MajorIconView;
import app.ui.components3.Title18Text;
import app.ui.components3.TitleTextView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import android.view.ViewGroup;

public final class HeaderSheetView extends StatefulContainerComponent {

    public final MajorIconView closeButton;

    public final Title18Text titleView;

    public final Lazy defaultBackground;

    public final Lazy headerBackground;

    @Override
    public Object createState() {
        return new SheetState();
    }

    @Override
    public void applyState(Object obj) {
        // The state must be a SheetState; any other type fails the cast before the null check
        // runs.
        SheetState headerSheetView$SheetState = (SheetState) obj;
        Intrinsics.checkNotNullParameter(headerSheetView$SheetState, "state");
        // Each Lazy builds its drawable on first use and returns that same instance afterwards, so
        // toggling expanded swaps between two shared drawables instead of allocating new ones.
        setBackground((GradientDrawable) (headerSheetView$SheetState.expanded ? this.headerBackground.getValue() : this.defaultBackground.getValue()));
        // A null handler means no close action: the button goes GONE, takes no space, and the
        // weighted title widens into its slot.
        if (headerSheetView$SheetState.onClickClose != null) {
            MajorIconView majorIconView = this.closeButton;
            majorIconView.setVisibility(View.VISIBLE);
            majorIconView.setOnClick(headerSheetView$SheetState.onClickClose);
            ComponentViewUtils.setComponentVisible(majorIconView, true);
            // The icon model is only pushed while the button is shown; a hidden button keeps
            // whatever model it last had.
            majorIconView.updateState(headerSheetView$SheetState.headerModel);
        } else {
            this.closeButton.setVisibility(View.GONE);
        }
        this.titleView.updateState(headerSheetView$SheetState.titleModel);
    }

    public HeaderSheetView(Context context) {
        super(context, HeaderSheetViewCtorRef.INSTANCE);
        Title18Text title18Text = new Title18Text(context);
        // Spacing.x4 is passed as the title's first margin argument; the helper fills the rest
        // from its defaults.
        BaseComponent.setMarginsDefault$default(title18Text, Spacing.x4, null, null, null, 14, null);
        AppUtils.setViewTagOf(title18Text, "sheetHeader_title");
        this.titleView = title18Text;
        MajorIconView majorIconView = new MajorIconView(context);
        AppUtils.setViewTagOf(majorIconView, "sheetHeader_close");
        this.closeButton = majorIconView;
        // Background with rounded top corners, used while the sheet is not expanded
        final class DefaultBackground extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                GradientDrawable drawable = new GradientDrawable();
                drawable.setShape(GradientDrawable.RECTANGLE);
                drawable.setColor(AppColors.surface);
                int radius = (int) RadiusDimens.radius16;
                DrawableUtils.setCornerRadii(drawable, new ImageCorners(radius, radius, 0, 0, 12));
                return drawable;
            }

            public DefaultBackground() {
                super(0);
            }
        }
        this.defaultBackground = LazyKt.lazy(new DefaultBackground());
        this.headerBackground = LazyKt.lazy(new HeaderBackgroundGetter(this));
        Spacing spacing8 = Spacing.x8;
        // The third margin argument is Spacing.x16; the other three are Spacing.x8.
        applyMargins(spacing8, spacing8, Spacing.x16, spacing8);
        ViewExtensions.setTopPadding(this, 0);
        ViewExtensions.setBottomPadding(this, 16);
        AppUtils.setViewTagOf(this, "sheetHeader");
        // The container (ActionPanel) stacks its children; the header is a row (0, HORIZONTAL), so
        // the weighted title gets the width beside the close button instead of none below it.
        ViewExtensions.setOrientation(this, LinearLayout.HORIZONTAL);
        // Children are added in row order, so the close button sits at the start and the title
        // comes after it.
        StatefulContainerComponent.addComponent$default(this, majorIconView, 0, null, 6, null);
        StatefulContainerComponent.addComponent$default(this, title18Text, 0, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f), 2, null);
    }

    /**
     * Default state: collapsed, no close handler so the button stays hidden, a cross icon tinted
     * IconResources.activeDarkerColor with Spacing.x8 padding, and a title capped at two lines in
     * the primary text colour.
     */
    public static final class SheetState {
        public final IconView.IconViewState headerModel;

        public final TitleTextView.TitleTextViewState titleModel;

        public boolean expanded;

        public Function1<? super View, Unit> onClickClose;

        public SheetState() {
            IconView.IconViewState iconViewState = new IconView.IconViewState();
            IconResources iconResources = IconResources.instance;
            ImageSource imageSource = new ImageSource(ViewExtensions.getDrawable(R.drawable.ico_ui_cross));
            imageSource.setTint(IconResources.activeDarkerColor);
            iconViewState.imageSource = imageSource;
            iconViewState.setPadding(Spacing.x8);
            this.headerModel = iconViewState;
            TitleTextView.TitleTextViewState titleTextViewState = new TitleTextView.TitleTextViewState();
            titleTextViewState.maxLines = 2;
            titleTextViewState.textColor = AppColors.textPrimary;
            this.titleModel = titleTextViewState;
        }
    }
}
