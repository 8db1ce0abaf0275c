/*
 * Lays out a dialog card with a title, a message and a row of up to two buttons, all stored in one
 * DialogState. applyState first sets the view tag, then copies the title, the description and both
 * button settings out of the given state into the state object withState supplies, updating each
 * child view as it goes. The CardActionsView setters reuse the same withState updates, one piece
 * at a time. applyButtonLayout rebuilds the button row from scratch on each call and uses
 * buttonMode to choose which buttons appear and in what order.
 */
package app.blocks;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.rensavan.smartsari.R;

import app.button.ActionButtonView.ButtonState;
import app.button.ActionButtonView.ButtonStyle;
import app.cards.ActionPanel;
import app.imageview.StatefulLabelView;
import app.imageview.StatefulTextView;
import app.theme.AppColors;
import app.theme.TextStyle;
import app.ui.cards.CardActionsView;
import app.ui.component.BaseComponent;
import app.ui.component.ContainerComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.ui.components2.BaseButton;
import app.ui.components2.LargeButton;
import app.ui.components3.RichTextView;
import app.ui.components3.Title24Text;
import app.ui.components3.TitleTextView;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class DialogView extends StatefulContainerComponent implements CardActionsView {
    public final Title24Text titleView;
    public final RichTextView messageView;
    public final ActionPanel buttonLayout;
    /**
     * Created once and moved in and out of buttonLayout by applyButtonLayout, so the buttons keep
     * their ids across mode changes.
     */
    public final LargeButton positiveButton;
    public final BaseButton negativeButton;

    public DialogView(Context context) {
        super(context, DialogViewFactory.INSTANCE);
        Title24Text textView = new Title24Text(context);
        BaseComponent.applyMarginsWithDefaults(textView, null, null, null, Spacing.x12, 7, null);
        this.titleView = textView;
        RichTextView messageView = new RichTextView(context);
        BaseComponent.applyMarginsWithDefaults(messageView, null, null, null, Spacing.x8, 7, null);
        this.messageView = messageView;
        this.buttonLayout = new ActionPanel(context);
        LargeButton positiveButton = new LargeButton(context);
        positiveButton.setId(R.id.dialogMV_buttonPositive);
        this.positiveButton = positiveButton;
        LargeButton negativeButton = new LargeButton(context);
        negativeButton.setId(R.id.dialogMV_buttonNegative);
        this.negativeButton = negativeButton;
        setId(R.id.dialogMV);
        setBackground2(new ColorDrawable(AppColors.BACKGROUND));
        applyMargins(Spacing.x16, Spacing.x24, Spacing.x16, Spacing.x16);
        StatefulContainerComponent.addComponentWithDefaults(this, titleView, 0, null, 6, null);
        StatefulContainerComponent.addComponentWithDefaults(this, messageView, 0, null, 6, null);
        StatefulContainerComponent.addComponentWithDefaults(this, buttonLayout, 0, null, 6, null);
        // Making the root clickable lets it consume taps on empty dialog area instead of passing
        // them to views underneath.
        getView2().setClickable(true);
    }

    @Override
    public StatefulContainerComponent<?, ?> getPresenterModel() {
        return this;
    }

    @Override
    public Object createState() {
        return createState3();
    }

    @Override
    public void applyState(Object o) {
        DialogState state = (DialogState) o;
        Intrinsics.checkNotNullParameter(state, "state");
        AppUtils.setViewTagOf(this, state.analyticsName);

        // Values are read out of the incoming state before the withState blocks, which then write
        // them into the state object withState passes in and push it to the matching view.
        final String title = state.titleState.text;
        withState((stateObject) -> {
            StatefulLabelView.LabelState titleState = ((DialogState) stateObject).titleState;
            titleState.text = title;
            titleView.updateState(titleState);
            return Unit.INSTANCE;
        });

        final StatefulTextView.TextState descriptionState = state.descriptionState;
        final CharSequence description = descriptionState.text;
        final boolean hasLink = descriptionState.linkifyEnabled;
        withState((stateObject) -> {
            StatefulTextView.TextState description1 = ((DialogState) stateObject).descriptionState;
            // Only a non-null empty description hides the message; a null description still shows
            // the view with null text, and any non-empty text is shown with linkify set from
            // hasLink.
            if (description != null && description.length() == 0) {
                messageView.setVisibility2(View.GONE);
            } else {
                messageView.setVisibility2(View.VISIBLE);
                description1.text = description;
                description1.linkifyEnabled = hasLink;
                messageView.updateState(description1);
            }
            return Unit.INSTANCE;
        });

        // The button row is rebuilt before the buttons are updated, so each call starts from an
        // empty ActionPanel.
        applyButtonLayout(state.buttonMode);
        ButtonState positiveState = state.positiveState;
        String positiveButtonText = positiveState.text;
        ButtonStyle positiveStyle = positiveState.style;
        Function1 positiveListener = positiveState.onClick;
        // A null style throws here, before the positive button's state is changed.
        Intrinsics.checkNotNullParameter(positiveStyle, "buttonStyle");

        withState((stateObject) -> {
            DialogState s = (DialogState) stateObject;
            ButtonState positive = s.positiveState;
            positive.text = positiveButtonText;
            positive.setStyle(positiveStyle);
            positive.onClick = positiveListener;
            positiveButton.updateState(positive);
            positiveButton.setAnalyticsName(s.positiveAnalyticsName);
            return Unit.INSTANCE;
        });

        ButtonState negativeState = state.negativeState;
        String negativeButtonText = negativeState.text;
        ButtonStyle negativeStyle = negativeState.style;
        Function1 negativeListener = negativeState.onClick;
        // Same check for the negative style; by this point the positive button has already been
        // updated.
        Intrinsics.checkNotNullParameter(negativeStyle, "buttonStyle");

        withState((stateObject) -> {
            DialogState s = (DialogState) stateObject;
            ButtonState negative = s.negativeState;
            negative.text = negativeButtonText;
            negative.setStyle(negativeStyle);
            negative.onClick = negativeListener;
            negativeButton.updateState(negative);
            negativeButton.setAnalyticsName(s.negativeAnalyticsName);
            return Unit.INSTANCE;
        });
    }

    public DialogState createState3() {
        return new DialogState();
    }

    /**
     * Defaults: a title of up to 2 lines in the primary color, a message of up to 3 lines in
     * body14 and the secondary color, an outline variant for the negative button, buttonMode 1,
     * and fixed analytics names for the dialog and for each button.
     */
    public static class DialogState {
        public final TitleTextView.TitleTextViewState titleState;
        public final RichTextView.RichTextViewState descriptionState;
        public final BaseButton.BaseButtonStyle positiveState;
        public final BaseButton.BaseButtonStyle negativeState;
        /**
         * Read by applyButtonLayout: 2 puts negative before positive, 3 shows only positive, and 1
         * or any larger value puts positive before negative.
         */
        public int buttonMode;
        public String analyticsName;
        public String positiveAnalyticsName;
        public String negativeAnalyticsName;

        public DialogState() {
            TitleTextView.TitleTextViewState textViewState = new TitleTextView.TitleTextViewState();
            textViewState.maxLines = 2;
            textViewState.textColor = AppColors.TEXT_PRIMARY;
            this.titleState = textViewState;
            RichTextView.RichTextViewState richTextState = new RichTextView.RichTextViewState();
            richTextState.maxLines = 3;
            richTextState.textColor = AppColors.TEXT_SECONDARY;
            richTextState.setTextStyle(TextStyle.body14);
            this.descriptionState = richTextState;
            this.positiveState = new BaseButton.BaseButtonStyle();
            BaseButton.BaseButtonStyle negativeButtonState = new BaseButton.BaseButtonStyle();
            negativeButtonState.setVariant(BaseButton.ButtonVariant.OUTLINE);
            this.negativeState = negativeButtonState;
            this.buttonMode = 1;
            this.analyticsName = "dialog";
            this.positiveAnalyticsName = "dialog_positiveAction";
            this.negativeAnalyticsName = "dialog_negativeAction";

        }
    }

    /**
     * Every call empties the panel first, so switching modes never leaves a stale button behind.
     */
    public final void applyButtonLayout(int type) {
        androidx.fragment.app.m_2.l(type, "type");
        buttonLayout.removeAllComponents();
        // Mode 0 throws a NullPointerException, so valid modes start at 1.
        if (type == 0) {
            throw null;
        }
        // Modes are shifted down by one; e.g. the default mode 1 gives i = 0, which falls to the
        // last branch: positive first with Spacing.x16, then negative with Spacing.x12.
        int i = type - 1;
        if (i != 1) {
            if (i == 2) {
                // A single button gets the same Spacing.x16 margin that the first of two buttons
                // gets.
                BaseComponent.applyMarginsWithDefaults(positiveButton, null, Spacing.x16, null, null, 13, null);
                ContainerComponent.addComponentWithDefaults(buttonLayout, positiveButton, 0, null, 6, null);
            } else {
                BaseComponent.applyMarginsWithDefaults(positiveButton, null, Spacing.x16, null, null, 13, null);
                BaseComponent.applyMarginsWithDefaults(negativeButton, null, Spacing.x12, null, null, 13, null);
                ContainerComponent.addComponentWithDefaults(buttonLayout, positiveButton, 0, null, 6, null);
                ContainerComponent.addComponentWithDefaults(buttonLayout, negativeButton, 0, null, 6, null);
            }
        } else {
            // The button added first gets Spacing.x16 and the second Spacing.x12 in the same
            // margin slot, so order and spacing swap together.
            BaseComponent.applyMarginsWithDefaults(negativeButton, null, Spacing.x16, null, null, 13, null);
            BaseComponent.applyMarginsWithDefaults(positiveButton, null, Spacing.x12, null, null, 13, null);
            ContainerComponent.addComponentWithDefaults(buttonLayout, negativeButton, 0, null, 6, null);
            ContainerComponent.addComponentWithDefaults(buttonLayout, positiveButton, 0, null, 6, null);
        }
    }

    @Override
    public void setQuery(String title) {
        withState((stateObject) -> {
            StatefulLabelView.LabelState titleState = ((DialogState) stateObject).titleState;
            titleState.text = title;
            titleView.updateState(titleState);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void setHintText(CharSequence description, boolean hasLink) {
        withState((stateObject) -> {
            StatefulTextView.TextState description1 = ((DialogState) stateObject).descriptionState;
            if (description != null && description.length() == 0) {
                messageView.setVisibility2(View.GONE);
            } else {
                messageView.setVisibility2(View.VISIBLE);
                description1.text = description;
                description1.linkifyEnabled = hasLink;
                messageView.updateState(description1);
            }
            return Unit.INSTANCE;
        });
    }

    /** The dialog's message, as DialogFactory sets it: the description text. */
    @Override
    public void setBody(CharSequence body, boolean html) {
        // The html flag is passed through as hasLink, which sets linkifyEnabled on the
        // description.
        setHintText(body, html);
    }

    @Override
    public void bindTitleAction(String positiveText, ButtonStyle buttonStyle, Function1 onClickListener) {
        withState((stateObject) -> {
            DialogState state = (DialogState) stateObject;
            ButtonState positive = state.positiveState;
            positive.text = positiveText;
            positive.setStyle(buttonStyle);
            positive.onClick = (Function1<View, Unit>) onClickListener;
            this.positiveButton.updateState(positive);
            this.positiveButton.setAnalyticsName(state.positiveAnalyticsName);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void bindSubtitleAction(String negativeText, ButtonStyle buttonStyle, Function1 onClickListener) {
        withState((stateObject) -> {
            DialogState state = (DialogState) stateObject;
            ButtonState negative = state.negativeState;
            negative.text = negativeText;
            negative.setStyle(buttonStyle);
            negative.onClick = (Function1<View, Unit>) onClickListener;
            this.negativeButton.updateState(negative);
            this.negativeButton.setAnalyticsName(state.negativeAnalyticsName);
            return Unit.INSTANCE;
        });
    }

    /** bindSubtitleAction under the name the callout dialog sets its secondary button by. */
    @Override
    public void setSecondaryButton(String text, ButtonStyle style, Function1 onClick) {
        bindSubtitleAction(text, style, onClick);
    }
}
