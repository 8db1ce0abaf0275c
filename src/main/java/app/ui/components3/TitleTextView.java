/*
 * Single-line title label built on StatefulLabelView. The constructor builds the inner text view,
 * an UnderlineTextView unless the package name contains "mitra", and gives it the requested
 * typography and end ellipsis. States start at one line in DEFAULT_TEXT. applyState copies the
 * title alias into text before the base class applies the state. Subclasses only pass a style and
 * set their own id and tag.
 */
package app.ui.components3;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import app.imageview.StatefulLabelView;
import app.theme.AppColors;
import app.theme.TextStyle;
import app.ui.control.UnderlineTextView;
import app.ui.util.TextViewUtilsKt;

import com.rensavan.smartsari.R;
import kotlin.text.StringsKt;

public class TitleTextView extends StatefulLabelView {
    public final AppCompatTextView titleTextView;

    public static class TitleTextViewState extends LabelState {
        /** The name some call sites write the text under; applyState moves it to text. */
        public String title;

        public final void setText(String text) {
            this.text = text;
        }

        public TitleTextViewState() {
            // One line combined with the end ellipsis set in the constructor truncates a long
            // title with an ellipsis rather than wrapping it.
            this.maxLines = 1;
            this.textColor = AppColors.DEFAULT_TEXT;
        }
    }


    public TitleTextView(Context context, TextStyle textStyle) {
        super(context);
        AppCompatTextView view;
        String applicationName = context.getPackageName();
        // Same package test as in AppTextView: a case-sensitive substring match for "mitra".
        if (!StringsKt.contains(applicationName, "mitra", false)) {
            view = new UnderlineTextView(context, null, 0);
        } else {
            view = new AppCompatTextView(context, null);
        }
        view.setId(R.id.titleAV);
        AppCompatTextView z2 = view;
        TextViewUtilsKt.applyTypography(z2, textStyle);
        z2.setEllipsize(TextUtils.TruncateAt.END);
        z2.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.titleTextView = z2;
    }

    @Override
    public AppCompatTextView getLabel() {
        return this.titleTextView;
    }

    @Override
    public LabelState createState() {
        return new TitleTextViewState();
    }

    @Override
    public void applyState(Object o) {
        // A non-null title overwrites text, even text set through setText on the same state.
        if (o instanceof TitleTextViewState && ((TitleTextViewState) o).title != null) {
            ((TitleTextViewState) o).text = ((TitleTextViewState) o).title;
        }
        super.applyState(o);
    }

    /** The name some call sites bind a state by. */
    public void bindState(LabelState state) {
        updateState(state);
    }
}
