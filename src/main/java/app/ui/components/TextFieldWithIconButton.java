/*
 * Lays out a text field with unit, a 36dp image pinned to the field's bottom-right corner, and an
 * optional icon button at the right edge of a RelativeLayout container. applyState reads the
 * field's text, help text and label text to choose margins. It shows the icon button only when the
 * state has an icon, and installs a toggle handler on the field state before handing that state to
 * the field. The handler records the checked flag and calls back into animateVisibility, which
 * hides the button while the state is checked.
 */
package app.ui.components;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.rensavan.smartsari.R;

import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;

import app.component.ComponentViewUtils;

import image.model.ImageSource;

import app.ui.input.TextFieldWithUnit;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KMutableProperty0;
import kotlin.text.StringsKt;

import app.util.AppUtils;

import app.ui.components3.IconView;
import app.ui.components3.MajorIconView;
import app.ui.components3.StaticImageView;
import androidx.transition.TransitionManager;
import androidx.transition.Transition;
import androidx.transition.AutoTransition;
import android.view.ViewGroup;

public final class TextFieldWithIconButton extends StatefulContainerComponent {
    public final TextFieldWithUnit textField;
    public final StaticImageView imageInput;
    public final MajorIconView iconButton;

    public TextFieldWithIconButton(Context context) {
        super(context, TextFieldWithIconButtonConstructor.INSTANCE);
        this.textField = new TextFieldWithUnit(context);
        this.textField.setId(R.id.textFieldWithIconButtonMV_textField);
        // Zero horizontal and vertical spacing, so the field spans the full width this container
        // leaves it.
        this.textField.applyHorizontalVertical(Spacing.x0, Spacing.x0);

        this.imageInput = new StaticImageView(context);
        this.imageInput.setId(R.id.textFieldWithIconButtonMV_imageInput);
        // Mask 3 defaults the first two margins and sets the third to Spacing.x12 and the fourth
        // to Spacing.x4.
        BaseComponent.setMargins$default(this.imageInput, null, null, Spacing.x12, Spacing.x4, 3, null);

        this.iconButton = new MajorIconView(context);
        this.iconButton.setId(R.id.textFieldWithIconButtonMV_iconButton);
        // Mask 12 sets the first two margins to Spacing.x16 and Spacing.x32, defaulting the rest;
        // applyState later replaces the second.
        BaseComponent.setMargins$default(this.iconButton, Spacing.x16, Spacing.x32, null, null, 12, null);

        // Used as the size of the image square; the icon button itself wraps its content.
        int iconButtonSize = AppUtils.dpToPxInt(36);

        setId(R.id.textFieldWithIconButtonMV);
        Spacing spacing16 = Spacing.x16;
        applyHorizontalVertical(spacing16, Spacing.x0);

        // text field fills the width left of the icon button
        RelativeLayout.LayoutParams textFieldParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The child ids are set above, before these rules are built, because the rules name
        // siblings by getViewId.
        textFieldParams.addRule(RelativeLayout.LEFT_OF, this.iconButton.getViewId());
        StatefulContainerComponent.addComponent$default(this, this.textField, 0, textFieldParams, 2, null);

        // image sits on the bottom right corner of the text field
        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(iconButtonSize, iconButtonSize);
        imageParams.addRule(RelativeLayout.ALIGN_RIGHT, this.textField.getViewId());
        imageParams.addRule(RelativeLayout.ALIGN_BOTTOM, this.textField.getViewId());
        StatefulContainerComponent.addComponent$default(this, this.imageInput, 0, imageParams, 2, null);

        // icon button is aligned to the parent's right edge
        RelativeLayout.LayoutParams iconButtonParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        iconButtonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        StatefulContainerComponent.addComponent$default(this, this.iconButton, 0, iconButtonParams, 2, null);
    }

    @Override
    public Object createState() {
        return new TextFieldWithIconButtonState();
    }

    /**
     * Recomputes the icon button's visibility from the state; a null state throws
     * NullPointerException before anything changes.
     */
    public final void animateVisibility(TextFieldWithIconButtonState textFieldWithIconButtonState, boolean animate) {
        Objects.requireNonNull(textFieldWithIconButtonState);
        // beginDelayedTransition animates the next layout change of the root, here the visibility
        // switch just below.
        if (animate) {
            RelativeLayout relativeLayout = (RelativeLayout) getView();
            // short layout transition before the icon button's visibility changes
            Transition transition = new AutoTransition();
            transition.setDuration(150L);
            TransitionManager.beginDelayedTransition(relativeLayout, transition);
        }
        // Visible only when not checked and an icon exists: unchecked with icon shows it, checked
        // with icon hides it, and no icon always hides it.
        this.iconButton.setVisible(!textFieldWithIconButtonState.checked && textFieldWithIconButtonState.getIcon() != null);
    }

    @Override
    public void applyState(Object obj) {
        TextFieldWithIconButtonState state = (TextFieldWithIconButtonState) obj;
        Intrinsics.checkNotNullParameter(state, "state");
        String helpText = state.textFieldState.helpText;
        boolean hasText = false;
        // A null or blank help text counts as none, so "  " gives the small image margin.
        boolean hasHelpText = !(helpText == null || StringsKt.isBlank(helpText));
        String labelText = state.textFieldState.labelText;
        boolean hasLabelText = !(labelText == null || StringsKt.isBlank(labelText));
        // more room below the image when the field shows a help or label text
        BaseComponent.setMargins$default(this.imageInput, null, null, null, (hasHelpText || hasLabelText) ? Spacing.x24 : Spacing.x4, 7, null);
        boolean clickable = state.onClick != null;
        String text = state.textFieldState.textState.text;
        if (text != null && !StringsKt.isBlank(text)) {
            hasText = true;
        }
        // Blank text counts as empty, giving the smaller Spacing.x16 top margin.
        Spacing iconButtonTopMargin = hasText ? Spacing.x32 : Spacing.x16;
        if (state.getIcon() == null) {
            this.iconButton.setVisible(false);
        } else {
            this.iconButton.setVisible(true);
            MajorIconView majorIconView = this.iconButton;
            // Mask 13 changes only the second margin, to the top margin chosen above.
            BaseComponent.setMargins$default(majorIconView, null, iconButtonTopMargin, null, null, 13, null);

            majorIconView.setOnClick(new ClickListenerWrapper(state));
            // The button stays visible but is enabled only when the state has an onClick.
            ComponentViewUtils.setComponentEnabled(majorIconView, clickable);
            majorIconView.updateState(state.iconState);
        }
        // Runs after the icon branch so the checked flag has the last word, hiding a button the
        // branch just showed; false skips the transition during binding.
        animateVisibility(state, false);
        // Replaces any earlier onToggle and must be set before setState so the field gets the
        // state with the handler in place.
        state.textFieldState.onToggle = new TextFieldWithIconButtonToggleHandler(state, this);
        this.textField.setState(state.textFieldState);
        this.imageInput.updateState(state.imageState);
    }

    @Override
    public void resetState() {
        this.textField.resetState();
        this.imageInput.resetState();
        // The icon button's state is not reapplied here; only its icon is cleared.
        this.iconButton.resetIcon();
        this.state = null;
    }

    public static final class TextFieldWithIconButtonState {
        public final StaticImageView.StaticImageViewState imageState;
        public final IconView.IconViewState iconState;
        public final TextFieldWithUnit.TextFieldWithUnitState textFieldState;
        /**
         * Written by the toggle handler and read by animateVisibility; it starts false, so the
         * button can show on first bind.
         */
        public boolean checked;
        public Function1<? super Boolean, Unit> onCheckedChanged;
        public Function1<? super View, Unit> onClick;
        public final KMutableProperty0 iconProperty;
        /** The same property under the name some call sites use. */
        public final KMutableProperty0 icon;

        public TextFieldWithIconButtonState() {
            StaticImageView.StaticImageViewState imageState = new StaticImageView.StaticImageViewState();
            // CENTER_INSIDE scales the image down to fit the 36dp square without cropping.
            imageState.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            this.imageState = imageState;
            this.iconState = new IconView.IconViewState();
            this.textFieldState = new TextFieldWithUnit.TextFieldWithUnitState();

            new TextFieldWithIconButtonImageProperty(this.imageState);
            this.iconProperty = new TextFieldWithIconButtonIconProperty(this.iconState);
            // Both fields refer to one object, so writes through either show in getIcon.
            this.icon = iconProperty;
        }

        public final ImageSource getIcon() {
            // Null when no icon is set, which hides the button and makes the toggle handler record
            // checked as true.
            return (ImageSource) iconProperty.get();
        }
    }
}
