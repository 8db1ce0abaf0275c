/*
 * Fills the label-with-action row. The label and rich text come from the binder's paging
 * arguments, the text uses the title color, the action label is the fragment's change string, and
 * a tap is handled by ChangeClickListener.
 */
package app.ui.fragmentlist;

import androidx.fragment.app.Fragment;

import com.rensavan.smartsari.R;

import app.theme.AppColors;
import app.ui.components.LabelTextWithActionView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ChangeItemBinder extends Lambda implements Function1 {
    public final FragmentListBinder this$0;
    public final Fragment $fragment;

    public ChangeItemBinder(FragmentListBinder fragmentListBinder, Fragment fragment) {
        super(1);
        this.this$0 = fragmentListBinder;
        this.$fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        LabelTextWithActionView.LabelState labelState = (LabelTextWithActionView.LabelState) o;
        Intrinsics.checkNotNullParameter(labelState, "$this$newItem");
        // The arguments are read on every bind, so each bind shows whatever values they hold at
        // that moment.
        String labelText = (String) this.this$0.args.labelText;
        labelState.labelTextProperty.set(labelText);
        labelState.setTextColor(AppColors.TITLE_COLOR);
        String richText = (String) this.this$0.args.richText;
        labelState.richTextProperty.set(richText);
        // Fragment.getString needs the fragment attached to a context; called on a detached
        // fragment, it throws here.
        labelState.actionTextProperty.set(this.$fragment.getString(R.string.shared_res_change));
        ChangeClickListener changeClickListener = new ChangeClickListener(this.this$0);
        labelState.actionClickProperty.set(changeClickListener);
        return Unit.INSTANCE;
    }
}
