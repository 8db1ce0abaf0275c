/*
 * Builds a horizontal, vertically centred row holding a 48dp image with a 1dp rounded border, then
 * a body-14 text label, and binds it to a state object. createState returns a
 * BorderedImageWithTextState whose image and text sub-states are the objects applyState pushes
 * into the two child views. Title and image URL writes made through that state land in those
 * sub-states and reach the views on the next applyState. resetState resets the image view, drops
 * the text view's state and clears the component's own state.
 */
package app.ui.components;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import com.rensavan.smartsari.R;

import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KMutableProperty0;

import layout.ContainerExtensions;

import app.image3.ImageCorners;

import app.theme.AppColors;
import app.theme.RadiusDimens;
import app.theme.TextStyle;

import app.util.AppUtils;

import app.ui.components3.AppTextView;
import app.ui.components3.StaticImageView;
import android.view.Gravity;
import android.widget.LinearLayout;

public final class BorderedImageWithText extends StatefulContainerComponent {
    public final StaticImageView image;
    public final AppTextView text;

    public BorderedImageWithText(Context context) {
        super(context, BorderedImageWithTextConstructor.INSTANCE);
        // The frame is drawn as the view background, while the image state rounds the picture with
        // the same radius4, so picture and frame share one corner shape.
        GradientDrawable gdImageBackground = new GradientDrawable();
        gdImageBackground.setStroke(AppUtils.dpToPxInt(1), AppColors.borderColor);
        gdImageBackground.setCornerRadius(RadiusDimens.radius4);
        this.image = new StaticImageView(context);
        this.image.setId(R.id.borderedImageWithTextMV_image);
        this.image.setSize(AppUtils.dpToPxInt(48), AppUtils.dpToPxInt(48));
        this.image.setBackground2(gdImageBackground);

        this.text = new AppTextView(context, TextStyle.body14);
        this.text.setId(R.id.borderedImageWithTextMV_text);
        // mask 14: only the first margin is given, the others keep their defaults
        BaseComponent.setMargins$default(this.text, Spacing.x8, null, null, null, 14, null);

        setId(R.id.borderedImageWithTextMV);
        Spacing spacing16 = Spacing.x16;
        // Mask 10 marks the second and fourth margins as defaulted, so only the first and third
        // get Spacing.x16.
        BaseComponent.applyMargins$default(this, spacing16, null, spacing16, null, 10, null);
        ContainerExtensions.setOrientation(this, LinearLayout.HORIZONTAL);
        ContainerExtensions.setGravity(this, Gravity.CENTER_VERTICAL);
        // Mask 6 leaves position and layout params at their defaults for both children; the image
        // is added before the text.
        StatefulContainerComponent.addComponent$default(this, this.image, 0, null, 6, null);
        StatefulContainerComponent.addComponent$default(this, this.text, 0, null, 6, null);
    }

    @Override
    public Object createState() {
        // Each call builds a new state with its own sub-states and property wrappers, so two rows
        // never share one state.
        return new BorderedImageWithTextState();
    }

    @Override
    public void applyState(Object state) {
        // A state of another type fails the cast with ClassCastException, and a null one fails the
        // check, both before either child view is touched.
        BorderedImageWithTextState barsWithProgressState = (BorderedImageWithTextState) state;
        Intrinsics.checkNotNullParameter(barsWithProgressState, "state");
        image.updateState(barsWithProgressState.imageState);
        text.updateState(barsWithProgressState.textState);
    }

    @Override
    public void resetState() {
        // Unlike the image view, the text view is not reset; only its state reference is dropped.
        image.resetState();
        text.state = null;
        this.state = null;
    }

    /**
     * The state as Kotlin section builders name it: imageUrl and title write the image and text
     * properties, a null URL as an empty image source (as NewItemConfigurator does).
     */
    public abstract static class State {
        public abstract String getImageUrl();

        public abstract void setImageUrl(String imageUrl);

        public abstract String getTitle();

        public abstract void setTitle(String title);
    }

    /** Sets only the top padding; the other sides keep theirs. */
    public final void setTopSpacing(Spacing top) {
        applyMargins(null, top, null, null);
    }

    public static final class BorderedImageWithTextState extends State {
        /**
         * Kept so getImageUrl returns exactly what was set, including null, because the image
         * sub-state only holds the wrapped ImageSource.
         */
        private String imageUrl;

        @Override
        public String getImageUrl() {
            return imageUrl;
        }

        @Override
        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            // A null URL becomes an ImageSource of an empty string; the write goes to
            // imageState.image through the property and reaches the view on the next applyState.
            imageProperty.set(new image.model.ImageSource(imageUrl != null ? imageUrl : ""));
        }

        @Override
        public String getTitle() {
            // No field of its own: the title is read back from the text sub-state through the
            // property.
            return (String) textProperty.get();
        }

        @Override
        public void setTitle(String title) {
            textProperty.set(title);
        }

        public final StaticImageView.StaticImageViewState imageState;
        public final AppTextView.AppTextViewState textState;
        public final KMutableProperty0 imageProperty;
        public final KMutableProperty0 textProperty;
        /**
         * Binds the image sub-state's scaleType, and its setter goes through setScaleType.
         */
        public final KMutableProperty0 scaleTypeProperty;

        public BorderedImageWithTextState() {
            StaticImageView.StaticImageViewState imageState = new StaticImageView.StaticImageViewState();
            // The float radius is truncated to int (4.7 px becomes 4) and used for all four
            // corners.
            int radius = (int) RadiusDimens.radius4;
            imageState.setCorners(new ImageCorners(radius, radius, radius, radius));
            this.imageState = imageState;

            AppTextView.AppTextViewState textState = new AppTextView.AppTextViewState();
            textState.textColor = AppColors.textColor;
            this.textState = textState;
            // The property wrappers are built after the sub-states are assigned because each binds
            // the object it receives as its receiver; built earlier, they would bind null.
            this.imageProperty = new BorderedImageWithTextImageProperty(this.imageState);
            this.textProperty = new BorderedImageWithTextTextProperty(this.textState);
            this.scaleTypeProperty = new BorderedImageWithTextScaleTypeProperty(this.imageState);
        }
    }
}
