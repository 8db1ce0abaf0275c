/*
 * Section with a description, a code below it and one or two link buttons under the code, side by
 * side. TransactionCodeSectionState keeps one state object per child plus property references over
 * their text and click-listener fields. render binds each child from those states and reads the
 * properties to decide secondary-button visibility and clickability of both buttons. unbind clears
 * each child's bound state and the container's current state, and the LayoutRules lambda places
 * the children relative to one another.
 */
package app.transaction;

import android.content.Context;

import app.component.ComponentViewUtils;
import app.theme.AppColors;
import app.theme.TextStyle;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.ui.components2.LinkButton;
import app.ui.components3.AppTextView;
import app.ui.util.RelativeLayoutHelper;

import com.rensavan.smartsari.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.ui.layout.LifecycleScopeKt;

import kotlin.reflect.KMutableProperty0;

import kotlin.Unit;

public final class TransactionCodeSectionView extends StatefulContainerComponent {
    public final AppTextView descriptionView;
    public final AppTextView codeView;
    public final LinkButton primaryButton;
    public final LinkButton secondaryButton;

    @Override
    public Object createState() {
        return new TransactionCodeSectionState();
    }

    @Override
    public void applyState(Object obj) {
        render(obj);
    }

    public void render(Object obj) {
        TransactionCodeSectionState state = (TransactionCodeSectionState) obj;
        Intrinsics.checkNotNullParameter(state, "state");
        descriptionView.bind(state.descriptionState);
        codeView.bind(state.codeState);
        primaryButton.bind(state.primaryButtonState);
        // The secondary button is only shown when it has a text.
        String secondaryText = (String) state.secondaryTextProperty.get();
        // A null text and an empty string both count as no text.
        if (secondaryText == null || secondaryText.length() == 0) {
            secondaryButton.setVisible(false);
        } else {
            secondaryButton.setVisible(true);
            secondaryButton.bind(state.secondaryButtonState);
        }
        // A button is clickable only while its onClickListener is non-null, so a button with text
        // but no listener is shown yet not clickable.
        ComponentViewUtils.setClickEnabled(primaryButton, state.primaryClickProperty.get() != null);
        ComponentViewUtils.setClickEnabled(secondaryButton, state.secondaryClickProperty.get() != null);
    }

    @Override
    public void unbind() {
        descriptionView.boundState = null;
        codeView.boundState = null;
        primaryButton.boundState = null;
        secondaryButton.boundState = null;
        currentState = null;
    }

    public TransactionCodeSectionView(Context context) {
        super(context, TransactionCodeSectionViewConstructor.instance);
        AppTextView descView = new AppTextView(context, TextStyle.body14);
        descView.setId2(R.id.transaction_transactionCodeSectionMV_description);
        Spacing sp12 = Spacing.x12;
        BaseComponent.applyPadding(descView, sp12, sp12, sp12, null, 8, null);
        this.descriptionView = descView;

        AppTextView codeTextView = new AppTextView(context, TextStyle.subheading20);
        codeTextView.setId2(R.id.transaction_transactionCodeSectionMV_code);
        BaseComponent.applyPadding(codeTextView, sp12, null, sp12, null, 10, null);
        this.codeView = codeTextView;

        LinkButton primaryBtn = new LinkButton(context);
        primaryBtn.setId2(R.id.transaction_transactionCodeSectionMV_primaryButton);
        primaryBtn.applyHorizontalVertical(sp12, sp12);
        this.primaryButton = primaryBtn;

        LinkButton secondaryBtn = new LinkButton(context);
        secondaryBtn.setId2(R.id.transaction_transactionCodeSectionMV_secondaryButton);
        secondaryBtn.applyHorizontalVertical(sp12, sp12);
        this.secondaryButton = secondaryBtn;

        setId2(R.id.transaction_transactionCodeSectionMV);
        applyHorizontalVertical(Spacing.x4, Spacing.x4);

        StatefulContainerComponent.addChild(this, descriptionView, 0, null, 6, null);
        StatefulContainerComponent.addChild(this, codeView, 0, null, 6, null);
        StatefulContainerComponent.addChild(this, primaryButton, 0, null, 6, null);
        StatefulContainerComponent.addChild(this, secondaryButton, 0, null, 6, null);

        // The rules refer to the four children added just above.
        LifecycleScopeKt.layoutRules(this, new LayoutRules());
    }

    /**
     * Made by createState; each property reference wraps the very state object stored beside it,
     * so writing through a property changes what render binds next.
     */
    public static final class TransactionCodeSectionState {
        public final AppTextView.AppTextViewState descriptionState;
        public final AppTextView.AppTextViewState codeState;
        public final LinkButton.LinkButtonStyle primaryButtonState;
        public final LinkButton.LinkButtonStyle secondaryButtonState;
        public final KMutableProperty0 descriptionProperty;
        public final KMutableProperty0 codeProperty;
        public final KMutableProperty0 primaryTextProperty;
        public final KMutableProperty0 secondaryTextProperty;
        public final KMutableProperty0 primaryClickProperty;
        public final KMutableProperty0 secondaryClickProperty;

        public TransactionCodeSectionState() {
            AppTextView.AppTextViewState descState = new AppTextView.AppTextViewState();
            // The description is capped at two lines; no line limit is set for the code here.
            descState.maxLines = 2;
            descState.textColor = AppColors.TEXT_PRIMARY;
            this.descriptionState = descState;

            AppTextView.AppTextViewState codeState = new AppTextView.AppTextViewState();
            codeState.textColor = AppColors.TEXT_SECONDARY;
            this.codeState = codeState;

            this.primaryButtonState = new LinkButton.LinkButtonStyle();
            this.secondaryButtonState = new LinkButton.LinkButtonStyle();

            // E.g. secondaryTextProperty.get() returns secondaryButtonState.text, the value render
            // checks to show or hide the secondary button.
            this.descriptionProperty = new DescriptionTextProperty(descriptionState);
            this.codeProperty = new CodeTextProperty(codeState);
            this.primaryTextProperty = new PrimaryTextProperty(primaryButtonState);
            this.secondaryTextProperty = new SecondaryTextProperty(secondaryButtonState);
            this.primaryClickProperty = new PrimaryClickListenerProperty(primaryButtonState);
            this.secondaryClickProperty = new SecondaryClickListenerProperty(secondaryButtonState);
        }
    }

    /**
     * Layout lambda invoked with a RelativeLayoutHelper: the code sits 16 units below the
     * description, both buttons 4 units below the code, and the secondary button starts 8 units
     * after the primary's end; it returns Unit.
     */
    public final class LayoutRules extends Lambda implements Function1 {
        public LayoutRules() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            RelativeLayoutHelper rel = (RelativeLayoutHelper) obj;
            Intrinsics.checkNotNullParameter(rel, "$this$layoutRules");
            TransactionCodeSectionView sectionView = TransactionCodeSectionView.this;
            rel.applySpace(rel.alignBelow(sectionView.codeView, sectionView.descriptionView), Spacing.x16);

            sectionView = TransactionCodeSectionView.this;
            rel.applySpace(rel.alignBelow(sectionView.primaryButton, sectionView.codeView), Spacing.x4);

            sectionView = TransactionCodeSectionView.this;
            rel.applySpace(rel.alignBelow(sectionView.secondaryButton, sectionView.codeView), Spacing.x4);

            sectionView = TransactionCodeSectionView.this;
            rel.applySpace(rel.alignStartWithEnd(sectionView.secondaryButton, sectionView.primaryButton), Spacing.x8);
            return Unit.INSTANCE;
        }
    }
}
