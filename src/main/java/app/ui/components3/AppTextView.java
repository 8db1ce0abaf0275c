package app.ui.components3;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import app.imageview.StatefulLabelView;
import app.theme.AppColors;
import app.theme.TextStyle;
import app.ui.control.UnderlineTextView;
import app.ui.util.TextViewUtilsKt;

import com.rensavan.smartsari.R;
import kotlin.text.StringsKt;

public class AppTextView extends StatefulLabelView {
    public final AppCompatTextView textView;

    public static class AppTextViewState extends LabelState {
        public AppTextViewState() {
            this.textColor = AppColors.DARK_TEXT;
        }
    }

    /** The name some call sites use for AppTextViewState. */
    public static class State extends AppTextViewState {
    }

    public AppTextView(Context context, TextStyle textStyle) {
        super(context);
        AppCompatTextView view;
        // Non-mitra packages get an UnderlineTextView, which must be a AppCompatTextView subtype to fit
        // textView.
        if (!isMitraApp(context)) {
            view = new UnderlineTextView(context, null, 0);
        } else {
            view = new AppCompatTextView(context, null);
        }
        // Subclasses may replace this id on the same view, as CaptionOrBody16Text does.
        view.setId(R.id.textAV);
        AppCompatTextView z2 = view;
        TextViewUtilsKt.applyTypography(z2, textStyle);
        // Overflowing text is cut at the end with an ellipsis.
        z2.setEllipsize(TextUtils.TruncateAt.END);
        z2.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        this.textView = z2;
    }

    /**
     * TitleTextView and RichTextView run the same package test inline; keep them in step.
     */
    public static final boolean isMitraApp(Context context) {
        String packageName = context.getPackageName();
        return StringsKt.contains(packageName, "mitra", false);
    }

    @Override
    public AppCompatTextView getLabel() {
        return this.textView;
    }

    @Override
    public LabelState createState() {
        return new State();
    }

    public void bind(LabelState state) {
        updateState(state);
    }

    public View asView() {
        return getView();
    }
}
