/*
 * Voucher entry made of a VoucherEntryScallopView header above a CaptionOrBody16Text body. The
 * nested state class holds the header's state, the body's text state and a property reference into
 * the header's right icon. applyState always hands the header its state, but shows and fills the
 * body only when there is text. resetState2 clears both children and then this view's own state.
 */
package app.blocks;

import android.content.Context;

import app.theme.AppColors;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.ui.components3.AppTextView;
import app.ui.components3.CaptionOrBody16Text;
import app.ui.helpers.ViewUtils;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import com.rensavan.smartsari.R;

import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.KProperty;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import android.view.View;

public final class VoucherEntryView extends StatefulContainerComponent {
    /**
     * Default state: body text uses the bodyText color and at most 2 lines, and stateBinding edits
     * the header's right icon through IconProperty.
     */
    public static final class VoucherEntryState {
        // Reflection descriptors of the delegated state properties
        public static final KProperty<Object>[] properties = new KProperty[]{
                new MutablePropertyReference1Impl(VoucherEntryState.class, "detailIcon", "getDetailIcon()Lcom/rensavan/android/lib/ui/ImageHolder;", 0),
                new MutablePropertyReference1Impl(VoucherEntryState.class, "focused", "getFocused()Z", 0),
                new MutablePropertyReference1Impl(VoucherEntryState.class, "isEnabled", "isEnabled()Z", 0)
        };
        public final KMutableProperty0 stateBinding;
        public final VoucherEntryScallopView.State headerState = new VoucherEntryScallopView.State();
        public final AppTextView.AppTextViewState bodyState;
        public String tag;

        {
            AppTextView.AppTextViewState bodyState = new AppTextView.AppTextViewState();
            bodyState.textColor = AppColors.bodyText;
            bodyState.maxLines = 2;
            this.bodyState = bodyState;
            this.stateBinding = new IconProperty(headerState.rightIconState);
            new FocusedProperty(headerState);
            new EnabledProperty(headerState);
            this.tag = "voucherEntryNew";
        }

        /** headerState, stateBinding and bodyState under the names the checkout voucher section uses. */
        public final VoucherEntryScallopView.State scallop = headerState;
        public final KMutableProperty0 icon = stateBinding;
        public final AppTextView.AppTextViewState error = bodyState;
    }

    public final VoucherEntryScallopView header;
    public final CaptionOrBody16Text body;

    public VoucherEntryView(final Context context) {
        super(context, ContextViewFactory.INSTANCE);
        this.header = new VoucherEntryScallopView(context);

        // Spacing is set on the body before it is added as a child.
        final CaptionOrBody16Text bodyView = new CaptionOrBody16Text(context, 0);
        final Spacing spacing4 = Spacing.x4;
        final Spacing spacing16 = Spacing.x16;
        BaseComponent.applySpacing(bodyView, spacing16, spacing4, spacing16, null, 8, null);
        this.body = bodyView;
        setId(R.id.voucherEntryNewMV);
        ViewUtils.setMode(this, 1);
        // The header is added before the body.
        addChild(this, header, 0, null, 6, null);
        addChild(this, bodyView, 0, null, 6, null);
    }

    @Override
    public Object createState() {
        return new VoucherEntryState();
    }

    @Override
    public void applyState(final Object o) {
        // Example: body text null or "" sets the body GONE and skips body.applyState, so the body
        // keeps its earlier text until text is non-empty again; "Hi" makes it VISIBLE and applies
        // bodyState.
        final VoucherEntryState state = (VoucherEntryState) o;
        Intrinsics.checkNotNullParameter(state, "state");
        AppUtils.setViewTagOf(this, state.tag);
        this.header.setState(state.headerState);
        final String text = state.bodyState.text;
        // The body is hidden when there is no text to show
        if ((text != null && text.length() != 0) ? false : true) {
            this.body.setVisibility2(View.GONE);
        } else {
            this.body.setVisibility2(View.VISIBLE);
            this.body.applyState(state.bodyState);
        }
    }

    @Override
    public void resetState2() {
        this.header.resetState2();
        this.body.boundState = null;
        state = null;
    }
}
