/*
 * Bound function reference to the fragment's selectProduct. Given a position and an item, it
 * copies the view model state with the new index and selected item. It then logs a denomination
 * click carrying the item title, its enabled flag, and whether the item is both enabled and has a
 * normal price.
 */
package app.eload.denom;

import com.rensavan.smartsari.feature.eload.presentation.denom_list.ELoadDenomListFragment;
import com.rensavan.smartsari.feature.eload.presentation.denom_list.ELoadDenomListViewModel;
import com.rensavan.smartsari.lib.mvvm.fragment.BaseFragment;

import app.eload.analytics.ClickAction;
import app.eload.EloadItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.viewmodel.StateViewModel;

public final class SelectProductReference extends FunctionReferenceImpl implements Function2 {
    @Override
    public Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        EloadItem p1 = (EloadItem) obj2;
        Intrinsics.checkNotNullParameter(p1, "p1");
        // The receiver is the fragment bound at construction; the view model is looked up on it on
        // every call.
        BaseFragment receiver = (ELoadDenomListFragment) this.receiver;
        int noOperatorId = ELoadDenomListFragment.NO_OPERATOR_ID;
        StateViewModel eLoadDenomListViewModel = (ELoadDenomListViewModel) receiver.requireViewModel();
        ELoadDenomListViewModel.State state = (ELoadDenomListViewModel.State) eLoadDenomListViewModel.state;
        eLoadDenomListViewModel.setState(ELoadDenomListViewModel.State.copyState(state, 3, null, null, null, null, state.selectedProductIndex, Integer.valueOf(intValue), p1, null, null, 798));
        ELoadDenomListViewModel requireViewModel = (ELoadDenomListViewModel) receiver.requireViewModel();
        ClickAction.DenomAction denomAction = new ClickAction.DenomAction(p1.title);
        Boolean bool = p1.isEnabled;
        String str = p1.normalPrice;
        // True only when normalPrice is non-null and not blank and the item is enabled. A disabled
        // item, or a price of only spaces, gives false.
        boolean z = ((str == null || StringsKt.isBlank(str)) ? 1 : 0) == 0 && p1.isEnabled;
        requireViewModel.trackEventClick(denomAction, null, "click", bool, z);
        return Unit.INSTANCE;
    }

    public SelectProductReference(Object receiver) {
        super(2, receiver, ELoadDenomListFragment.class, "selectProduct", "selectProduct(ILcom/rensavan/smartsari/feature/eload/presentation/model/Eload;)V", 0);
    }
}
