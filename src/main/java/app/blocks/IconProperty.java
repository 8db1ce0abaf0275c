/*
 * Mutable property reference over one IconView.IconViewState. Get returns its icon, and set casts
 * the value to ImageSource and stores it, so VoucherEntryView's stateBinding edits the header's
 * right icon in place.
 */
package app.blocks;

import app.ui.components3.IconView;

import image.model.ImageSource;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class IconProperty extends MutablePropertyReference0Impl {
    public IconProperty(Object obj) {
        super(obj, IconView.IconViewState.class, "icon", "getIcon()Lcom/rensavan/android/lib/ui/ImageHolder;", 0);
    }

    @Override
    public Object get() {
        return ((IconView.IconViewState) this.receiver).icon;
    }

    @Override
    public void set(Object obj) {
        ((IconView.IconViewState) this.receiver).icon = (ImageSource) obj;
    }
}
