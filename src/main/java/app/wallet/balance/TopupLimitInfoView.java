/*
 * Builds a bordered panel with a title and a limit amount on one row and a description below them.
 * Its state object holds one view state per text, plus a KMutableProperty0 over each one's text
 * field, so the text can be read or written through a property reference. bindState pushes the
 * three child states into the matching views. The container view comes from IconPanelFactory, and
 * resetState2 detaches the child states and clears the component's own state, so a later bind
 * starts from a fresh createState result.
 */
package app.wallet.balance;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;

import app.cards.IconPanel;
import app.theme.AppColors;
import app.theme.RadiusDimens;
import app.theme.TextStyle;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.ui.components3.AppTextView;
import app.ui.components3.RichTextView;
import app.util.AppUtils;

import com.rensavan.smartsari.R;

import app.ui.util.RelativeLayoutHelper;

import helpers.StringBuilderFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.reflect.KMutableProperty0;

import app.layout.LifecycleScopeKt;

public final class TopupLimitInfoView extends StatefulContainerComponent<TopupLimitInfoView.TopupLimitInfoState, IconPanel> {
    /**
     * Holds three child view states and a property reference bound to each of them. All six fields
     * are final and are set once in the constructor.
     */
    public static final class TopupLimitInfoState {

        public final AppTextView.AppTextViewState titleState;
        /**
         * Reading returns titleState.text. Writing casts the value to String, so a non-String
         * value throws ClassCastException, while null is stored as is.
         */
        public final KMutableProperty0 titleProperty;

        public final AppTextView.AppTextViewState limitState;
        public final KMutableProperty0 limitProperty;

        public final RichTextView.RichTextViewState descriptionState;
        public final KMutableProperty0 descriptionProperty;



        public TopupLimitInfoState() {

            AppTextView.AppTextViewState appTextViewStateTitle = new AppTextView.AppTextViewState();
            appTextViewStateTitle.textColor = AppColors.textTitle;
            this.titleState = appTextViewStateTitle;

            // The reference is bound to titleState as its receiver, so writes change the same
            // object that bindState later hands to titleView.
            titleProperty = new MutablePropertyReference0Impl(titleState, AppTextView.AppTextViewState.class, "text", "getText()Ljava/lang/String;", 0) {

                @Override
                public Object get() {
                    return ((AppTextView.AppTextViewState) receiver).text;
                }

                @Override
                public void set(Object p0) {
                    ((AppTextView.AppTextViewState) receiver).text = (String) p0;
                }
            };

            AppTextView.AppTextViewState appTextViewStateLimit = new AppTextView.AppTextViewState();
            // The limit uses the same title colour as the title, so the two texts on the row share
            // one colour.
            appTextViewStateLimit.textColor = AppColors.textTitle;
            this.limitState = appTextViewStateLimit;

            limitProperty = new MutablePropertyReference0Impl(limitState, AppTextView.AppTextViewState.class, "text", "getText()Ljava/lang/String;", 0) {

                @Override
                public Object get() {
                    return ((AppTextView.AppTextViewState) receiver).text;
                }

                @Override
                public void set(Object p0) {
                    ((AppTextView.AppTextViewState) receiver).text = (String) p0;
                }
            };

            RichTextView.RichTextViewState richTextViewStateDescription = new RichTextView.RichTextViewState();
            // The description gets the 12 caption style and the body colour, unlike the two bold
            // row texts, whose style is set on their views in the outer constructor.
            richTextViewStateDescription.setTextStyle(TextStyle.caption12Medium);
            richTextViewStateDescription.textColor = AppColors.textBody;
            this.descriptionState = richTextViewStateDescription;

            // Writes cast to CharSequence, so styled text such as a Spanned can be stored in
            // richText, not only a plain String.
            descriptionProperty = new MutablePropertyReference0Impl(descriptionState, RichTextView.RichTextViewState.class, "richText", "getRichText()Ljava/lang/CharSequence;", 0) {
                @Override
                public Object get() {
                    return ((RichTextView.RichTextViewState) receiver).richText;
                }

                @Override
                public void set(Object p0) {
                    ((RichTextView.RichTextViewState) receiver).richText = (CharSequence) p0;
                }
            };
        }
    }

    // Reference to the IconPanel constructor, used to create the container view.
    public static final class IconPanelFactory extends FunctionReferenceImpl implements Function1 {
        /**
         * A single shared instance is passed to the superclass constructor, so every panel uses
         * the same factory object.
         */
        public static final IconPanelFactory INSTANCE = new IconPanelFactory();

        public IconPanelFactory() {
            // Describes a one-argument reference whose descriptor is a constructor taking a
            // Context.
            super(1, IconPanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
        }

        @Override
        public Object invoke(final Object p1) {
            // The argument must be a Context; any other type throws ClassCastException here.
            Context context = (Context) p1;
            return StringBuilderFormat.newInstance(context, "p0", context);
        }
    }

    public final AppTextView titleView;
    public final AppTextView limitView;
    public final RichTextView descriptionView;

    public TopupLimitInfoView(final Context context) {
        super(context, IconPanelFactory.INSTANCE);

        AppTextView appTextViewTitle = new AppTextView(context, TextStyle.body14Bold);
        appTextViewTitle.setId2(R.id.wallet_topupLimitInfoMV_title);
        titleView = appTextViewTitle;

        AppTextView appTextViewLimit = new AppTextView(context, TextStyle.body14Bold);
        appTextViewLimit.setId2(R.id.wallet_topupLimitInfoMV_limit);
        BaseComponent.setSpacing(appTextViewLimit, Spacing.x4, null, null, null, 14, null);
        limitView = appTextViewLimit;

        RichTextView richTextViewDescription = new RichTextView(context);
        richTextViewDescription.setId2(R.id.wallet_topupLimitInfoMV_description);
        BaseComponent.setSpacing(richTextViewDescription, null, Spacing.x4, null, null, 13, null);
        descriptionView = richTextViewDescription;

        final GradientDrawable background = new GradientDrawable();
        // The 1 dp stroke width is converted to whole pixels before it is applied, so the border
        // stays the same physical width on any screen density.
        background.setStroke(AppUtils.dpToPxInt(1), AppColors.stroke);
        background.setCornerRadius(RadiusDimens.radius4);

        setId2(R.id.wallet_topupLimitInfoMV);
        setBackground(background);
        applyHorizontalVertical(Spacing.x12, Spacing.x12);

        // All three children are added before layoutRules runs, so the rules can refer to each of
        // them.
        addChild(this, titleView, 0, new ViewGroup.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT), 2, null);
        addChild(this, limitView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT), 2, null);
        addChild(this, descriptionView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT), 2, null);

        // Apply layout rules to position children
        LifecycleScopeKt.layoutRules(this, new Function1<RelativeLayoutHelper, Unit>() {
            @Override
            public Unit invoke(final RelativeLayoutHelper layoutHelperLayoutHelper) {
                // The limit is centred vertically against the title and pinned to the parent's end
                // edge, so the two sit on one row. The description goes below the title and spans
                // the full width from its MATCH_PARENT width.
                layoutHelperLayoutHelper.centerVerticallyWith(titleView, limitView);
                layoutHelperLayoutHelper.centerInParent(titleView);
                layoutHelperLayoutHelper.alignParentEnd(limitView);
                layoutHelperLayoutHelper.alignBelow(descriptionView, titleView);

                return Unit.INSTANCE;
            }
        });

    }

    @Override
    public TopupLimitInfoState createState() {
        return new TopupLimitInfoState();
    }


    @Override
    public void bindState(final TopupLimitInfoState state) {
        // Each view gets the sub-state of its own kind from the state built by createState.
        titleView.updateState(state.titleState);
        limitView.updateState(state.limitState);
        descriptionView.updateState(state.descriptionState);

    }

    @Override
    public void resetState2() {
        // The two AppTextViews are detached by nulling currentState directly, while the
        // RichTextView clears itself through reset(). The component state is dropped last.
        titleView.currentState = null;
        limitView.currentState = null;
        descriptionView.reset();
        state = null;
    }

}
