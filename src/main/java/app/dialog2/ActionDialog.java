/*
 * Builds a dialog with one or two action buttons from a builder object. Callers fill a
 * OneButtonBuilder or TwoButtonBuilder (or a subclass) with texts, styles and click callbacks and
 * pass it to the constructor. createMolecule picks the content view's button layout from the
 * builder's type. The constructor then colours the backdrop, sets the show and dismiss
 * interpolators and wires each button to a handler class. Button texts and styles are read once at
 * construction, while the handlers keep the builder and read its callbacks on each click, running
 * the callback or dismissing the dialog when it is null.
 */
package app.dialog2;

import android.content.Context;
import android.view.animation.Interpolator;

import androidx.fragment.app.m_2;

import com.rensavan.smartsari.R;

import app.blocks.DialogView;

import app.button.ActionButtonView;

import app.component.ComponentViewUtils;

import app.dialog.DialogFactory;
import app.dialog.MoleculeDialog;

import app.theme.AppColors;

import app.ui.cards.CardActionsView;

import app.ui.components2.BaseButton;

import app.image3.AppHelpers;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public class ActionDialog extends DialogFactory {

    public static abstract class DialogBuilder extends DialogFactory.DialogConfig {
        /**
         * Layout code handed to DialogView.applyButtonLayout in createMolecule; it stays 1 unless
         * setType or setStyle changes it.
         */
        public int type = 1;

        public final void setType(int i) {
            m_2.l(i, "<set-?>");
            this.type = i;
        }

        // The names some builders use for setType and setMessage.
        public final void setStyle(int i) {
            setType(i);
        }

        public final void setDescription(CharSequence value) {
            setMessage(value);
        }
    }

    /**
     * The two-button (confirmation) builder as its callers name it; the static helpers fill the
     * primary and secondary buttons of a TwoButtonBuilder.
     */
    public abstract static class Builder extends DialogBuilder {
        /**
         * Both helpers cast the builder to TwoButtonBuilder, so a Builder of any other kind throws
         * ClassCastException; the mask i is passed through unchanged.
         */
        public static void setPrimaryButton$default(Builder builder, String str, ActionButtonView.ButtonStyle buttonStyle, Function1 function1, int i) {
            TwoButtonBuilder.setPrimaryButton$default((TwoButtonBuilder) builder, str, buttonStyle, function1, i);
        }

        public static void setSecondaryButton$default(Builder builder, String str, ActionButtonView.ButtonStyle buttonStyle, Function1 function1, int i) {
            TwoButtonBuilder.setSecondaryButton$default((TwoButtonBuilder) builder, str, buttonStyle, function1, i);
        }
    }

    /** A two-button builder with the default button styles. */
    public static class DefaultBuilder extends TwoButtonBuilder {
    }

    /** A one-button (acknowledgment) builder. */
    public static class AcknowledgmentBuilder extends OneButtonBuilder {
    }

    /**
     * Holds text, style and callback of the single button; ActionDialog reads text and style once
     * when it is built, while OneButtonAction reads action on every click.
     */
    public static class OneButtonBuilder extends DialogBuilder {
        public Function1<? super ActionDialog, Unit> action;
        public ActionButtonView.ButtonStyle style = BaseButton.ButtonVariant.PRIMARY;
        public String text;

        // Bit 2 of the mask selects the default PRIMARY style.
        public static void setButton$default(OneButtonBuilder oneButtonBuilder, String str, ActionButtonView.ButtonStyle buttonStyle, Function1 function1, int i) {
            ActionButtonView.ButtonStyle buttonVariant;
            // Example: mask 2 ignores buttonStyle and stores PRIMARY; mask 0 stores buttonStyle,
            // which must then be non-null or the check below throws.
            if ((i & 2) != 0) {
                buttonVariant = BaseButton.ButtonVariant.PRIMARY;
            } else {
                buttonVariant = buttonStyle;
            }
            Intrinsics.checkNotNullParameter(buttonVariant, "buttonStyle");
            oneButtonBuilder.text = str;
            oneButtonBuilder.style = buttonVariant;
            // function1 is stored as given, null included; unlike the secondary setter, no mask
            // bit clears it, and a null action makes the click just dismiss.
            oneButtonBuilder.action = function1;
        }

        /**
         * Alias of setButton$default with the same mask meaning.
         */
        public static void button$default(OneButtonBuilder oneButtonBuilder, String str, ActionButtonView.ButtonStyle buttonStyle, Function1 function1, int i) {
            setButton$default(oneButtonBuilder, str, buttonStyle, function1, i);
        }
    }

    /**
     * Extends Builder, so the casts in Builder's helpers succeed for it; the style fields start at
     * PRIMARY and OUTLINE, the same values mask bit 2 picks in the setters.
     */
    public static class TwoButtonBuilder extends Builder {
        public Function1<? super ActionDialog, Unit> primaryAction;
        public String primaryText;
        public Function1<? super ActionDialog, Unit> secondaryAction;
        public String secondaryText;
        public ActionButtonView.ButtonStyle primaryStyle = BaseButton.ButtonVariant.PRIMARY;
        public ActionButtonView.ButtonStyle secondaryStyle = BaseButton.ButtonVariant.OUTLINE;
        /** Stacks the two buttons vertically. */
        public boolean vertical;

        /**
         * Delegates with the mask unchanged, so bit 2 here still overrides the buttonStyle
         * argument.
         */
        public static void setPrimaryButton(TwoButtonBuilder twoButtonBuilder, String str, ActionButtonView.ButtonStyle buttonStyle, Function1 function1, int i) {
            setPrimaryButton$default(twoButtonBuilder, str, buttonStyle, function1, i);
        }

        public static void setSecondaryButton(TwoButtonBuilder twoButtonBuilder, String str, ActionButtonView.ButtonStyle buttonStyle, Function1 function1, int i) {
            setSecondaryButton$default(twoButtonBuilder, str, buttonStyle, function1, i);
        }

        // Bit 2 of the mask selects the default PRIMARY style.
        public static void setPrimaryButton$default(TwoButtonBuilder twoButtonBuilder, String str, ActionButtonView.ButtonStyle buttonStyle, Function1 function1, int i) {
            ActionButtonView.ButtonStyle buttonVariant;
            if ((i & 2) != 0) {
                buttonVariant = BaseButton.ButtonVariant.PRIMARY;
            } else {
                buttonVariant = buttonStyle;
            }
            Intrinsics.checkNotNullParameter(buttonVariant, "buttonStyle");
            twoButtonBuilder.primaryText = str;
            twoButtonBuilder.primaryStyle = buttonVariant;
            twoButtonBuilder.primaryAction = function1;
        }

        // Bit 2 of the mask selects the default OUTLINE style, bit 4 drops the action.
        public static void setSecondaryButton$default(TwoButtonBuilder twoButtonBuilder, String str, ActionButtonView.ButtonStyle buttonStyle, Function1 function1, int i) {
            ActionButtonView.ButtonStyle buttonVariant;
            if ((i & 2) != 0) {
                buttonVariant = BaseButton.ButtonVariant.OUTLINE;
            } else {
                buttonVariant = buttonStyle;
            }
            // Example: mask 6 stores OUTLINE and a null action, so the secondary click only
            // dismisses; mask 4 keeps buttonStyle but still drops function1.
            Function1 action = (i & 4) != 0 ? null : function1;
            Intrinsics.checkNotNullParameter(buttonVariant, "buttonStyle");
            twoButtonBuilder.secondaryText = str;
            twoButtonBuilder.secondaryStyle = buttonVariant;
            twoButtonBuilder.secondaryAction = action;
        }
    }

    @Override
    public CardActionsView createMolecule(Context context, DialogFactory.DialogConfig dialogConfig) {
        // A new DialogView is returned as the CardActionsView; a config that is not a
        // DialogBuilder skips applyButtonLayout and keeps DialogView's own layout.
        DialogView dialogView = new DialogView(context);
        DialogBuilder dialogBuilder = dialogConfig instanceof DialogBuilder ? (DialogBuilder) dialogConfig : null;
        if (dialogBuilder != null) {
            dialogView.applyButtonLayout(dialogBuilder.type);
        }
        return dialogView;
    }

    public ActionDialog(Context context, DialogBuilder dialogBuilder) {
        super(context, dialogBuilder);
        // Local alias of the inherited dialog field, read after super returns; the same object
        // gets the interpolators below.
        MoleculeDialog moleculeDialog = dialog;
        // Half-transparent backdrop behind the dialog
        int argbWithAlpha = AppHelpers.argbWithAlpha(AppColors.OVERLAY, 0.5f);
        // The dialog's view tree must contain dialogBackground, because findViewById returns null
        // otherwise and the colour call would throw.
        dialog.findViewById(R.id.dialogBackground).setBackgroundColor(argbWithAlpha);
        // Showing uses the cubic curve, dismissing the path curve built from the shared ease
        // control points.
        Interpolator createCubicInterpolator = ComponentViewUtils.createCubicInterpolator();
        Interpolator createPathInterpolator = ComponentViewUtils.createPathInterpolator(ComponentViewUtils.getEaseControlPoints());
        moleculeDialog.showInterpolator = createCubicInterpolator;
        moleculeDialog.dismissInterpolator = createPathInterpolator;
        // TwoButtonBuilder is tested first; it and OneButtonBuilder are separate branches under
        // DialogBuilder, so no builder matches both, and a DialogBuilder of neither kind gets no
        // buttons.
        if (dialogBuilder instanceof TwoButtonBuilder) {
            TwoButtonPrimaryAction twoButtonPrimaryAction = new TwoButtonPrimaryAction(dialogBuilder, this);
            DismissButtonAction dismissButtonAction = new DismissButtonAction(dialogBuilder, this);
            TwoButtonBuilder twoButtonBuilder = (TwoButtonBuilder) dialogBuilder;
            // The primary button goes through addButton, while the secondary one is bound on the
            // molecule view as its subtitle action.
            dialog.addButton(twoButtonBuilder.primaryText, twoButtonBuilder.primaryStyle, twoButtonPrimaryAction);
            String secondaryText = twoButtonBuilder.secondaryText;
            ActionButtonView.ButtonStyle secondaryStyle = twoButtonBuilder.secondaryStyle;
            // Throws here, before binding, if secondaryStyle was set to null through the public
            // field.
            Intrinsics.checkNotNullParameter(secondaryStyle, "buttonStyle");
            CardActionsView cardActionsView = dialog.molecule;
            // When the molecule is null, the secondary button is left out without an error.
            if (cardActionsView != null) {
                cardActionsView.bindSubtitleAction(secondaryText, secondaryStyle, dismissButtonAction);
            }
        } else if (dialogBuilder instanceof OneButtonBuilder) {
            OneButtonAction oneButtonAction = new OneButtonAction(dialogBuilder, this);
            OneButtonBuilder oneButtonBuilder = (OneButtonBuilder) dialogBuilder;
            dialog.addButton(oneButtonBuilder.text, oneButtonBuilder.style, oneButtonAction);
        }
    }

    @Override
    public int containerTheme(boolean z) {
        // true selects the light dialog theme, false the dark one.
        return z ? R.style.DialogTheme_Light : R.style.DialogTheme_Dark;
    }
}
