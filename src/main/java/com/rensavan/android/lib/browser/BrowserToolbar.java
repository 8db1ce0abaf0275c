/*
 * A Toolbar that shows its title in its own single-line TextView instead of the built-in title.
 * The constructor adds that view under the id R.id.toolbarTitle. getTitle, both setTitle overloads
 * and setTitleOnClickListener then find it by that id through getTextView, so they rely on the
 * constructor having added it. Titles that are too long are cut with an ellipsis at the end.
 */
package com.rensavan.android.lib.browser;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import com.rensavan.smartsari.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BrowserToolbar extends Toolbar {
    /**
     * Kind 0 makes ViewClickListener check that the listener is not null before passing the
     * clicked view to it.
     */
    private static final int CLICK_KIND = 0;

    public BrowserToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);

        Intrinsics.checkNotNullParameter(context, "context");

        TextView textView = new TextView(getContext());
        textView.setId(R.id.toolbarTitle);
        Toolbar.LayoutParams params = new Toolbar.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.START;
        textView.setLayoutParams(params);
        TextViewCompat.setTextAppearance(
                textView,
                R.style.Text_SemiBold_x16
        );
        // Together with setMaxLines(1) and the END ellipsis, a long title stays on one line and
        // ends in "…" instead of wrapping.
        textView.setSingleLine();
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(Gravity.START);
        // The colour is set after the text appearance, so black overrides any colour the style
        // gives.
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), android.R.color.black));
        textView.setText("");
        // Gap between the title text and any compound drawable set on it, taken from the
        // half_margin dimension.
        textView.setCompoundDrawablePadding(textView.getContext().getResources().getDimensionPixelSize(R.dimen.half_margin));
        addView(textView);
    }

    public final TextView getTextView() {
        // The view is looked up by id on every call rather than kept in a field, so it returns
        // null if the view has been removed.
        return findViewById(R.id.toolbarTitle);
    }

    @Override
    public CharSequence getTitle() {
        // The text is turned into a String, so any styling spans in the title are dropped.
        return getTextView().getText().toString();
    }

    @Override
    public void setTitle(int resId) {
        // The resource is resolved and then passed to the CharSequence overload, so both paths set
        // the same TextView.
        String str = getResources().getString(resId);
        Intrinsics.checkNotNullExpressionValue(str, "resources.getString(resId)");
        setTitle(str);
    }

    @Override
    public void setTitle(CharSequence title) {
        Intrinsics.checkNotNullParameter(title, "title");
        getTextView().setText(title);
    }

    public final void setTitleOnClickListener(Function1<? super View, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Replaces any earlier title click listener, and the function receives the clicked
        // TextView.
        getTextView().setOnClickListener(new ViewClickListener(listener, CLICK_KIND));
    }
}
