/*
 * Fills a TextIconState handed in by the caller: the captured content title becomes the label
 * text, a tinted cross-check icon is set, and the label is held to one line in the label text
 * color.
 */
package app.account.prepare;

import kotlin.Unit;

import app.core.IconResources;

import app.imageview.StatefulLabelView;

import app.theme.AppColors;

import app.ui.textviews.TextIconHorizontalView;
import app.ui.components3.AppTextView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import image.model.ImageSource;

public final class ContentTitleBinder extends Lambda implements Function1 {
    public final String $contentTitle;

    public ContentTitleBinder(String str) {
        super(1);
        this.$contentTitle = str;
    }

    @Override
    public Object invoke(Object o) {
        TextIconHorizontalView.TextIconState textIconState = (TextIconHorizontalView.TextIconState) o;
        textIconState.label.text = this.$contentTitle;
        // A new ImageSource is built on each call, so states filled by this binder never share one
        // icon object.
        ImageSource imageSource = new ImageSource(IconResources.crossCheckIcon());
        imageSource.setTint(AppColors.iconTint);
        textIconState.icon = imageSource;
        AppTextView.AppTextViewState label = textIconState.label;
        label.maxLines = 1;
        label.textColor = AppColors.labelTextColor;
        return Unit.INSTANCE;
    }
}
