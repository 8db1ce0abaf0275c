/*
 * Configures a BorderedImageWithTextState from an image URL and a text captured at construction,
 * setting image source, FIT_CENTER scale type and text in that order on each invocation.
 */
package app.ui.builders;

import android.widget.ImageView;

import app.ui.components.BorderedImageWithText.BorderedImageWithTextState;
import image.model.ImageSource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NewItemConfigurator extends Lambda implements Function1 {

    public NewItemConfigurator(String str, String str2) {
        super(1);
        this.imageUrl = str;
        this.text = str2;
    }

    @Override
    public Object invoke(Object borderedImageWithTextState) {
        BorderedImageWithTextState borderedImageWithTextState2 = (BorderedImageWithTextState) borderedImageWithTextState;
        Intrinsics.checkNotNullParameter(borderedImageWithTextState2, "$this$newItem");
        // A null URL becomes an empty string, so an ImageSource is always created.
        borderedImageWithTextState2.imageProperty.set(new ImageSource(this.imageUrl != null ? this.imageUrl : ""));
        ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
        // FIT_CENTER is a non-null constant, so this check cannot fail.
        Intrinsics.checkNotNullParameter(scaleType, "<set-?>");
        borderedImageWithTextState2.scaleTypeProperty.set(scaleType);
        // text is set as given, null included.
        borderedImageWithTextState2.textProperty.set(this.text);
        return Unit.INSTANCE;
    }

    public final String imageUrl;
    public final String text;
}
