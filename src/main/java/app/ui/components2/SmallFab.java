/*
 * Builds a small FabButton whose fresh state starts on the WHITE ColorScheme. The constructor sets
 * the id and tag, gives the label caption12Medium typography, sizes the icon to 24 dp, gives the
 * container a 40 dp minimum width, and applies bottom gravity through CoordinatorLayout params.
 */
package app.ui.components2;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.button.FabButton;
import app.theme.TextStyle;
import app.ui.util.TextViewUtilsKt;
import app.ui.view.WindowVisibilityLayout;
import app.util.AppUtils;

import com.rensavan.smartsari.R;

public final class SmallFab extends FabButton {

    @Override
    public Object createState() {
        // Each call returns a new SmallFabStyle, so fabs never share state.
        return new SmallFabStyle();
    }

    public static final class SmallFabStyle extends State {
        public SmallFabStyle() {
            this.setColors(ColorScheme.WHITE);
        }
    }

    public SmallFab(Context context){
        super(context);

        this.setId(R.id.fabSmallAV);
        AppUtils.setViewTagOf(this, "fab");

        // Both sizes are converted from dp to pixels once and reused below.
        int minWidth = AppUtils.dpToPxInt(40);
        int iconSize = AppUtils.dpToPxInt(24);

        TextViewUtilsKt.applyTypography(label, TextStyle.caption12Medium);

//        Set icon size
        ViewGroup.LayoutParams iconLp = icon.getLayoutParams();
        // Existing params are resized in place and keep their type; only an icon with no params
        // gets new 24 by 24 dp MarginLayoutParams.
        if (iconLp != null) {
            iconLp.height = iconSize;
            iconLp.width = iconSize;
        } else {
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(iconSize, iconSize);
            icon.setLayoutParams(lp);
        }

//        Set size
        WindowVisibilityLayout container = this.container;

        // The container is only touched when its minimum width differs from 40 dp.
        if (container.getMinimumWidth() != minWidth) {
            container.setMinimumWidth(minWidth);
            if ((Object) container instanceof TextView) {
                ((TextView) (Object) container).setMinWidth(minWidth);
            } else if ((Object) container instanceof ConstraintLayout) {
                ((ConstraintLayout) (Object) container).setMinWidth(minWidth);
            }
        }

        ViewGroup.LayoutParams lp = container.getLayoutParams();
        // Existing params get bottom gravity only if they are CoordinatorLayout params; any other
        // kind keeps its own gravity and size.
        if (lp != null) {
//            alignment setup
            CoordinatorLayout.LayoutParams clp = lp instanceof CoordinatorLayout.LayoutParams ? (CoordinatorLayout.LayoutParams) lp : null;

            if (clp != null) {
                clp.gravity = Gravity.BOTTOM;
            }
        } else {
            // With no params yet, the container gets WRAP_CONTENT width and a height of minWidth,
            // so it is 40 dp tall.
            CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, minWidth);
            params.gravity = Gravity.BOTTOM;
            container.setLayoutParams(params);
        }
    }
}
