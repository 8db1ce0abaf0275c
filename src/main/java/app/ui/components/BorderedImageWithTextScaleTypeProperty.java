/*
 * Bound property over a StaticImageView state's scale type: get reads the scaleType field
 * directly, and set goes through the state's setScaleType.
 */
package app.ui.components;

import android.widget.ImageView;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

import app.ui.components3.StaticImageView;

public final class BorderedImageWithTextScaleTypeProperty extends MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return ((StaticImageView.StaticImageViewState) this.receiver).scaleType;
    }

    public BorderedImageWithTextScaleTypeProperty(Object obj) {
        super(obj, StaticImageView.StaticImageViewState.class, "scaleType", "getScaleType()Landroid/widget/ImageView$ScaleType;", 0);
    }

    /**
     * Writes go through setScaleType rather than the field, so whatever that setter does also
     * runs; a value that is not a ScaleType fails the cast.
     */
    @Override
    public void set(Object obj) {
        ((StaticImageView.StaticImageViewState) this.receiver).setScaleType((ImageView.ScaleType) obj);
    }
}
