/*
 * Builds an AppTextView for a given Context, using the body14 text style and wrap-content width
 * and height; the single shared INSTANCE serves every call.
 */
package app.account.prepare;

import android.content.Context;
import android.view.ViewGroup;

import app.theme.TextStyle;

import app.ui.component.BaseComponent;

import app.ui.components3.AppTextView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class WrapContentViewFactory extends Lambda implements Function1 {
    public static final WrapContentViewFactory INSTANCE = new WrapContentViewFactory();

    public WrapContentViewFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The argument is cast to Context, so passing anything else throws ClassCastException.
        BaseComponent appTextView = new AppTextView((Context) o, TextStyle.body14);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT
        appTextView.setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return appTextView;
    }
}
