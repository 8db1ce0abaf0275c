/*
 * Fills a section-header row's state. The header title asks the user to choose e-load, and the
 * link reads change and runs a ChangeClickAction bound to the same fragment when clicked.
 */
package app.eload.denom;

import com.rensavan.smartsari.feature.eload.presentation.denom_list.ELoadDenomListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import sectionheader.SectionHeaderLinkView;

public final class ChangeItemBuilder extends Lambda implements Function1 {
    public final ELoadDenomListFragment fragment;

    @Override
    public Object invoke(Object obj) {
        SectionHeaderLinkView.LinkState newItem = (SectionHeaderLinkView.LinkState) obj;
        Intrinsics.checkNotNullParameter(newItem, "$this$newItem");
        // Texts are resolved from the fragment's resources when the lambda runs, so the fragment
        // must be attached at that moment.
        newItem.linkStyle2.text = this.fragment.getString(com.rensavan.smartsari.R.string.shared_res_change);
        ChangeClickAction changeClickAction = new ChangeClickAction(this.fragment);
        newItem.linkStyle2.onClickListener = changeClickAction;
        newItem.headerStyle.title = this.fragment.getString(com.rensavan.smartsari.R.string.eload_choose_e_load);
        return Unit.INSTANCE;
    }

    public ChangeItemBuilder(ELoadDenomListFragment eLoadDenomListFragment) {
        super(1);
        this.fragment = eLoadDenomListFragment;
    }
}
