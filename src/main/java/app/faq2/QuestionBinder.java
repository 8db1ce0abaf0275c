/*
 * Sets the text of a section header on the FAQ screen to the localized still-have-a-question
 * string. The string is read from the fragment's resources each time the bind block runs, so the
 * fragment must be attached then.
 */
package app.faq2;

import kotlin.jvm.internal.Intrinsics;
import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.account.presentation.faqdetail.FAQDetailFragment;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import sectionheader.SectionHeaderView;

public final class QuestionBinder extends Lambda<Unit> implements Function1<SectionHeaderView.HeaderState, Unit> {
    public final FAQDetailFragment fragment;

    public QuestionBinder(FAQDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(SectionHeaderView.HeaderState state) {
        Intrinsics.checkNotNullParameter(state, "$this$bind");
        String text = this.fragment.getString(R.string.account_still_have_question);
        state.headerStyle.text = text;
        return Unit.INSTANCE;
    }
}
