package app.ui.components3;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import app.imageview.StatefulLabelView;
import app.theme.AppColors;
import app.theme.TextStyle;
import app.ui.component.Spacing;
import image.model.ImageSource;
import app.ui.control.UnderlineTextView;
import app.ui.util.TextViewUtilsKt;

import com.rensavan.smartsari.R;
import kotlin.text.StringsKt;

public class AppTextView extends StatefulLabelView {
    public final AppCompatTextView textView;

    /** The same view as textView, under the name some call sites use. */
    public final AppCompatTextView innerTextView;

    public static class AppTextViewState extends LabelState {
        public AppTextViewState() {
            this.textColor = AppColors.DARK_TEXT;
        }

        /** The name some call sites write the text colour under; applyState moves it to textColor. */
        public Integer color;
        /** Another name call sites write the text colour under; applyState moves it. */
        public Integer colorRes;

        public final void set(String text) {
            this.text = text;
        }

        public final void setText(String text) {
            this.text = text;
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
        z2.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.textView = z2;
        this.innerTextView = z2;
        this.view = getView();
    }

    /** The text view, under the name some call sites read it by. */
    public final View view;

    /**
     * More names the owning views' resetState uses for this view's state (title.listener = null,
     * ...): each is kept equal to the state, and clearing one drops it, like resetState.
     */
    public Object container;
    public Object listener;
    public Object clickListener;
    public Object key;
    public Object viewState;
    public Object callback;
    public Object model;

    @Override
    protected void mirrorAliases(Object state) {
        container = listener = clickListener = key = viewState = callback = model = state;
    }

    @Override
    protected boolean aliasCleared() {
        return container == null || listener == null || clickListener == null || key == null
                || viewState == null || callback == null || model == null;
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

    @Override
    public void applyState(Object o) {
        if (o instanceof AppTextViewState && ((AppTextViewState) o).colorRes != null) {
            ((AppTextViewState) o).textColor = ((AppTextViewState) o).colorRes;
        }
        if (o instanceof AppTextViewState && ((AppTextViewState) o).color != null) {
            ((AppTextViewState) o).textColor = ((AppTextViewState) o).color;
        }
        super.applyState(o);
    }

    /** The name some call sites bind a state by. */
    public void bindState(LabelState state) {
        updateState(state);
    }

    public void bind(LabelState state) {
        updateState(state);
    }

    /** The start icon of the text, at the given size; null removes it. */
    public void setIcon(IconView.IconSize size, ImageSource image) {
        setIconContent(size, image);
    }

    public void applyIndicator(IconView.IconSize size, ImageSource image) {
        setIconContent(size, image);
    }

    /** The gap between the text and its icon. */
    public void setSpacing(Spacing space) {
        applyCompoundPadding(space);
    }

    public View asView() {
        return getView();
    }
}
