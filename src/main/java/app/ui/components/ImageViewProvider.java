/*
 * Builds the AppImageView for the lazy image slot of LabelTextImageView and gives it the
 * labelTextImageMV_image id. invoke makes a new view on every call, so the Lazy wrapper is what
 * limits it to one.
 */
package app.ui.components;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.ui.component.BaseComponent;
import app.ui.components3.AppImageView;

import com.rensavan.smartsari.R;

// Creates the image component of a LabelTextImageView on first use.
public final class ImageViewProvider extends Lambda implements Function0 {
    public final Context context;

    @Override
    public Object invoke() {
        BaseComponent component = new AppImageView(context);
        component.setId(R.id.labelTextImageMV_image);
        return component;
    }

    public ImageViewProvider(Context context) {
        super(0);
        this.context = context;
    }
}
