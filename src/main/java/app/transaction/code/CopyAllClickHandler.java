/*
 * Handles a click by joining every code pair from the view model's contract into newline-separated
 * text. It then passes that text, with the captured context, to the repository's sendText.
 */
package app.transaction.code;

import android.content.Context;
import android.view.View;

import java.util.List;

public final class CopyAllClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ResultFragmentBinder binder;

    public final Context capturedContext;

    @Override
    public Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
        ResultViewModel viewModel = binder.viewModel;
        Context context = capturedContext;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // A null list sends an empty string rather than skipping the call.
        List<kotlin.Pair<String, String>> list = (List) viewModel.getContract().getCodeList().getValue();
        // One entry per line.
        String text;
        if (list == null) {
            text = null;
        } else {
            // PairToTextMapper turns each pair into text; for example, ("A", "1") and ("B", null)
            // give the two lines A: 1 and B.
            text = vv.JoinDefaults.joinToString(list, "\n", null, null, 0, null, PairToTextMapper.INSTANCE, 30);
        }
        viewModel.repository.sendText(context, text == null ? "" : text);
        return kotlin.Unit.INSTANCE;
    }

    public CopyAllClickHandler(ResultFragmentBinder resultFragmentBinder, Context context) {
        super(1);
        this.binder = resultFragmentBinder;
        this.capturedContext = context;
    }
}
