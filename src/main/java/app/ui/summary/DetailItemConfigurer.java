/*
 * Fills a LabelTextImageState from the provider's SummaryParam: header becomes the label, value
 * the rich text, and source, read as an image URL, the image.
 */
package app.ui.summary;

import app.ui.components.LabelTextImageView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import image.model.ImageSource;

import kotlin.jvm.internal.Lambda;

public final class DetailItemConfigurer extends Lambda<Unit> implements Function1<LabelTextImageView.LabelTextImageState, Unit> {

    public final SummaryAdapterProvider provider;

    public DetailItemConfigurer(SummaryAdapterProvider provider) {
        super(1);
        this.provider = provider;
    }

    @Override
    public Unit invoke(final LabelTextImageView.LabelTextImageState $this$newItem) {
        $this$newItem.labelTextProperty.set((String) provider.param.header);
        $this$newItem.richTextProperty.set((CharSequence) provider.param.value);

        // A null source clears the image instead of building an ImageSource. Each cast throws
        // ClassCastException if the param holds another type.
        final String imageUrl = (String) provider.param.source;
        $this$newItem.imageProperty.set(imageUrl == null ? null : new ImageSource(imageUrl));

        return Unit.INSTANCE;
    }

}
