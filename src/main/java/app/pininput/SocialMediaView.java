/*
 * Builds a vertical block with a title above a horizontal panel of two icon-and-label items,
 * Instagram then Facebook, and drives it from a SocialMediaState. createState makes a state whose
 * sub-states carry the title color, the icons and the initial click actions. applyState hands
 * those sub-states to the child views and installs listeners that look up the state's callbacks on
 * each click. Callers edit text through the state's KMutableProperty0 bindings, which write into
 * the same sub-state objects the views receive, and swap callbacks through the setters; resetState
 * nulls the listener fields.
 */
package app.pininput;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.cards.ActionPanel;
import app.core.IconResources;
import app.navigation.PelbeTecNavigator;
import app.theme.AppColors;
import app.theme.TextStyle;
import app.ui.card.PaddedLinearView;
import app.ui.component.BaseComponent;
import app.ui.component.ContainerComponent;
import app.ui.component.StatefulContainerComponent;
import app.ui.components3.AppTextView;
import app.ui.components3.IconView;
import app.ui.components3.TitleTextView;
import app.ui.textviews.TextIconHorizontalView;
import extensions.ViewExtensions;
import com.rensavan.smartsari.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import image.model.ImageSource;
import kotlin.Unit;
import android.view.Gravity;

public final class SocialMediaView extends StatefulContainerComponent {
    /**
     * Title line, fed titleState in applyState.
     */
    public final AppTextView titleView;
    /**
     * First item in the panel row; fed instagramIconState.
     */
    public final TextIconHorizontalView instagramView;
    /**
     * Second item in the panel row; fed facebookIconState.
     */
    public final TextIconHorizontalView facebookView;
    /** The view's own click listener, which resetState drops. */
    public Object clickListener;

    public SocialMediaView(Context context) {
        // The superclass receives a reference to ActionPanel's Context constructor.
        super(context, ContextConstructorRef.INSTANCE);



        // The title is built with body14 text; its color travels in titleState.
        AppTextView appTextView = new AppTextView(context, TextStyle.body14);
        appTextView.setViewId(R.id.socialMediaMV_title);
        this.titleView = appTextView;



        // No field keeps the panel; it lays out its items as a horizontal row, centered
        // vertically.
        PaddedLinearView actionPanel = new ActionPanel(context);
        actionPanel.layout.setOrientation(LinearLayout.HORIZONTAL);
        actionPanel.layout.setGravity(Gravity.CENTER_VERTICAL);

        TextIconHorizontalView textIconHorizontalView = new TextIconHorizontalView(context, new IconView.IconSize.CustomIconSize(24), LabelViewFactoryAlt.INSTANCE);
        textIconHorizontalView.setViewId(R.id.socialMediaMV_instagram);
        BaseComponent.setSize(textIconHorizontalView, ViewGroup.LayoutParams.WRAP_CONTENT, (Integer) null, 2, (Object) null);
        PelbeTecNavigator.applyIndex(textIconHorizontalView, Gravity.CENTER);

        this.instagramView = textIconHorizontalView;



        // Built like the Instagram item; only the label factory and the view id differ, and both
        // factories make the same body14 label.
        TextIconHorizontalView textIconHorizontalView2 = new TextIconHorizontalView(context, new IconView.IconSize.CustomIconSize(24), LabelViewFactory.INSTANCE);
        textIconHorizontalView2.setViewId(R.id.socialMediaMV_facebook);
        BaseComponent.setSize(textIconHorizontalView2, ViewGroup.LayoutParams.WRAP_CONTENT, (Integer) null, 2, (Object) null);
        PelbeTecNavigator.applyIndex(textIconHorizontalView2, Gravity.CENTER);

        this.facebookView = textIconHorizontalView2;



        // The component itself stacks its children vertically and centers them horizontally, so
        // the title sits above the centered panel.
        setViewId(R.id.socialMediaMV);
        ViewExtensions.setOrientation(this, LinearLayout.VERTICAL);
        ViewExtensions.setGravity(this, Gravity.CENTER_HORIZONTAL);
        StatefulContainerComponent.addComponentDefault(this, this.titleView, 0, wrapContentParams(), 2, (Object) null);

        StatefulContainerComponent.addComponentDefault(this, actionPanel, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT), 2, (Object) null);
        // Instagram is added before Facebook, so it comes first in the row.
        ContainerComponent.addComponentDefault(actionPanel, this.instagramView, 0, wrapContentParams(), 2, (Object) null);
        ContainerComponent.addComponentDefault(actionPanel, this.facebookView, 0, wrapContentParams(), 2, (Object) null);
    }

    @Override
    public Object createState() {
        // A fresh state for each call; the child views change only once applyState receives it.
        return new SocialMediaState();
    }

    @Override
    public void applyState(Object obj) {
        // Anything but a SocialMediaState fails this cast with ClassCastException, and a null
        // state is rejected by the check below.
        SocialMediaState socialMediaState = (SocialMediaState) obj;
        Intrinsics.checkNotNullParameter(socialMediaState, "state");
        this.titleView.updateState(socialMediaState.titleState);
        this.instagramView.setState(socialMediaState.instagramIconState);
        this.facebookView.setState(socialMediaState.facebookIconState);
        // New listener objects are made on every apply; they keep the state itself, not its
        // current callbacks, so later setter calls still reach the click.
        this.instagramView.setOnClick(new InstagramClickListener(socialMediaState));
        this.facebookView.setOnClick(new FacebookClickListener(socialMediaState));
    }

    @Override
    public void resetState() {
        // Only listener and callback fields are cleared here; the states given to the child views
        // are not touched.
        this.clickListener = null;
        this.titleView.callback = null;
        this.instagramView.clickListener = null;
        this.facebookView.clickListener = null;
    }

    /**
     * Each call returns a new params object, so the title and both panel items each get their own
     * instance.
     */
    public final ViewGroup.LayoutParams wrapContentParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * The state as the Kotlin screens name it: the three text bindings and the two click
     * callbacks of SocialMediaState.
     */
    public abstract static class State {
        public abstract kotlin.reflect.KMutableProperty0 getTitleTextBinding();

        public abstract kotlin.reflect.KMutableProperty0 getInstagramTextBinding();

        public abstract kotlin.reflect.KMutableProperty0 getFacebookTextBinding();

        public abstract Function0<Unit> getOnInstagramClick();

        public abstract void setOnInstagramClick(Function0<Unit> onClick);

        public abstract Function0<Unit> getOnFacebookClick();

        public abstract void setOnFacebookClick(Function0<Unit> onClick);
    }

    /**
     * The three sub-states are final and created once, so every binding and every applyState call
     * work on the same objects for the state's lifetime.
     */
    public static final class SocialMediaState extends State {
        public final TitleTextView.TitleTextViewState titleState;
        public final TextIconHorizontalView.TextIconHorizontalState instagramIconState;
        public final TextIconHorizontalView.TextIconHorizontalState facebookIconState;

        public SocialMediaState() {
            TitleTextView.TitleTextViewState titleTextViewState = new TitleTextView.TitleTextViewState();
            titleTextViewState.textColor = AppColors.titleText;
            this.titleState = titleTextViewState;

            TextIconHorizontalView.TextIconHorizontalState textIconHorizontalState = new TextIconHorizontalView.TextIconHorizontalState();
            textIconHorizontalState.position = 1;
            // Instagram's icon is built from its resource id with no tint; Facebook's, below, is
            // first resolved to a Drawable and then tinted with AppColors.iconTint.
            textIconHorizontalState.icon = new ImageSource(R.drawable.ic_instagram);
            this.instagramIconState = textIconHorizontalState;

            TextIconHorizontalView.TextIconHorizontalState textIconHorizontalState2 = new TextIconHorizontalView.TextIconHorizontalState();
            textIconHorizontalState2.position = 1;
            IconResources iconResources = IconResources.instance;
            ImageSource imageSource = new ImageSource(ViewExtensions.getDrawableById(R.drawable.ico_facebook));
            imageSource.setTint(AppColors.iconTint);

            textIconHorizontalState2.icon = imageSource;
            this.facebookIconState = textIconHorizontalState2;

            // Each binding targets a sub-state built above, so a write through it changes the
            // object that applyState passes to the matching view.
            this.titleTextBinding = new LabelTextAccessor(titleTextViewState);
            this.instagramTextBinding = new IconTextAccessorAlt(textIconHorizontalState);
            this.facebookTextBinding = new IconTextAccessor(textIconHorizontalState2);
            // Initial click actions, kept until a caller swaps them through setOnInstagramClick or
            // setOnFacebookClick.
            this.onInstagramClick = NoOpSecondAction.INSTANCE;
            this.onFacebookClick = NoOpFirstAction.INSTANCE;
        }

        public final kotlin.reflect.KMutableProperty0 titleTextBinding;
        public final kotlin.reflect.KMutableProperty0 instagramTextBinding;
        public final kotlin.reflect.KMutableProperty0 facebookTextBinding;


        /**
         * Mutable so the setters can replace them; the click listeners read them at click time.
         */
        public Function0<Unit> onInstagramClick;
        public Function0<Unit> onFacebookClick;

        @Override
        public kotlin.reflect.KMutableProperty0 getTitleTextBinding() {
            return titleTextBinding;
        }

        @Override
        public kotlin.reflect.KMutableProperty0 getInstagramTextBinding() {
            return instagramTextBinding;
        }

        @Override
        public kotlin.reflect.KMutableProperty0 getFacebookTextBinding() {
            return facebookTextBinding;
        }

        @Override
        public Function0<Unit> getOnInstagramClick() {
            return onInstagramClick;
        }

        @Override
        public void setOnInstagramClick(Function0<Unit> onClick) {
            this.onInstagramClick = onClick;
        }

        @Override
        public Function0<Unit> getOnFacebookClick() {
            return onFacebookClick;
        }

        @Override
        public void setOnFacebookClick(Function0<Unit> onClick) {
            this.onFacebookClick = onClick;
        }
    }

}
