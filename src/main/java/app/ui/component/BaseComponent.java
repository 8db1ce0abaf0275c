/*
 * Base for UI components that each wrap one Android View returned by getView, with every setter
 * acting on that view. Margins are remembered per side in the start, top, end and bottom fields,
 * so a partial call keeps the other sides. They reach the view only when its layout params are
 * MarginLayoutParams, while the applyMargins family sets padding through AppUtils instead. The
 * static methods taking a mask int resolve omitted arguments by bit before calling the instance
 * method, and the many other names forward to one of a few members that do the work.
 */
package app.ui.component;

import android.animation.ObjectAnimator;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import com.rensavan.android.lib.browser.ViewClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public abstract class BaseComponent {

    /**
     * Last margin per side, null until first set; setMargins fills sides passed as null from here,
     * and StateComponent.updateState reapplies them after each state change.
     */
    public Spacing start;
    public Spacing top;
    public Spacing end;
    public Spacing bottom;

    public final int getViewId() {
        return getView().getId();
    }

    /** The name some call sites use for getViewId. */
    public int getLayoutId() {
        return getViewId();
    }


    public abstract View getView();

    public final void setVisible(boolean visible) {
        // False maps to GONE, not INVISIBLE, so the view also gives up its layout space.
        getView().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void setOnClick(Function1<? super View, Unit> callback) {
        // A null callback clears the click listener rather than installing an empty one.
        getView().setOnClickListener(callback == null ? null : new ViewClickListener(callback, 2));
    }
    
    /**
     * Horizontal goes to start and end, vertical to top and bottom; both must be non-null.
     */
    public final void setHorizontalVertical(Spacing horizontal, Spacing vertical) {
        Intrinsics.checkNotNullParameter(horizontal, "horizontal");
        Intrinsics.checkNotNullParameter(vertical, "vertical");

        setMargins(horizontal, vertical, horizontal, vertical);
    }

    public final void setBackgroundColor(int color) {
        Drawable background = getView().getBackground();

        // An equal color skips replacing the drawable and the padding save and restore in
        // setBackground; any other drawable type, or a null background, always gets a new
        // ColorDrawable.
        if (background instanceof ColorDrawable && ((ColorDrawable) background).getColor() == color) {
            return;
        }

        setBackground(new ColorDrawable(color));
    }

    public final void setElevation(float elevation) {
        // These two layout types receive the value through a 1 ms ObjectAnimator on the
        // "elevation" property; every other view gets it set directly.
        if (getView() instanceof AppBarLayout || getView() instanceof CollapsingToolbarLayout) {
            ObjectAnimator.ofFloat(getView(), "elevation", elevation).setDuration(1L).start();
        } else {
            getView().setElevation(elevation);
        }
    }

    public final void setVisibility(int visibility) {
        getView().setVisibility(visibility);
    }

    public final void setId(int id) {
        getView().setId(id);
    }

    public final void setMargins(
            Spacing start,
            Spacing top,
            Spacing end,
            Spacing bottom
    ) {
        // A null argument keeps the side's previous value; e.g. after setMargins(x4, x4, x4, x4),
        // calling setMargins(x8, null, null, null) leaves start at x8 and the other three at x4.
        // Sides never set stay null.
        this.start = start == null ? this.start : start;
        this.end = end == null ? this.end : end;
        this.top = top == null ? this.top : top;
        this.bottom = bottom == null ? this.bottom : bottom;

        // With other layout params, or none, the values are only stored; they reach the view on a
        // later call once its params are MarginLayoutParams.
        if(getView().getLayoutParams() instanceof ViewGroup.MarginLayoutParams){
            AppUtils.setMargins(getView(), this.start, this.top, this.end, this.bottom);
        }
    }

    // Each set bit in mask keeps the component's current margin for that side.
    public static void setMargins$default(BaseComponent component, Spacing start, Spacing top, Spacing end, Spacing bottom, int mask, Object unused) {
        // Example: mask 6 (bits 2 and 4) replaces top and end with the stored values, while start
        // and bottom use the arguments; a null argument with its bit clear gives the same result,
        // since setMargins also keeps the stored side on null.
        if ((mask & 1) != 0) {
            start = component.start;
        }
        if ((mask & 2) != 0) {
            top = component.top;
        }
        if ((mask & 4) != 0) {
            end = component.end;
        }
        if ((mask & 8) != 0) {
            bottom = component.bottom;
        }
        component.setMargins(start, top, end, bottom);
    }


    public static void setSize$default(BaseComponent container, Integer width, Integer height, int mask, Object unused) {
        // Bit 1 clears width and bit 2 clears height; setSize then keeps the current dimension, or
        // uses its defaults when the view has no layout params.
        if ((mask & 1) != 0) {
            width = null;
        }
        if ((mask & 2) != 0) {
            height = null;
        }
        container.setSize(width, height);
    }


    /**
     * Despite the name this sets padding, not margins: horizontal on start and end, vertical on
     * top and bottom.
     */
    public final void applyHorizontalVertical(Spacing horizontal, Spacing vertical) {
        Intrinsics.checkNotNullParameter(horizontal, "horizontal");
        Intrinsics.checkNotNullParameter(vertical, "vertical");

        applyMargins(horizontal, vertical, horizontal, vertical);
    }

    public final void applyMargins(
            Spacing start,
            Spacing top,
            Spacing end,
            Spacing bottom
    ) {
        // Padding only: nothing is stored in the margin fields and the layout params are not
        // touched.
        AppUtils.setPaddingValues(getView(), start, top, end, bottom);
    }

    // Each set bit in mask passes null for that side.
    public static void applyMargins$default(BaseComponent component, Spacing start, Spacing top, Spacing end, Spacing bottom, int mask, Object unused) {
        // Example: mask 9 (bits 1 and 8) passes null for start and bottom and the arguments for
        // top and end to AppUtils.setPaddingValues.
        if ((mask & 1) != 0) {
            start = null;
        }
        if ((mask & 2) != 0) {
            top = null;
        }
        if ((mask & 4) != 0) {
            end = null;
        }
        if ((mask & 8) != 0) {
            bottom = null;
        }
        component.applyMargins(start, top, end, bottom);
    }

    public final void setBackground(Drawable drawable) {
        View viewInstance = getView();

        // Padding is read before the swap because View.setBackground can replace it with the new
        // drawable's padding; restoring it afterwards keeps the content inset unchanged.
        int paddingLeft = viewInstance.getPaddingLeft();
        int paddingRight = viewInstance.getPaddingRight();
        int paddingTop = viewInstance.getPaddingTop();
        int paddingBottom = viewInstance.getPaddingBottom();

        viewInstance.setBackground(drawable);

        viewInstance.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    public final void setSize(
            Integer width,
            Integer height
    ) {
         // Existing params are edited in place and set again so the view requests a new layout; a
         // null dimension keeps its current value.
         if(getView().getLayoutParams() != null) {
             ViewGroup.LayoutParams params = getView().getLayoutParams();

             params.width = width == null ? params.width : width;
             params.height = height == null ? params.height : height;

             getView().setLayoutParams(params);
         }else{
             // Without params, a null width becomes MATCH_PARENT and a null height WRAP_CONTENT,
             // e.g. setSize(null, 120) gives MATCH_PARENT by 120 px; MarginLayoutParams is used so
             // later setMargins calls reach the view.
             getView().setLayoutParams(new ViewGroup.MarginLayoutParams(
                     width == null ? ViewGroup.LayoutParams.MATCH_PARENT : width,
                     height == null ? ViewGroup.LayoutParams.WRAP_CONTENT : height
             ));
         }
    }

    public final ViewGroup.LayoutParams getLayoutParams() {
        ViewGroup.LayoutParams layoutParams = getView().getLayoutParams();
        if (layoutParams == null) {
            // In debuggable builds missing params are an error; otherwise a WRAP_CONTENT params
            // object is returned that is not attached to the view, so changing it has no effect
            // until it is set on the view.
            if (AppContextHolder.debuggable) {
                throw new ComponentException("Component.getParams(): layout params is null");
            }
            layoutParams = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
        }
        return layoutParams;
    }

    public final ViewPropertyAnimator createDefaultAnimator() {
        // Each call sets the 200 ms duration on the view's animator before returning it, so
        // callers can chain properties and start it.
        ViewPropertyAnimator animate = getView().animate().setDuration(200L);
        Intrinsics.checkNotNullExpressionValue(animate, "getView().animate().setD…on(DEFAULT_ANIM_DURATION)");
        return animate;
    }



    // The call sites name the same few operations in several ways; each name below forwards to
    // the one member above that does it.
    public void setId2(int id) {
        setId(id);
    }

    public void setViewId(int id) {
        setId(id);
    }

    public void setComponentId(int id) {
        setId(id);
    }

    /**
     * getId, getComponentId, getViewId and getLayoutId all read the same view id.
     */
    public int getId() {
        return getViewId();
    }

    public int getComponentId() {
        return getViewId();
    }

    /**
     * Each visibility name passes the int straight through, so VISIBLE, INVISIBLE and GONE are all
     * possible, unlike setVisible, which only yields VISIBLE or GONE.
     */
    public void setVisibility2(int visibility) {
        setVisibility(visibility);
    }

    public void setViewVisibility(int visibility) {
        setVisibility(visibility);
    }

    public void setVisibilityValue(int visibility) {
        setVisibility(visibility);
    }

    public void setComponentVisibility(int visibility) {
        setVisibility(visibility);
    }

    public void setMargins2(Spacing start, Spacing top, Spacing end, Spacing bottom) {
        setMargins(start, top, end, bottom);
    }

    public void setSpacing(Spacing start, Spacing top, Spacing end, Spacing bottom) {
        setMargins(start, top, end, bottom);
    }

    public void applyPadding(Spacing start, Spacing top, Spacing end, Spacing bottom) {
        applyMargins(start, top, end, bottom);
    }

    /** The same spacing on all four sides. */
    public void applyPadding(Spacing all) {
        applyPadding(all, all, all, all);
    }

    /** The name the receipt card uses for applyPadding. */
    public void setContentPadding(Spacing start, Spacing top, Spacing end, Spacing bottom) {
        applyPadding(start, top, end, bottom);
    }

    public void applySymmetricPadding(Spacing horizontal, Spacing vertical) {
        applyHorizontalVertical(horizontal, vertical);
    }

    /** Horizontal and vertical padding (the two-argument form of applyPadding). */
    public void applyPadding(Spacing horizontal, Spacing vertical) {
        applySymmetricPadding(horizontal, vertical);
    }

    public ViewGroup.LayoutParams getLayoutParams2() {
        return getLayoutParams();
    }

    public ViewGroup.LayoutParams getComponentLayoutParams() {
        return getLayoutParams();
    }

    public View getView2() {
        return getView();
    }

    /**
     * Every background name ends in setBackground, so each keeps the view's padding.
     */
    public void setBackground2(Drawable drawable) {
        setBackground(drawable);
    }

    public void setComponentBackground(Drawable drawable) {
        setBackground(drawable);
    }

    public void setViewBackground(Drawable drawable) {
        setBackground(drawable);
    }

    public void applyBackground(Drawable drawable) {
        setBackground(drawable);
    }

    /**
     * Both color names skip the change when the background is already a ColorDrawable of that
     * color.
     */
    public void applyBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void backgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setMinHeight(int height) {
        // setMinHeight and setMinimumHeight make the same call, with a pixel value.
        getView().setMinimumHeight(height);
    }

    public void setMinimumHeight(int height) {
        getView().setMinimumHeight(height);
    }

    public int getMinimumHeight() {
        return getView().getMinimumHeight();
    }

    public void setViewTag(String tag) {
        getView().setTag(tag);
    }

    // Margin forms of setMargins$default: a set bit in mask keeps that side's current margin.
    public static void setMargins(BaseComponent c, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object unused) {
        // Shares its name with the instance setMargins but is static and takes a mask; the two are
        // told apart by argument count.
        setMargins$default(c, s, t, e, b, mask, unused);
    }

    public static void setMarginsDefault(BaseComponent c, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object unused) {
        setMargins$default(c, s, t, e, b, mask, unused);
    }

    public static void setMarginsDefault$default(BaseComponent c, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object unused) {
        setMargins$default(c, s, t, e, b, mask, unused);
    }

    public static void setMargins2Default(BaseComponent c, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object unused) {
        setMargins$default(c, s, t, e, b, mask, unused);
    }

    public static void setMargins2$default(BaseComponent c, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object unused) {
        setMargins$default(c, s, t, e, b, mask, unused);
    }

    public static void setMarginsWithDefaults(BaseComponent c, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object unused) {
        setMargins$default(c, s, t, e, b, mask, unused);
    }

    public static void marginsWithDefaults(BaseComponent c, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object unused) {
        setMargins$default(c, s, t, e, b, mask, unused);
    }

    public static void setMargin(BaseComponent c, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object unused) {
        setMargins$default(c, s, t, e, b, mask, unused);
    }

    public static void setMargin$default(BaseComponent c, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object unused) {
        setMargins$default(c, s, t, e, b, mask, unused);
    }

    public static void applyMargin(BaseComponent c, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object unused) {
        setMargins$default(c, s, t, e, b, mask, unused);
    }

    public static void setSpacing(BaseComponent c, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object unused) {
        setMargins$default(c, s, t, e, b, mask, unused);
    }

    public static void setSpacing$default(BaseComponent c, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object unused) {
        setMargins$default(c, s, t, e, b, mask, unused);
    }

    public static void applySpacing(BaseComponent c, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object unused) {
        setMargins$default(c, s, t, e, b, mask, unused);
    }

    public static void applySpacing$default(BaseComponent c, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object unused) {
        setMargins$default(c, s, t, e, b, mask, unused);
    }

    public static void applyDefaultSpacing$default(BaseComponent c, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object unused) {
        setMargins$default(c, s, t, e, b, mask, unused);
    }

    public static void applyDefaults(BaseComponent c, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object unused) {
        setMargins$default(c, s, t, e, b, mask, unused);
    }

    public static void applyDefaults$default(BaseComponent c, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object unused) {
        setMargins$default(c, s, t, e, b, mask, unused);
    }

    public static void applyEdgeSpacing(BaseComponent c, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object unused) {
        setMargins$default(c, s, t, e, b, mask, unused);
    }

    /**
     * Despite the name this sets margins through the mask form; no layout constraints are
     * involved.
     */
    public static void setConstraints$default(BaseComponent c, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object unused) {
        setMargins$default(c, s, t, e, b, mask, unused);
    }

    public static void setInsetsWithDefaults(BaseComponent c, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object unused) {
        setMargins$default(c, s, t, e, b, mask, unused);
    }

    public static void setLayout(BaseComponent c, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object unused) {
        setMargins$default(c, s, t, e, b, mask, unused);
    }

    /**
     * This bind is a margin setter, unrelated to the state binding in the state components.
     */
    public static void bind(BaseComponent c, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object unused) {
        setMargins$default(c, s, t, e, b, mask, unused);
    }

    // Padding forms of applyMargins$default (which sets padding): a set bit passes null.
    public static void applyMarginsWithDefaults(BaseComponent c, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object unused) {
        applyMargins$default(c, s, t, e, b, mask, unused);
    }

    public static void applyPadding(BaseComponent c, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object unused) {
        applyMargins$default(c, s, t, e, b, mask, unused);
    }

    public static void applyPadding$default(BaseComponent c, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object unused) {
        applyMargins$default(c, s, t, e, b, mask, unused);
    }

    public static void applyPaddingWithDefaults(BaseComponent c, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object unused) {
        applyMargins$default(c, s, t, e, b, mask, unused);
    }

    public static void applyPaddings$default(BaseComponent c, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object unused) {
        applyMargins$default(c, s, t, e, b, mask, unused);
    }

    public static void paddingsWithDefaults(BaseComponent c, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object unused) {
        applyMargins$default(c, s, t, e, b, mask, unused);
    }

    /**
     * This static setPadding applies the mask form to four sides; the instance setPadding near the
     * end of the class takes two.
     */
    public static void setPadding(BaseComponent c, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object unused) {
        applyMargins$default(c, s, t, e, b, mask, unused);
    }

    public static void setPadding$default(BaseComponent c, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object unused) {
        applyMargins$default(c, s, t, e, b, mask, unused);
    }

    public static void setPaddingDefault(BaseComponent c, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object unused) {
        applyMargins$default(c, s, t, e, b, mask, unused);
    }

    public static void setPaddings(BaseComponent c, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object unused) {
        applyMargins$default(c, s, t, e, b, mask, unused);
    }

    public static void setPaddings$default(BaseComponent c, Spacing s, Spacing t, Spacing e, Spacing b, int mask, Object unused) {
        applyMargins$default(c, s, t, e, b, mask, unused);
    }

    // Size forms of setSize$default: a set bit passes null for that dimension.
    public static void setSizeDefault(BaseComponent c, Integer width, Integer height, int mask, Object unused) {
        setSize$default(c, width, height, mask, unused);
    }

    public static void sizeWithDefaults(BaseComponent c, Integer width, Integer height, int mask, Object unused) {
        setSize$default(c, width, height, mask, unused);
    }

    public static void applySize$default(BaseComponent c, Integer width, Integer height, int mask, Object unused) {
        setSize$default(c, width, height, mask, unused);
    }

    public static void setDimensions$default(BaseComponent c, Integer width, Integer height, int mask, Object unused) {
        setSize$default(c, width, height, mask, unused);
    }

    public static void setSize(BaseComponent c, Integer width, Integer height, int mask, Object unused) {
        setSize$default(c, width, height, mask, unused);
    }

    // Only the height is a minimum; a set bit 2 leaves it unchanged.
    public static void setMinHeight$default(BaseComponent c, Integer width, Integer height, int mask, Object unused) {
        // Width and bit 1 are ignored whatever the mask; e.g. mask 0 with height 48 sets a 48 px
        // minimum height, while mask 2 or a null height changes nothing.
        if ((mask & 2) == 0 && height != null) {
            c.getView().setMinimumHeight(height);
        }
    }

    /** Padding: horizontal on the start and end sides, vertical on the top and bottom. */
    public final void setPadding(Spacing horizontal, Spacing vertical) {
        // Same result as applyPadding(horizontal, vertical) and applySymmetricPadding;
        // applyHorizontalVertical rejects a null argument.
        applyHorizontalVertical(horizontal, vertical);
    }

    /** Padding on each side. */
    public final void setPaddings(Spacing start, Spacing top, Spacing end, Spacing bottom) {
        // Same as the four-side applyPadding: padding only, with nothing stored in the margin
        // fields.
        applyMargins(start, top, end, bottom);
    }
}
