/*
 * Builds a home-screen section with a title, a card slider, an empty-state block and an optional
 * overlay panel that shows an icon beside a text. The constructor creates every child once and
 * places title, cards and empty block in a vertical chain with ConstraintLayout parameters. Each
 * bindState copies one sub-state per child from a State into that child, removes the overlay, and
 * adds it back only when the state asks for it. State holds those sub-states, preset with
 * defaults, plus property references that let outside code read and write the title text, card
 * items, icon and overlay text.
 */
package app.carousel;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.blocks.EmptyStateBlock;
import app.cards.ActionPanel;
import app.grid.SliderListView;
import app.imageview.StatefulImageView;
import app.resources.DrawableFactory;
import app.slider.CircularSlider;
import app.theme.AppColors;
import app.theme.TextStyle;
import app.ui.component.BaseComponent;
import app.ui.component.ContainerComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.ui.components3.AppTextView;
import app.ui.components3.IconView;
import app.util.AppUtils;
import image.model.ImageSource;

import com.rensavan.smartsari.R;

import java.util.List;

public final class HomeTutorialSectionView extends StatefulContainerComponent {
    public final ActionPanel overlayContainer;
    public final IconView overlayIconView;
    public final AppTextView overlayTextView;
    public final SliderListView cardsView;
    public final AppTextView titleView;
    public final EmptyStateBlock emptyView;
    /** The name resetState2 clears this view's state by: kept equal to the state, and null drops it. */
    public Object listener;

    @Override
    protected void mirrorAliases(Object state) {
        // Holding the state here lets aliasCleared report whether a state is still attached.
        listener = state;
    }

    @Override
    protected boolean aliasCleared() {
        // True after resetState2 has run, or after mirrorAliases was given null.
        return listener == null;
    }

    public HomeTutorialSectionView(Context context) {
        // The superclass receives SectionViewFactory, which builds the underlying panel from the
        // context.
        super(context, SectionViewFactory.INSTANCE);

        // -- title --

        titleView = new AppTextView(context, TextStyle.body16Bold);
        titleView.setId2(R.id.home_tutorialSectionMV_title);
        titleView.applyHorizontalVertical(Spacing.x16, Spacing.x16);

        // -- cards --

        cardsView = new SliderListView(context);
        cardsView.setId2(R.id.home_tutorialSectionMV_cards);
        // The cards use the same horizontal spacing as the title, but x0 vertically.
        cardsView.applyHorizontalVertical(Spacing.x16, Spacing.x0);

        // -- emptyView --

        emptyView = new EmptyStateBlock(context);
        emptyView.setId2(R.id.home_tutorialSectionMV_emptyMV);

        // -- overlayIconView --

        overlayIconView = new IconView(context, 16);
        overlayIconView.setId2(R.id.home_tutorialSectionMV_overlayIcon);

        // -- overlayTextView --

        overlayTextView = new AppTextView(context, TextStyle.body14);
        overlayTextView.setId2(R.id.home_tutorialSectionMV_overlayText);
        overlayTextView.setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only the first of the spacing slots is set, to Spacing.x8; the rest stay null.
        BaseComponent.setMargins(overlayTextView, Spacing.x8, null, null, null, 14, null);

        // -- overlayContainer --

        overlayContainer = new ActionPanel(context);
        overlayContainer.setId2(R.id.home_tutorialSectionMV_overlayContainer);
        overlayContainer.layout.setOrientation(LinearLayout.HORIZONTAL);
        overlayContainer.layout.setGravity(Gravity.CENTER);
        // dpToPxInt turns dp into pixels for the screen density; the vertical padding adds up to
        // 63 + 15 = 78dp around the icon and text row.
        overlayContainer.layout.setPadding(0, AppUtils.dpToPxInt(63), 0, AppUtils.dpToPxInt(15));
        overlayContainer.setBackground2(DrawableFactory.Loader.load(context, R.drawable.bg_tutorial_overlay));
        // The icon is added before the text, so in the horizontal row the icon comes first.
        ContainerComponent.addComponent(overlayContainer, overlayIconView, 0, null, 6, null);
        ContainerComponent.addComponent(overlayContainer, overlayTextView, 0, null, 6, null);

        // -- root --

        setId2(R.id.home_tutorialCardMV);
        setBackgroundColor(AppColors.BACKGROUND);
        // A width of 0 in ConstraintLayout means match constraints, so with left and right tied to
        // the parent (id 0) the title spans the full width.
        ConstraintLayout.LayoutParams titleParams = new ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.topToTop = 0;
        titleParams.leftToLeft = 0;
        titleParams.rightToRight = 0;
        StatefulContainerComponent.addComponent(this, titleView, 0, titleParams, 2, null);
        ConstraintLayout.LayoutParams cardsParams = new ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The cards are anchored under the title by the id that setId2 gave it, which is why the
        // ids are set before the layout params are built.
        cardsParams.topToBottom = titleView.getViewId();
        StatefulContainerComponent.addComponent(this, cardsView, 0, cardsParams, 2, null);
        ConstraintLayout.LayoutParams emptyParams = new ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The empty block sits under the cards, completing the title, cards, empty chain.
        emptyParams.topToBottom = cardsView.getViewId();
        StatefulContainerComponent.addComponent(this, emptyView, 0, emptyParams, 2, null);
    }

    @Override
    public Object createState() {
        return new State();
    }

    @Override
    public void bindState(Object o) {
        HomeTutorialSectionView.State s = (HomeTutorialSectionView.State) o;
        // A wrong type fails at the cast, and a null state fails here, both before any child is
        // changed.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(s, "state");

        // Each child gets only its own sub-state, so the children share no fields with each other.
        titleView.updateState(s.titleState);
        cardsView.updateState(s.cardsState);
        emptyView.setState(s.emptyState);

        overlayIconView.updateState(s.iconState);
        overlayTextView.updateState(s.overlayTextState);

        boolean visible = s.overlayVisible;
        ActionPanel c = overlayContainer;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(c, "component");
        // The overlay is always removed first, so repeated binds with overlayVisible true never
        // add it twice, and a bind with false leaves it detached.
        this.container.getViewGroup().removeView(c.getView());
        if (visible) {
            // While the overlay shows, the section is fixed at 150dp tall and the overlay is
            // pinned to its bottom edge across the full width. Without the overlay, the height
            // wraps the content.
            setSize(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPxInt(150));
            ConstraintLayout.LayoutParams overlayParams = new ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            overlayParams.leftToLeft = 0;
            overlayParams.rightToRight = 0;
            overlayParams.bottomToBottom = 0;
            StatefulContainerComponent.addComponent(this, overlayContainer, 0, overlayParams, 2, null);
        } else {
            setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void resetState2() {
        // Children with a listener field have it nulled directly, while the icon uses its own
        // resetState. This view's listener is cleared last, which makes aliasCleared true.
        titleView.listener = null;
        cardsView.listener = null;
        emptyView.listener = null;
        overlayIconView.resetState();
        overlayTextView.listener = null;
        listener = null;
    }

    /*
        State Class
     */

    static public final class State {
        /**
         * Reads and writes the items of cardsState. Writes go through setItems rather than the
         * field.
         */
        public final kotlin.reflect.KMutableProperty0 cardsItemsProperty;
        public final AppTextView.AppTextViewState overlayTextState;
        public final kotlin.reflect.KMutableProperty0 iconProperty;
        public final kotlin.reflect.KMutableProperty0 overlayTextProperty;
        public final kotlin.reflect.KMutableProperty0 titleTextProperty;
        public final StatefulImageView.ImageState iconState;
        public final CircularSlider.State cardsState;
        public final EmptyStateBlock.EmptyState emptyState;
        public final AppTextView.AppTextViewState titleState;
        /**
         * Defaults to false, so a new state shows no overlay and the section wraps its content.
         */
        public boolean overlayVisible;

        /**
         * Sets the display defaults: single-line TEXT-coloured title and overlay text, a slider
         * anchored at position 0 with x12 item spacing, and an empty block in mode 2 with size
         * x16.
         */
        public State() {
            this.titleState = new AppTextView.AppTextViewState();
            AppTextView.AppTextViewState titleState = this.titleState;
            titleState.color = AppColors.TEXT;
            titleState.maxLines = 1;

            this.cardsState = new CircularSlider.State();
            CircularSlider.State cardsState = this.cardsState;
            cardsState.anchorPosition = 0;

            Spacing spacing = Spacing.x12;
            // The spacing is null-checked before it is stored on the slider state.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(spacing, "<set-?>");
            cardsState.itemSpacing = spacing;
            this.emptyState = new EmptyStateBlock.EmptyState();
            EmptyStateBlock.EmptyState emptyState = this.emptyState;
            emptyState.setMode(2);
            emptyState.setSize(Spacing.x16);
            this.iconState = new StatefulImageView.ImageState();
            this.overlayTextState = new AppTextView.AppTextViewState();
            AppTextView.AppTextViewState overlayTextState = this.overlayTextState;
            overlayTextState.color = AppColors.TEXT;
            overlayTextState.maxLines = 1;
            // Bound to titleState, so get and set act on that state's text field directly. A
            // non-String value fails the cast in set.
            this.titleTextProperty = new kotlin.jvm.internal.MutablePropertyReference0Impl(titleState, AppTextView.AppTextViewState.class, "text", "getText()Ljava/lang/String;", 0) {
                public Object get() {
                    return ((AppTextView.AppTextViewState) this.receiver).text;
                }

                public void set(Object value) {
                    ((AppTextView.AppTextViewState) this.receiver).text = (String) value;
                }
            };

            // Unlike get, which reads the items field, set passes the list through setItems.
            this.cardsItemsProperty = new kotlin.jvm.internal.MutablePropertyReference0Impl(cardsState, CircularSlider.State.class, "items", "getItems()Ljava/util/List;", 0) {
                public Object get() {
                    return ((CircularSlider.State) this.receiver).items;
                }

                public void set(Object value) {
                    ((CircularSlider.State) this.receiver).setItems((List) value);
                }
            };

            // Exposes iconState.imageData. set casts to ImageSource, so any other type throws
            // ClassCastException.
            this.iconProperty = new kotlin.jvm.internal.MutablePropertyReference0Impl(this.iconState, StatefulImageView.ImageState.class, "icon", "getIcon()Lcom/rensavan/android/lib/ui/ImageHolder;", 0) {
                public Object get() {
                    return ((StatefulImageView.ImageState) this.receiver).imageData;
                }

                public void set(Object value) {
                    ((StatefulImageView.ImageState) this.receiver).imageData = (ImageSource) value;
                }
            };

            // Same as titleTextProperty, but bound to overlayTextState.
            this.overlayTextProperty = new kotlin.jvm.internal.MutablePropertyReference0Impl(overlayTextState, AppTextView.AppTextViewState.class, "text", "getText()Ljava/lang/String;", 0) {
                public Object get() {
                    return ((AppTextView.AppTextViewState) this.receiver).text;
                }

                public void set(Object value) {
                    ((AppTextView.AppTextViewState) this.receiver).text = (String) value;
                }
            };
        }
    }
}
