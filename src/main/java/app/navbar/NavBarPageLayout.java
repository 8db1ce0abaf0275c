package app.navbar;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.rensavan.smartsari.R;

/**
 * The nav-bar page (component_fragment_navbar_base, filled by NavBarHost.inflateNavBar): a frame
 * whose bar (the child with id navBarMV or baseNavBarMV) sits at its top, and whose other children
 * (the page's content, and the pager layouts added later) fill the space below the bar, so nothing
 * lies under it. Without a bar it is a plain FrameLayout.
 */
public class NavBarPageLayout extends FrameLayout {
    public NavBarPageLayout(Context context) {
        super(context);
    }

    public NavBarPageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private View bar() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getId() == R.id.navBarMV || child.getId() == R.id.baseNavBarMV) {
                return child;
            }
        }
        return null;
    }

    /** The height the bar takes (its margins included), 0 while it is gone. */
    private static int barHeight(View bar) {
        if (bar == null || bar.getVisibility() == GONE) {
            return 0;
        }
        LayoutParams lp = (LayoutParams) bar.getLayoutParams();
        return bar.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View bar = bar();
        if (bar == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        if (bar.getVisibility() != GONE) {
            measureChildWithMargins(bar, widthMeasureSpec, 0, heightMeasureSpec, 0);
        }
        int top = barHeight(bar);
        int width = bar.getVisibility() != GONE ? bar.getMeasuredWidth() : 0;
        int height = top;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != bar && child.getVisibility() != GONE) {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, top);
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                width = Math.max(width, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
                height = Math.max(height, top + child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
        }
        width = Math.max(width + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth());
        height = Math.max(height + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View bar = bar();
        if (bar == null) {
            super.onLayout(changed, left, top, right, bottom);
            return;
        }
        int barBottom = getPaddingTop() + barHeight(bar);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            // The bar at the top, the others in the space below it, each placed by its gravity.
            int areaTop = child == bar ? getPaddingTop() : barBottom;
            int areaBottom = child == bar ? barBottom : bottom - top - getPaddingBottom();
            int gravity = lp.gravity == LayoutParams.UNSPECIFIED_GRAVITY ? Gravity.TOP | Gravity.START : lp.gravity;
            Rect area = new Rect(getPaddingLeft() + lp.leftMargin, areaTop + lp.topMargin,
                    right - left - getPaddingRight() - lp.rightMargin, areaBottom - lp.bottomMargin);
            Rect out = new Rect();
            Gravity.apply(gravity, child.getMeasuredWidth(), child.getMeasuredHeight(), area, out, getLayoutDirection());
            child.layout(out.left, out.top, out.right, out.bottom);
        }
    }
}
