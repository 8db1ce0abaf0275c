/*
 * Builds a dialog whose body is a callout and whose footer holds a primary and a secondary button,
 * all configured from public builder fields. The constructor tints the backdrop, sets the show and
 * dismiss interpolators, and wires each button to a click handler that holds both the builder and
 * this dialog. createMolecule turns the builder's callout fields into the body view. The builder
 * passed in must be an ActionDialog.Builder, because the constructor and both handlers cast it to
 * that subclass.
 */
package app.dialog3;

import android.content.Context;
import android.view.animation.Interpolator;

import app.button.ActionButtonView;
import app.callout.CalloutSpec;
import app.component.ComponentViewUtils;
import app.dialog.DialogFactory;
import app.dialog.MoleculeDialog;
import app.snackbar.ContentSnackbar;
import app.theme.AppColors;
import app.ui.cards.CardActionsView;
import app.ui.components.CalloutUpdateAction;
import app.ui.components.CalloutView;
import app.ui.components2.BaseButton;
import app.image3.AppHelpers;

import com.rensavan.smartsari.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionDialog extends DialogFactory {

    public ActionDialog(Context context, BaseBuilder builder) {
        super(context, builder);
        MoleculeDialog moleculeDialog = this.dialog;
        // The backdrop colour at half opacity is applied to the view with id dialogBackground.
        int backgroundColor = AppHelpers.argbWithAlpha(AppColors.BACKDROP, 0.5f);
        this.dialog.findViewById(R.id.dialogBackground).setBackgroundColor(backgroundColor);
        Interpolator f = ComponentViewUtils.createCubicInterpolator();
        Interpolator dismissInterpolator = ComponentViewUtils.createPathInterpolator(ComponentViewUtils.getEaseControlPoints());
        moleculeDialog.showInterpolator = f;
        moleculeDialog.dismissInterpolator = dismissInterpolator;
        // The handlers read the button actions from the builder only when a button is clicked, so
        // an action set on the builder after construction still runs.
        PrimaryClickHandler primaryClickHandler = new PrimaryClickHandler(builder, this);
        SecondaryClickHandler secondaryClickHandler = new SecondaryClickHandler(builder, this);
        MoleculeDialog moleculeDialog2 = this.dialog;
        // This throws ClassCastException for any other BaseBuilder subclass, and the click
        // handlers repeat the same cast on every click.
        Builder builder2 = (Builder) builder;
        moleculeDialog2.setPrimaryButton(builder2.primaryButtonText, builder2.primaryButtonStyle, primaryClickHandler);
        String secondaryButtonText = builder2.secondaryButtonText;
        ActionButtonView.ButtonStyle secondaryButtonStyle = builder2.secondaryButtonStyle;
        // This fails fast with a null-pointer exception if the style was set to null, before any
        // button is touched.
        Intrinsics.checkNotNullParameter(secondaryButtonStyle, "buttonStyle");
        CardActionsView molecule = moleculeDialog2.molecule;
        // Without a molecule the secondary button is skipped silently, while the primary button is
        // always handed to the dialog.
        if (molecule != null) {
            molecule.setSecondaryButton(secondaryButtonText, secondaryButtonStyle, secondaryClickHandler);
        }
    }

    @Override
    public CardActionsView createMolecule(Context context, DialogFactory.DialogConfig dialogConfig) {
        CalloutView calloutView = new CalloutView(context);
        // Any config that is not a BaseBuilder is treated as absent, so the callout keeps its own
        // defaults instead of throwing.
        if (!(dialogConfig instanceof BaseBuilder)) {
            dialogConfig = null;
        }
        BaseBuilder baseBuilder = (BaseBuilder) dialogConfig;
        if (baseBuilder != null) {
            calloutView.setDialogMode(baseBuilder.dialogMode);
            CharSequence calloutText = baseBuilder.calloutText;
            ContentSnackbar.ColorScheme calloutType = baseBuilder.calloutType;
            // calloutType must be non-null; the default HIGH priority covers builders that never
            // set it.
            Intrinsics.checkNotNullParameter(calloutType, "calloutType");
            calloutView.update(new CalloutUpdateAction(calloutText, calloutView, calloutType));
        }
        return calloutView;
    }

    @Override
    public int containerTheme(boolean isLight) {
        return isLight ? R.style.DialogTheme_Light : R.style.DialogTheme_Dark;
    }

    public abstract static class BaseBuilder extends DialogFactory.DialogConfig {
        public CharSequence calloutText;
        /**
         * This value is passed straight to setDialogMode on the callout.
         */
        public int dialogMode = 1;
        public ContentSnackbar.ColorScheme calloutType = CalloutSpec.Priority.HIGH;
    }

    public static final class Builder extends BaseBuilder {
        public String primaryButtonText;
        /**
         * When this is null, the matching button just dismisses the dialog; when it is set, it
         * runs instead and closing the dialog is left to it.
         */
        public Function1<? super ActionDialog, Unit> primaryButtonAction;
        public String secondaryButtonText;
        public Function1<? super ActionDialog, Unit> secondaryButtonAction;
        public ActionButtonView.ButtonStyle primaryButtonStyle = BaseButton.ButtonVariant.PRIMARY;
        public ActionButtonView.ButtonStyle secondaryButtonStyle = BaseButton.ButtonVariant.OUTLINE;
    }
}
