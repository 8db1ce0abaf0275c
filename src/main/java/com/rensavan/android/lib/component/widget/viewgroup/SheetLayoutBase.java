/*
 * Bottom sheet layout on CoordinatorLayout whose one direct child is a vertical, full-size
 * container driven by a SheetBehavior. The constructor creates the container, registers a no-op
 * callback on the behavior, adds the container and gives it a white GradientDrawable background.
 * It then applies the XML attributes through the public setters. The addView override routes every
 * other child, XML ones included, into the container. Setters either forward to the behavior or
 * change the container's drawable, and setPeekHeight and setPadding make the behavior lay the
 * container out again at once.
 */
package com.rensavan.android.lib.component.widget.viewgroup;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.util3.AppHelpers;
import app.image3.ImageCorners;
import app.util.AppUtils;
import app.ui.view.WindowVisibilityLayout;

import com.rensavan.android.lib.ui.behavior.SheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Objects;
import android.graphics.Color;

public class SheetLayoutBase extends CoordinatorLayout {
    /**
     * 18 dp converted to pixels once at class load; used as the elevation when the attribute is
     * absent.
     */
    public static final float defaultElevation = AppUtils.dpToPxInt(18);
    public final SheetBehavior behavior;
    public View indicator;
    /**
     * Keeps the raw value given to setPeekHeight, including the codes -1, -2 and -3, not the pixel
     * height handed to the behavior.
     */
    public int peakHeight;
    public int sheetBackgroundColor;
    public final WindowVisibilityLayout sheetContainer;
    public float sheetElevation;

    /**
     * Each value is the matching BottomSheetBehavior state constant, so setState can pass getValue
     * straight to the behavior.
     */
    public enum SheetState {
        HIDDEN(5),
        COLLAPSED(4),
        EXPANDED(3),
        HALF_EXPANDED(6),
        DRAGGING(1),
        SETTLING(2);

        private final int value;

        SheetState(int value) {
            this.value = value;
        }

        public final int getValue() {
            return this.value;
        }
    }

    public SheetLayoutBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SheetLayoutBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        WindowVisibilityLayout child = new WindowVisibilityLayout(context, null, 0, 6);
        child.setOrientation(LinearLayout.VERTICAL);
        child.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A clickable container consumes touches on its empty areas, so they do not reach views
        // behind the sheet.
        child.setClickable(true);
        child.setFocusable(true);
        // Must be assigned before the addView call below: the addView override compares against
        // this field, and while it is null the container would be passed to addView on a null
        // field.
        this.sheetContainer = child;
        SheetBehavior sheetBehavior = new SheetBehavior();
        BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
            public void onSlide(View bottomSheet, float slideOffset) {
                // Sliding needs no handling here.
            }

            @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
            public void onStateChanged(View bottomSheet, int newState) {
                // State changes need no handling here.
            }
        };
        // A fresh behavior's list is empty, so clear removes nothing here; the add registers the
        // callback with the behavior through Q's add override.
        sheetBehavior.Q.clear();
        sheetBehavior.Q.add(bottomSheetCallback);
        this.behavior = sheetBehavior;
        this.peakHeight = -1;
        // Set before the drawable is made so it starts white; Color.WHITE is -1 as an ARGB int,
        // the same as the default read for attribute 2 below, so that later call changes nothing.
        this.sheetBackgroundColor = Color.WHITE;
        addView(this.sheetContainer);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(this.sheetBackgroundColor);
        AppHelpers.applyCornerRadii(gradientDrawable, new ImageCorners(0, 0, 0, 0, 12));
        child.setBackground(gradientDrawable);
        AppHelpers.setViewBehavior(child, sheetBehavior);
        SheetState sheetState = SheetState.COLLAPSED;
        // Attribute indices used below: 0 hideable, 1 peek height, 2 background color, 3 corner
        // radius, 4 elevation, 5 skip peek, 6 state, 7 swipe to dismiss.
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attrs, AppUtils.sheetLayoutAttrs);
        try {
            TypedValue typedValue = new TypedValue();
            // Non-dimension values go through getInt with default -1, so a missing attribute gives
            // the 65% peek of setPeekHeight.
            obtainStyledAttributes.getValue(1, typedValue);
            // A dimension gives the size in pixels, otherwise one of the special size values is read.
            setPeekHeight(typedValue.type == TypedValue.TYPE_DIMENSION ? obtainStyledAttributes.getDimensionPixelSize(1, 0) : obtainStyledAttributes.getInt(1, -1));
            setSwipeToDismiss(obtainStyledAttributes.getBoolean(7, true));
            setHideable(obtainStyledAttributes.getBoolean(0, true));
            setSkipSheetPeek(obtainStyledAttributes.getBoolean(5, false));
            // Defaults to 4, the COLLAPSED value, when the attribute is missing.
            int stateValue = obtainStyledAttributes.getInt(6, sheetState.getValue());
            // Maps attribute codes to states: -3 gives EXPANDED, -1 HIDDEN, -2 COLLAPSED, 1 to 6
            // the matching library states, and any other code, such as 0 or 7, SETTLING; getState
            // uses the same table.
            if (stateValue != -3) {
                switch (stateValue) {
                    case -1:
                        sheetState = SheetState.HIDDEN;
                        break;
                    case -2:
                        sheetState = SheetState.COLLAPSED;
                        break;
                    case 1:
                        sheetState = SheetState.DRAGGING;
                        break;
                    case 2:
                        sheetState = SheetState.SETTLING;
                        break;
                    case 3:
                        sheetState = SheetState.EXPANDED;
                        break;
                    case 4:
                        sheetState = SheetState.COLLAPSED;
                        break;
                    case 5:
                        sheetState = SheetState.HIDDEN;
                        break;
                    case 6:
                        sheetState = SheetState.HALF_EXPANDED;
                        break;
                    default:
                        sheetState = SheetState.SETTLING;
                        break;
                }
            } else {
                sheetState = SheetState.EXPANDED;
            }
            setState(sheetState);
            setSheetElevation(obtainStyledAttributes.getDimensionPixelSize(4, (int) defaultElevation));
            setSheetBackgroundColor(obtainStyledAttributes.getInt(2, -1));
            setCornerRadius(obtainStyledAttributes.getDimensionPixelSize(3, 0));
        } finally {
            // In finally so the TypedArray is released even when one of the setters throws.
            obtainStyledAttributes.recycle();
        }
    }

    public final boolean getSwipeToDismiss() {
        return this.behavior.swipeToDismiss;
    }

    /**
     * For example, after setPeekHeight(-1) this returns -1 while the behavior holds 65% of the
     * display height.
     */
    public final int getPeekHeight() {
        return this.peakHeight;
    }

    public final boolean getHideable() {
        return this.behavior.isHideable();
    }

    public final boolean getSkipSheetPeek() {
        return this.behavior.getSkipCollapsed();
    }

    public final SheetState getState() {
        // Same table as the constructor's state attribute; 0 and any unlisted value come back as
        // SETTLING.
        switch (this.behavior.getState()) {
            case -3:
                return SheetState.EXPANDED;
            case -2:
                return SheetState.COLLAPSED;
            case -1:
                return SheetState.HIDDEN;
            case 0:
            default:
                return SheetState.SETTLING;
            case 1:
                return SheetState.DRAGGING;
            case 2:
                return SheetState.SETTLING;
            case 3:
                return SheetState.EXPANDED;
            case 4:
                return SheetState.COLLAPSED;
            case 5:
                return SheetState.HIDDEN;
            case 6:
                return SheetState.HALF_EXPANDED;
        }
    }

    @Override // android.view.ViewGroup
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (Objects.equals(child, this.sheetContainer)) {
            super.addView(child, index, params);
        } else {
            this.sheetContainer.addView(child, index, params);
        }
    }

    public final int getSheetBackgroundColor() {
        return this.sheetBackgroundColor;
    }

    public final LinearLayout getSheetContainer() {
        return this.sheetContainer;
    }

    public final float getSheetElevation() {
        return this.sheetElevation;
    }

    /**
     * Radius is in pixels and fills the first two ImageCorners values while the other two stay
     * zero; nothing happens if the container's background is no longer a GradientDrawable.
     */
    public final void setCornerRadius(int radius) {
        GradientDrawable gradientDrawable;
        Drawable background = this.sheetContainer.getBackground();
        if (background instanceof GradientDrawable) {
            gradientDrawable = (GradientDrawable) background;
        } else {
            gradientDrawable = null;
        }
        if (gradientDrawable != null) {
            AppHelpers.applyCornerRadii(gradientDrawable, new ImageCorners(radius, radius, 0, 0, 12));
        }
    }

    public final void setSwipeToDismiss(boolean value) {
        this.behavior.swipeToDismiss = value;
    }

    /**
     * Codes: -1 uses 65% of the display height, -2 and -3 the full display height, and any other
     * value, 0 or other negatives included, is the peek in pixels; on a 2000 px display -1 gives
     * 1300 px. Only -3 also makes the container MATCH_PARENT, every other value WRAP_CONTENT.
     */
    public final void setPeekHeight(int pixel) {
        this.peakHeight = pixel;
        SheetBehavior sheetBehavior = this.behavior;
        // Height of the whole display from the system resources, not of this layout.
        float sheetHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        if (pixel != -3 && pixel != -2) {
            if (pixel != -1) {
                sheetHeight = pixel;
            } else {
                sheetHeight *= 0.65f;
            }
        }
        // The cast drops the fraction, so 2001 px times 0.65 gives 1300.
        sheetBehavior.G((int) sheetHeight);
        LinearLayout linearLayout = this.sheetContainer;
        ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
        if (layoutParams != null) {
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            if (this.peakHeight == -3) {
                height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            layoutParams.height = height;
        }
        linearLayout.requestLayout();
        SheetBehavior layoutBehavior = this.behavior;
        if (layoutBehavior != null) {
            WindowVisibilityLayout container = this.sheetContainer;
            if (container != null) {
                // Lays the container out through the behavior right away, with this layout as
                // parent, so the new peek is used.
                layoutBehavior.onLayoutChild(this, container, 3);
            }
        }
    }

    public final void setHideable(boolean value) {
        this.behavior.F(value);
    }

    /**
     * The indicator is kept at index 0 of the container, before the other content; null only
     * removes the current one, and passing the same view moves it back to the top.
     */
    public final void setIndicator(View indicator) {
        View view = this.indicator;
        if (view != null) {
            this.sheetContainer.removeView(view);
        }
        this.indicator = indicator;
        if (indicator != null) {
            this.sheetContainer.addView(indicator, 0);
        }
    }

    @Override // android.view.View
    public void setPadding(int left, int top, int right, int bottom) {
        // After the padding changes, the behavior lays the container out again with this layout as
        // parent.
        super.setPadding(left, top, right, bottom);
        // The fields are still unset while the super constructor runs.
        SheetBehavior sheetBehavior = this.behavior;
        if (sheetBehavior != null) {
            WindowVisibilityLayout container = this.sheetContainer;
            if (container != null) {
                sheetBehavior.onLayoutChild(this, container, 3);
            }
        }
    }

    public final void setSheetBackgroundColor(int color) {
        GradientDrawable gradientDrawable;
        // Unchanged colors are skipped; otherwise only a GradientDrawable background is
        // recoloured.
        if (this.sheetBackgroundColor != color) {
            this.sheetBackgroundColor = color;
            Drawable background = this.sheetContainer.getBackground();
            if (background instanceof GradientDrawable) {
                gradientDrawable = (GradientDrawable) background;
            } else {
                gradientDrawable = null;
            }
            if (gradientDrawable != null) {
                gradientDrawable.setColor(this.sheetBackgroundColor);
            }
        }
    }

    public final void setSheetElevation(float value) {
        // Elevation goes on the container, not on this layout; the exact float comparison skips
        // only identical values.
        if (!(this.sheetElevation == value)) {
            this.sheetElevation = value;
            this.sheetContainer.setElevation(value);
        }
    }

    public final void setSkipSheetPeek(boolean value) {
        this.behavior.setSkipCollapsed(value);
    }

    public final void setState(SheetState value) {
        this.behavior.H(value.getValue());
    }
}
