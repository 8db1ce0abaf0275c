/*
 * Kotlin bound property reference to the text field of an AppTextViewState; NudgeState binds it to
 * its subtitle state. set casts its value to String, so other types throw.
 */
package app.carousel;

import app.ui.components3.AppTextView;

public final class SubtitleTextAccessor extends kotlin.jvm.internal.MutablePropertyReference0Impl {
    public SubtitleTextAccessor(Object appTextViewState) {
        super(appTextViewState, AppTextView.AppTextViewState.class, "text", "getText()Ljava/lang/String;", 0);
    }

    @Override
    public Object get() {
        return ((AppTextView.AppTextViewState) this.receiver).text;
    }

    @Override
    public void set(Object obj) {
        ((AppTextView.AppTextViewState) this.receiver).text = (String) obj;
    }
}
