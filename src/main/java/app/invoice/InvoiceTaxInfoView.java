/*
 * Builds a card showing a TIN label and value, an address label and value, and an edit link
 * button, and binds them to a per-view state object. The constructor creates the five children,
 * nests them in an IconPanel inside a CardWidget inside this container, and lays them out with
 * spacing rules. createState makes a TaxInfoViewState whose bindings write straight into the child
 * states. applyState fills in the fixed label texts and pushes each child state to its view, and
 * resetState2 clears them all.
 */
package app.invoice;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.cards.CardWidget;
import app.cards.IconPanel;
import app.theme.AppColors;
import app.theme.TextStyle;
import app.ui.component.ContainerComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.ui.components2.LinkButton;
import app.ui.components3.AppTextView;

import com.rensavan.smartsari.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KMutableProperty0;

public final class InvoiceTaxInfoView extends StatefulContainerComponent {

    /**
     * Children are kept as fields so applyState and resetState2 can reach them after construction.
     */
    final public AppTextView tinLabelView;
    final public AppTextView tinTextView;
    final public AppTextView addressLabelView;
    final public AppTextView addressTextView;
    final public LinkButton editButtonView;

    /**
     * Label texts are read from resources once here, and applyState copies them into every state
     * it receives.
     */
    final public String tinLabelText;
    final public String addressLabelText;
    final public String editButtonText;

    public InvoiceTaxInfoView(Context context) {
        // TaxInfoViewFactory.INSTANCE goes to the parent constructor as a Context-to-panel
        // function.
        super(context, TaxInfoViewFactory.INSTANCE);
        CardWidget cardWidget = new CardWidget(context);
        IconPanel panel = new IconPanel(context);
        panel.applyHorizontalVertical(Spacing.x16, Spacing.x16);

        AppTextView tinLabelView = new AppTextView(context, TextStyle.body14);
        tinLabelView.setId2(R.id.invoice_taxInfoCardMV_tinLabel);
        this.tinLabelView = tinLabelView;

        AppTextView tinTextView = new AppTextView(context, TextStyle.body14Bold);
        tinTextView.setId2(R.id.invoice_taxInfoCardMV_tinText);
        this.tinTextView = tinTextView;

        AppTextView addressLabelView = new AppTextView(context, TextStyle.body14);
        addressLabelView.setId2(R.id.invoice_taxInfoCardMV_addressLabel);
        this.addressLabelView = addressLabelView;

        AppTextView addressTextView = new AppTextView(context, TextStyle.body14);
        addressTextView.setId2(R.id.invoice_taxInfoCardMV_addressText);
        this.addressTextView = addressTextView;

        LinkButton editButtonView = new LinkButton(context);
        editButtonView.setId2(R.id.invoice_taxInfoCardMV_editButton);
        this.editButtonView = editButtonView;

        String tinLabelText = context.getString(R.string.invoice_tin);
        this.tinLabelText = tinLabelText;

        String addressLabelText = context.getString(R.string.invoice_address);
        this.addressLabelText = addressLabelText;

        String editButtonText = context.getString(R.string.invoice_edit);
        this.editButtonText = editButtonText;

        // The outer container gets its own id, 16 padding on both axes and the card background
        // colour, on top of the panel's identical padding.
        setId2(R.id.invoice_taxInfoCardMV);
        applyHorizontalVertical(Spacing.x16, Spacing.x16);
        setBackgroundColor(AppColors.cardBackground);

        // Mask 2 keeps the default index; mask 6 also keeps the default layout params.
        ContainerComponent.addComponent$default(panel, tinLabelView, 0, createWrapLayoutParams(), 2, null);
        ContainerComponent.addComponent$default(panel, tinTextView, 0, createWrapLayoutParams(), 2, null);
        ContainerComponent.addComponent$default(panel, addressLabelView, 0, createWrapLayoutParams(), 2, null);
        ContainerComponent.addComponent$default(panel, addressTextView, 0, createWrapLayoutParams(), 2, null);
        ContainerComponent.addComponent$default(panel, editButtonView, 0, createWrapLayoutParams(), 2, null);

        // Stacks the text rows top to bottom: the TIN value sits 8 below its label, the address
        // label 12 below the TIN value, and the address value 8 below its label. The edit button
        // gets only an end alignment.
        panel.configure(rules -> {
            rules.applySpace(rules.alignBelow(tinTextView, tinLabelView), Spacing.x8);
            rules.applySpace(rules.alignBelow(addressLabelView, tinTextView), Spacing.x12);
            rules.applySpace(rules.alignBelow(addressTextView, addressLabelView), Spacing.x8);
            rules.alignParentEnd(editButtonView);
            return Unit.INSTANCE;
        });

        // The resulting tree is this container, then the card, then the panel holding the five
        // children.
        ContainerComponent.addComponent$default(cardWidget, panel, 0, null, 6, null);

        StatefulContainerComponent.addComponent$default(this, cardWidget, 0, null, 6, null);
    }

    @Override
    public Object createState() {
        // Returns a new state on each call, with colours, line limits and bindings already set.
        return new TaxInfoViewState();
    }

    @Override
    public void applyState(Object state) {
        TaxInfoViewState viewState = (TaxInfoViewState) state;
        // Label texts are overwritten on every apply, so label text set on the state beforehand
        // does not survive; only the TIN value, address value and click handler come from the
        // caller.
        viewState.tinLabelState.text = tinLabelText;
        viewState.addressLabelState.text = addressLabelText;
        viewState.editButtonState.text = editButtonText;
        tinLabelView.updateState(viewState.tinLabelState);
        tinTextView.updateState(viewState.tinTextState);
        addressLabelView.updateState(viewState.addressLabelState);
        addressTextView.updateState(viewState.addressTextState);
        editButtonView.updateState(viewState.editButtonState);
    }

    @Override
    public void resetState2() {
        // Clears every child's state and the container's currentState, leaving nothing bound until
        // the next applyState.
        tinLabelView.state = null;
        tinTextView.state = null;
        addressLabelView.state = null;
        addressTextView.state = null;
        editButtonView.state = null;
        currentState = null;
    }

    /**
     * Returns a new wrap-content LayoutParams on each call, one per added child.
     */
    public final ViewGroup.LayoutParams createWrapLayoutParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Holds one sub-state per child, plus property bindings over the two value texts and the edit
     * click handler.
     */
    public static final class TaxInfoViewState {

        final public AppTextView.AppTextViewState tinLabelState;
        final public AppTextView.AppTextViewState tinTextState;
        final public AppTextView.AppTextViewState addressLabelState;
        final public AppTextView.AppTextViewState addressTextState;
        final public LinkButton.LinkButtonStyle editButtonState;

        final public KMutableProperty0<String> tinTextBinding;
        final public KMutableProperty0<String> addressTextBinding;
        final public KMutableProperty0<Function1<View, Unit>> editClickBinding;

        public TaxInfoViewState() {
            this.tinLabelState = new AppTextView.AppTextViewState();
            this.tinTextState = new AppTextView.AppTextViewState();
            this.addressLabelState = new AppTextView.AppTextViewState();
            this.addressTextState = new AppTextView.AppTextViewState();
            this.editButtonState = new LinkButton.LinkButtonStyle();
            tinLabelState.textColor = AppColors.secondaryText;
            // Both labels and the TIN value are capped at one line; the address value gets no
            // maxLines here, so it keeps the state's default.
            tinLabelState.maxLines = 1;
            tinTextState.textColor = AppColors.primaryText;
            tinTextState.maxLines = 1;
            addressLabelState.textColor = AppColors.secondaryText;
            addressLabelState.maxLines = 1;
            addressTextState.textColor = AppColors.primaryText;
            // The bindings wrap these same sub-state objects, so tinTextBinding.set("123") sets
            // tinTextState.text, which the next applyState hands to tinTextView.
            this.tinTextBinding = new TaxInfoTinTextProperty(tinTextState);
            this.addressTextBinding = new TaxInfoValueTextProperty(addressTextState);
            this.editClickBinding = new TaxInfoClickProperty(editButtonState);
        }
    }
}
