/*
 * Builds the phone-number header row from the view model's current LiveData state. The row gets a
 * fixed label, rich text with the prefix in the prefix colour followed by the number in the number
 * colour, and the operator logo as its image. State is read each time the lambda runs, and a
 * missing state yields empty texts and no image.
 */
package app.eload.denom;

import android.text.SpannableStringBuilder;

import com.rensavan.smartsari.feature.eload.presentation.denom_list.ELoadDenomListFragment;
import com.rensavan.smartsari.feature.eload.presentation.denom_list.ELoadDenomListViewModel;
import com.rensavan.smartsari.lib.mvvm.fragment.BaseFragment;

import image.model.ImageSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.components.LabelTextImageItemView;
import spans.Spans;
import app.theme.AppColors;
import util.RouteBuilder;

public final class DenomHeaderBuilder extends Lambda implements Function1 {
    public final ELoadDenomListFragment fragment;

    public DenomHeaderBuilder(ELoadDenomListFragment eLoadDenomListFragment) {
        super(1);
        this.fragment = eLoadDenomListFragment;
    }

    @Override
    public Object invoke(Object obj) {
        LabelTextImageItemView.LabelTextImageState labelTextImageState = (LabelTextImageItemView.LabelTextImageState) obj;
        Intrinsics.checkNotNullParameter(labelTextImageState, "$this$newItem");
        labelTextImageState.labelText.set(this.fragment.getString(com.rensavan.smartsari.R.string.shared_res_phone_number));
        BaseFragment eLoadDenomListFragment = this.fragment;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // getValue returns null before any state is posted; the prefix then falls back to the
        // empty string.
        ELoadDenomListViewModel.State value = ((ELoadDenomListViewModel) eLoadDenomListFragment.requireViewModel()).stateLiveData.getValue();
        String str = "";
        String str2 = value == null ? null : value.prefix;
        if (str2 == null) {
            str2 = str;
        }
        // Each piece is appended with its own colour span, so prefix and number are styled
        // separately within one text.
        Spans.appendText(spannableStringBuilder, str2, Spans.colorSpan(spannableStringBuilder, AppColors.prefixColor));
        ELoadDenomListViewModel.State value2 = ((ELoadDenomListViewModel) eLoadDenomListFragment.requireViewModel()).stateLiveData.getValue();
        String str3 = value2 == null ? null : value2.phoneNumber;
        if (str3 != null) {
            str = str3;
        }
        // The number goes through RouteBuilder.join with a space and gets the number colour. While
        // the state's number is null, str keeps its empty-string default.
        Spans.appendText(spannableStringBuilder, RouteBuilder.join(" ", str), Spans.colorSpan(spannableStringBuilder, AppColors.numberColor));
        labelTextImageState.richText.set(spannableStringBuilder);
        ELoadDenomListViewModel.State value3 = this.fragment.requireViewModel().stateLiveData.getValue();
        String str4 = value3 == null ? null : value3.operatorLogo;
        // A null logo clears the image instead of building an ImageSource from an empty path.
        labelTextImageState.image.set(str4 == null ? null : new ImageSource(str4));
        return Unit.INSTANCE;
    }
}
