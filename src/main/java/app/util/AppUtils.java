package app.util;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import app.ui.component.Spacing;
import com.rensavan.smartsari.R;

/**
 * View and unit helpers shared by the components (written from their callers: margins and
 * paddings come as Spacing values, and a null side keeps what the view already has).
 */
public final class AppUtils {

    public static final int[] checkboxAttrs = R.styleable.IndeterminateCheckBox;
    public static final int[] switchAttrs = R.styleable.SwitchWithTrackWidth;
    public static final int[] underlineAttrs = R.styleable.UnderlineTextView;

    public static void setMargins(View view, Spacing start, Spacing top, Spacing end, Spacing bottom) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof ViewGroup.MarginLayoutParams)) return;
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
        if (start != null) margins.setMarginStart(start.getValue());
        if (top != null) margins.topMargin = top.getValue();
        if (end != null) margins.setMarginEnd(end.getValue());
        if (bottom != null) margins.bottomMargin = bottom.getValue();
        view.setLayoutParams(margins);
    }

    public static void setPaddingValues(View view, Spacing start, Spacing top, Spacing end, Spacing bottom) {
        view.setPaddingRelative(
                start != null ? start.getValue() : view.getPaddingStart(),
                top != null ? top.getValue() : view.getPaddingTop(),
                end != null ? end.getValue() : view.getPaddingEnd(),
                bottom != null ? bottom.getValue() : view.getPaddingBottom());
    }

    public static int dpToPxInt(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static void setPaddingHv(View view, Spacing horizontal, Spacing vertical) {
        setPaddingValues(view, horizontal, vertical, horizontal, vertical);
    }
}
