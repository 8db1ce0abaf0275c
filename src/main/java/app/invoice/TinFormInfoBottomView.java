/*
 * Builds a panel for people without a TIN: a title, a description, a 64 dp question icon at the
 * top end and a full-width outline button, all placed directly in this container by layout rules.
 * The constructor creates and adds the children and resolves their fixed texts. createState builds
 * a TinFormInfoBottomState with colours, the icon image request and a click binding. applyState
 * writes the texts into that state and pushes each sub-state to its view, and resetState2 clears
 * them.
 */
package app.invoice;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.prefs.CdnHost;
import app.theme.AppColors;
import app.theme.TextStyle;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.ui.components2.BaseButton;
import app.ui.components2.LargeButton;
import app.ui.components3.AppTextView;
import app.ui.components3.StaticImageView;
import app.util.AppUtils;

import com.rensavan.smartsari.R;


import image.model.ImageSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KMutableProperty0;

public final class TinFormInfoBottomView extends StatefulContainerComponent {

    /**
     * Children are kept as fields for applyState and resetState2.
     */
    final public AppTextView tinTitleView;
    final public AppTextView tinDescriptionView;
    final public StaticImageView iconView;
    final public LargeButton buttonView;

    /**
     * Resolved from resources once; applyState copies them into every state, replacing any text
     * already there.
     */
    final public String doNotHaveTinTitleText;
    final public String doNotHaveTinDescriptionText;
    final public String doNotHaveTinButtonText;

    /**
     * Computed once when the class is initialized and shared by every instance; used only for the
     * icon size.
     */
    public static final int iconWidth = AppUtils.dpToPxInt(64);
    public static final int iconHeight = AppUtils.dpToPxInt(64);

    public TinFormInfoBottomView(Context context) {
        super(context, TinFormInfoBottomViewFactory.INSTANCE);
        AppTextView tinTitleView = new AppTextView(context, TextStyle.subheading18);
        tinTitleView.setId2(R.id.invoice_tinFormInfoBottomMV_title);
        this.tinTitleView = tinTitleView;

        AppTextView tinDescriptionView = new AppTextView(context, TextStyle.body14);
        tinDescriptionView.setId2(R.id.invoice_tinFormInfoBottomMV_description);
        this.tinDescriptionView = tinDescriptionView;

        StaticImageView iconView = new StaticImageView(context);
        iconView.setId2(R.id.invoice_tinFormInfoBottomMV_icon);
        iconView.setSize(iconWidth, iconHeight);
        this.iconView = iconView;

        LargeButton buttonView = new LargeButton(context);
        buttonView.setId2(R.id.invoice_tinFormInfoBottomMV_button);
        // Mask 7 keeps the default start, top and end margins; only the bottom one is set.
        BaseComponent.setMargins2$default(buttonView, null, null, null, Spacing.x24, 7, null);
        this.buttonView = buttonView;

        String doNotHaveTinTitleText = context.getString(R.string.invoice_do_not_have_tin_title);
        this.doNotHaveTinTitleText = doNotHaveTinTitleText;

        String doNotHaveTinDescriptionText = context.getString(R.string.invoice_do_not_have_tin_description);
        this.doNotHaveTinDescriptionText = doNotHaveTinDescriptionText;

        String doNotHaveTinButtonText = context.getString(R.string.invoice_do_not_have_tin);
        this.doNotHaveTinButtonText = doNotHaveTinButtonText;

        setId2(R.id.invoice_tinFormInfoBottomMV);
        applyHorizontalVertical(Spacing.x16, Spacing.x16);
        setBackground2(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.bg_bottom_info_tin_form_overlay));

        // Mask 2 keeps the default index.
        StatefulContainerComponent.addComponent$default(this, tinTitleView, 0, createMatchWidthLayoutParams(), 2, null);
        StatefulContainerComponent.addComponent$default(this, tinDescriptionView, 0, createMatchWidthLayoutParams(), 2, null);
        // Only the icon wraps its content; the texts and button take match-parent width.
        StatefulContainerComponent.addComponent$default(this, iconView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT), 2, null);
        StatefulContainerComponent.addComponent$default(this, buttonView, 0, createMatchWidthLayoutParams(), 2, null);

        // Title and description sit 24 left of the icon, which is pinned to the top end; the
        // description is 8 below the title and the button 16 below the description.
        LifecycleOwnerKt.applyLayoutRules(this, rules -> {
            rules.applySpace(rules.alignBelow(tinDescriptionView, tinTitleView), Spacing.x8);

            rules.applySpace(rules.placeLeftOf(tinTitleView, iconView), Spacing.x24);
            rules.applySpace(rules.placeLeftOf(tinDescriptionView, iconView), Spacing.x24);
            rules.applySpace(rules.alignBelow(buttonView, tinDescriptionView), Spacing.x16);

            rules.alignParentTopEnd(iconView);
            return Unit.INSTANCE;
        });
    }

    @Override
    public Object createState() {
        // Returns a new state on each call, with colours, icon request and click binding set.
        return new TinFormInfoBottomState();
    }

    @Override
    public void applyState(Object state) {
        TinFormInfoBottomState viewState = (TinFormInfoBottomState) state;
        // All three texts are overwritten on every apply, so callers change the button's click
        // handler through buttonClickBinding, not the texts.
        viewState.tinTitleState.text = doNotHaveTinTitleText;
        viewState.tinDescriptionState.text = doNotHaveTinDescriptionText;
        viewState.buttonState.text = doNotHaveTinButtonText;

        tinTitleView.updateState(viewState.tinTitleState);
        tinDescriptionView.updateState(viewState.tinDescriptionState);
        iconView.updateState(viewState.iconState);
        buttonView.updateState(viewState.buttonState);
    }

    @Override
    public void resetState2() {
        tinTitleView.state = null;
        tinDescriptionView.state = null;
        // The icon clears its state through its own resetState2, while the other children have
        // their state nulled directly; currentState is cleared last.
        iconView.resetState2();
        buttonView.state = null;
        currentState = null;
    }

    /**
     * Returns new match-parent-width, wrap-content-height params on each call, one per child that
     * uses them.
     */
    public final ViewGroup.LayoutParams createMatchWidthLayoutParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Holds one sub-state per child plus a binding to the button's click handler.
     */
    public static final class TinFormInfoBottomState {

        final public AppTextView.AppTextViewState tinTitleState;
        final public AppTextView.AppTextViewState tinDescriptionState;
        final public BaseButton.BaseButtonStyle buttonState;
        final public StaticImageView.StaticImageViewState iconState;

        final public KMutableProperty0<Function1<View, Unit>> buttonClickBinding;

        public TinFormInfoBottomState() {
            this.tinTitleState = new AppTextView.AppTextViewState();
            this.tinDescriptionState = new AppTextView.AppTextViewState();
            this.buttonState = new BaseButton.BaseButtonStyle();
            this.iconState = new StaticImageView.StaticImageViewState();
            tinTitleState.textColor = AppColors.primaryText;
            // The title uses the primary text colour and the description the body colour; neither
            // gets a line limit here.
            tinDescriptionState.textColor = AppColors.bodyText;
            buttonState.setVariant(BaseButton.ButtonVariant.OUTLINE);
            // The icon request is built once per state from a CDN web drawable path with a fixed
            // image name.
            iconState.request = new ImageSource(CdnHost.buildWebDrawable(CdnHost.instance, "img_small_question.png", false, 2));
            // buttonClickBinding wraps this same buttonState, so setting it sets
            // buttonState.onClickListener, which the next applyState passes to buttonView.
            this.buttonClickBinding = new ButtonClickProperty(buttonState);
        }
    }
}
