package app.ui.builders;

import android.widget.ImageView;

import app.ui.components.BorderedImageWithText.BorderedImageWithTextState;
import image.model.ImageSource;

/**
 * Fills a BorderedImageWithTextState with an image, a text and a fixed FIT_CENTER scale type.
 */
public final class NewItemConfigurator extends gw.j implements fw.l_2 {

    public NewItemConfigurator(String str, String str2) {
        super(1);
        this.imageUrl = str;
        this.text = str2;
    }

    @Override
    public Object invoke(Object borderedImageWithTextState) {
        BorderedImageWithTextState borderedImageWithTextState2 = (BorderedImageWithTextState) borderedImageWithTextState;
        fs.b_2.H0(borderedImageWithTextState2, "$this$newItem");
        // A null imageUrl is replaced by an empty string, so imageProperty always receives an
        // ImageSource.
        borderedImageWithTextState2.imageProperty.set(new ImageSource(this.imageUrl != null ? this.imageUrl : ""));
        ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
        fs.b_2.H0(scaleType, "<set-?>");
        borderedImageWithTextState2.scaleTypeProperty.set(scaleType);
        // The text is set exactly as given, null included.
        borderedImageWithTextState2.textProperty.set(this.text);
        return uv.l_2.a;
    }

    public final String imageUrl;
    public final String text;
}
