/*
 * Bound property over an icon view state's icon field. TextFieldWithIconButtonState reads it
 * through getIcon to decide whether the icon button shows and whether toggles count as checked.
 */
package app.ui.components;

import image.model.ImageSource;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

import app.ui.components3.IconView;

public final class TextFieldWithIconButtonIconProperty extends MutablePropertyReference0Impl {
    @Override
    public Object get() {
        // Returns null when no icon is set; set fails with ClassCastException for values that are
        // not ImageSource.
        return ((IconView.IconViewState) this.receiver).icon;
    }

    @Override
    public void set(Object obj) {
        ((IconView.IconViewState) this.receiver).icon = (ImageSource) obj;
    }

    public TextFieldWithIconButtonIconProperty(Object obj) {
        super(obj, IconView.IconViewState.class, "icon", "getIcon()Lcom/rensavan/android/lib/ui/ImageHolder;", 0);
    }
}
