/*
 * Shows a 120dp-wide card with an icon and a title, filled from a State that callers fill through
 * two property references and an optional click action. The constructor builds both views, loads
 * two backgrounds and adds the views to this component. applyState binds the icon and title, uses
 * the clickable background only when an action is set, and installs a listener that looks up that
 * action at tap time. resetState2 clears the icon, the title binding and the held state.
 */
package app.carousel;

import android.content.Context;
import android.view.ViewGroup;

import app.cards.ActionPanel;
import app.imageview.StatefulImageView;
import app.theme.AppColors;
import app.theme.TextStyle;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.ui.components3.AppTextView;
import app.ui.components3.IconView;
import app.util.AppUtils;
import com.rensavan.smartsari.R;
import image.model.ImageSource;

public final class TutorialCard extends StatefulContainerComponent<TutorialCard.State, ActionPanel> {

    // Panels
    public final IconView icon;
    public final AppTextView title;

    // Instances
    public final android.graphics.drawable.Drawable defaultBackground;
    public final android.graphics.drawable.Drawable clickableBackground;

    public TutorialCard(Context context) {
        super(context, TutorialCardFactory.INSTANCE);

        final int ICON_SIZE = 32;

        // Creating panels
        this.icon = new IconView(context, ICON_SIZE);
        this.icon.setId2(R.id.home_tutorialCardMV_icon);
        this.title = new AppTextView(context, TextStyle.body14);
        this.title.setId2(R.id.home_tutorialCardMV_title);
        // only the top margin is set, the others keep their defaults (mask 13)
        BaseComponent.setMargins(this.title, null, Spacing.x12, null, null, 13, null);

        // Creating bg instances
        // Both backgrounds are loaded once here and swapped on each bind, so applyState never
        // reloads drawables.
        this.defaultBackground = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.bg_tutorial_card);
        this.clickableBackground = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.bg_tutorial_card_clickable);

        // Setting up widget
        setId2(R.id.home_tutorialCardMV);
        a3.SharedHelpers.setGravity(this, 3);
        a3.SharedHelpers.setOrientation(this, 1);
        applyHorizontalVertical(Spacing.x12, Spacing.x12);
        setSize(AppUtils.dpToPxInt(120), ViewGroup.LayoutParams.WRAP_CONTENT);

        // This separate copy of the default background covers the card until its first bind;
        // applyState then swaps in one of the two cached drawables.
        setBackground2(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.bg_tutorial_card));

        // Adding panels
        StatefulContainerComponent.addComponent(this, this.icon, 0, null, 6, null);
        StatefulContainerComponent.addComponent(this, this.title, 0, null, 6, null);
    }

    @Override
    public State createState() {
        return new State();
    }

    @Override
    public void applyState(State state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        this.icon.bind(state.iconState);
        this.title.bind(state.titleState);

        // Set background drawable
        setBackground2(state.onClick != null ? this.clickableBackground : this.defaultBackground);
        // The listener is installed on every bind, even with no action, and reads state.onClick
        // only when tapped: a tap with no action does nothing, and assigning onClick on the bound
        // State later changes the action but not the background chosen above.
        setOnClick(it -> {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
            kotlin.jvm.functions.Function0<kotlin.Unit> onClick = state.onClick;
            if (onClick != null)
                onClick.invoke();
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void resetState2() {
        // Mirrors applyState by clearing the icon and title bindings and the held state; the
        // listener and background stay as they are until the next bind.
        this.icon.reset();
        this.title.boundState = null;
        state = null;
    }

    public static final class State {
        public final StatefulImageView.ImageState iconState = new StatefulImageView.ImageState();
        public final AppTextView.AppTextViewState titleState = new AppTextView.AppTextViewState();

        // Bindings
        public final kotlin.reflect.KMutableProperty0<ImageSource> iconBinding = new IconProperty(this.iconState);
        public final kotlin.reflect.KMutableProperty0<String> titleBinding = new TextProperty(this.titleState);

        // Stored properties
        public kotlin.jvm.functions.Function0<kotlin.Unit> onClick;

        public State() {
            // Every new State starts with the tutorial title colour and a title fixed at three
            // lines, since the minimum and maximum line counts are equal.
            this.titleState.textColor = AppColors.tutorialTitleText;
            this.titleState.maxLines = 3;
            this.titleState.minLines = 3;
        }
    }

}
