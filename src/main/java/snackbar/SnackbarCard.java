/*
 * Card-shaped snackbar view: a horizontal panel holding a message text on the left and a small
 * action button, placed inside a CardWidget that CardViewFactory creates. The constructor builds
 * this view tree once, and applyState then copies a State onto it: tags, the message style with
 * the tone's text color, the button's visibility and style, and the card background.
 * SnackbarMessage fills the State from its builder. On tablets the card has a fixed width;
 * elsewhere it fills its parent.
 */
package snackbar;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rensavan.smartsari.R;

import app.cards.ActionPanel;
import app.cards.CardWidget;
import app.image3.ImageException;
import app.imageview.StatefulTextView;
import app.snackbar.BaseSnackbar;
import app.theme.TextStyle;
import app.ui.component.BaseComponent;
import app.ui.component.ContainerComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.ui.components2.BaseButton;
import app.ui.components2.SmallButton;
import app.ui.components3.RichTextView;
import app.util.AppUtils;
import image.model.ImageConfig;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Widget component for [SnackbarMessage].
 * **/
public final class SnackbarCard extends StatefulContainerComponent<SnackbarCard.State, CardWidget> {
    public final RichTextView messageText;
    public final SmallButton actionButton;
    public final ActionPanel cardContainer;

    public SnackbarCard(Context context){
        super(context, CardViewFactory.INSTANCE);

        RichTextView messageText = new RichTextView(context);
        messageText.applyHorizontalVertical(Spacing.x0, Spacing.x12);

        this.messageText = messageText;


        SmallButton actionButton = new SmallButton(context);
        actionButton.setId(R.id.snackbarMV_action);

        this.actionButton = actionButton;

        ActionPanel panel = new ActionPanel(context);

        LinearLayout linearLayout = panel.linearLayout;

        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        panel.linearLayout.setGravity(Gravity.CENTER_VERTICAL);


        // Under the Kotlin default-argument convention, mask 14 marks the last three padding
        // arguments as defaulted, so only the first is set to x12.
        BaseComponent.applyPadding$default(panel, Spacing.x12, null, null, null, 14, null);


        // Zero width with weight 1 gives the message all the horizontal space the button leaves,
        // so the button stays at the end and long text wraps instead of pushing it out. Mask 2
        // defaults only the integer argument.
        ContainerComponent.addComponent$default(panel, messageText, 0,
                new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f), 2, null);

        // Mask 6 defaults both the integer and the layout params, so the button keeps the panel's
        // default params.
        ContainerComponent.addComponent$default(panel, actionButton,
                0, null, 6, null);

        this.cardContainer = panel;

        this.setId(R.id.snackbarMV);

        // If the boolean resource cannot be found, the card falls back to phone behaviour (full
        // width) rather than failing construction.
        boolean isTabletMode = false;

        try {
            isTabletMode = context.getResources().getBoolean(R.bool.tablet_mode);
        } catch (Resources.NotFoundException e) {
            // The missing-resource error is wrapped in an ImageException tagged "lib_ui" and
            // passed to the global listener when one is set.
            Function1 listener = ImageConfig.listener;

            // unit stays null only when no listener ran, which selects the Log path below.
            Unit unit = null;

            if (listener != null) {
                listener.invoke(new ImageException(e, "lib_ui"));

                unit = Unit.INSTANCE;
            }

            if (unit == null) {
                Log.getStackTraceString(e);
            }
        }

        // Fixed width on tablets, full width otherwise
        BaseComponent.applySize$default(this, isTabletMode ? AppUtils.dpToPxInt(360) : ViewGroup.LayoutParams.MATCH_PARENT, null, 2, null);

        // container is the CardWidget that CardViewFactory built for this component.
        container.applyCorner(CardWidget.Radius.RADIUS_4);

        CardWidget.Measure.FixedMeasure cardStyle = CardWidget.Measure.FixedMeasure.DEFAULT;
        container.applyCardStyle(cardStyle);

        // The panel is added last, after the card's size, corners and style are set.
        StatefulContainerComponent.addComponent$default(this, cardContainer, 0, null, 6, null);
    }

    @Override
    public State createState() {
        return new State();
    }

    @Override
    public void applyState(State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // The whole card gets messageTag as its view tag, and the button gets its own test tag.
        AppUtils.setViewTagOf(this, state.messageTag);

        actionButton.setTestTag(state.actionTag);

        // The state's message style object is mutated in place: every apply overwrites its text
        // color with the tone's, so a color set elsewhere does not survive.
        StatefulTextView.TextState messageText = state.messageStyle;

        messageText.textColor = state.tone.getTextColor();

        this.messageText.updateState(messageText);

        String actionText = state.actionStyle.text;

        // The action button is shown only for a neutral tone with a non-empty action text
        if (actionText == null || actionText.length() == 0 || state.tone != SnackbarMessage.Tone.NEUTRAL) {

            // Mask 11 defaults every padding argument except the third. With the button hidden,
            // that side gets x12 so the text does not touch the card edge; with the button shown,
            // it is x0. For example, action "Undo" with tone NEUTRAL shows the button, while the
            // same text with ERROR hides it.
            BaseComponent.applyPadding$default(cardContainer,
                    null, null, Spacing.x12, null, 11, null);

            this.actionButton.setVisibility2(View.GONE);
        } else {
            BaseComponent.applyPadding$default(cardContainer,
                    null, null, Spacing.x0, null, 11, null);

            this.actionButton.setVisibility2(View.VISIBLE);
            this.actionButton.updateState(state.actionStyle);
        }
        // The background always comes from the tone, for example the error background for ERROR
        // and the regular one for SUCCESS and NEUTRAL.
        int bgColor = state.tone.getBackgroundColor();

        this.container.cardView.setCardBackgroundColor(bgColor);
    }

    /**
     * Snackbar state.
     *
     * messageTag     view tag of the snackbar
     * actionTag      tag of the action button
     * messageStyle   style of the message text
     * actionStyle    style of the action button
     * tone           text and background colors of the snackbar
     * **/
    public static final class State {
        /**
         * The final style references stay fixed, but their contents are edited by SnackbarMessage
         * and by applyState.
         */
        public final RichTextView.RichTextViewState messageStyle;
        public final BaseButton.BaseButtonStyle actionStyle;
        public BaseSnackbar.SnackbarColors tone;
        public String messageTag;
        public String actionTag;

        /**
         * Defaults: message capped at 3 lines in body14, naked-inverse button, NEUTRAL tone, and
         * fixed tag strings.
         */
        public State() {

            RichTextView.RichTextViewState richTextStyle =
                    new RichTextView.RichTextViewState();

            richTextStyle.maxLines = 3;
            richTextStyle.setTextStyle(TextStyle.body14);

            messageStyle = richTextStyle;

            BaseButton.BaseButtonStyle buttonStyle = new BaseButton.BaseButtonStyle();

            buttonStyle.setVariant(BaseButton.ButtonVariant.NAKED_INVERSE);

            actionStyle = buttonStyle;

            tone = SnackbarMessage.Tone.NEUTRAL;

            messageTag = "snackbar";
            actionTag = "snackbar_action";
        }
    }
}
