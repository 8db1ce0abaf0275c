/*
 * Bound reference to the text field of one TitleTextViewState, which it reads and writes directly.
 * VoucherTitleState uses it as textBinding over its detail text model.
 */
package voucher.sheet;

import app.ui.components3.TitleTextView;

public final class TextProperty extends kotlin.jvm.internal.MutablePropertyReference0Impl {
    @Override
    public Object get() {
        return ((TitleTextView.TitleTextViewState) this.receiver).text;
    }

    @Override
    public void set(Object obj) {
        ((TitleTextView.TitleTextViewState) this.receiver).text = (String) obj;
    }

    public TextProperty(Object obj) {
        super(obj, TitleTextView.TitleTextViewState.class, "text", "getText()Ljava/lang/String;", 0);
    }
}
