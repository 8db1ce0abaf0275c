/*
 * Supplies the expanded header background: a Kotlin property reference whose get builds a new
 * plain rectangle filled with AppColors.surface, with no rounded corners; HeaderSheetView hands it
 * to lazy, which calls it once.
 */
package app.ui.components;

import android.graphics.drawable.GradientDrawable;

import app.theme.AppColors;
import kotlin.jvm.internal.PropertyReference0Impl;

public final class HeaderBackgroundGetter extends PropertyReference0Impl {
    public HeaderBackgroundGetter(Object obj) {
        super(obj, HeaderSheetView.class, "headerBg", "getHeaderBg()Landroid/graphics/drawable/GradientDrawable;", 0);
    }

    @Override
    public Object get() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(AppColors.surface);
        return drawable;
    }
}
