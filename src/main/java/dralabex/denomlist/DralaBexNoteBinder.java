/*
 * Configures a RichTextIconBlock state for a note. It sets the info icon as the leading icon tint,
 * the captured note text as the title and x8 as the padding.
 */
package dralabex.denomlist;

import app.ui.component.Spacing;
import app.core.IconResources;
import image.model.ImageSource;
import app.ui.components.RichTextIconBlock;

public final class DralaBexNoteBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Note text shown as the block title; it is assigned as given, without a null check.
     */
    public final String $dralaBexNote;

    public DralaBexNoteBinder(String dralaBexNote) {
        super(1);
        this.$dralaBexNote = dralaBexNote;
    }

    @Override
    public Object invoke(Object o) {
        RichTextIconBlock.RichTextIconState $this$newItem = (RichTextIconBlock.RichTextIconState) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$newItem, "$this$newItem");
        // A new ImageSource is created on each invocation.
        $this$newItem.leadingIconTint = new ImageSource(IconResources.infoMinorIcon());
        $this$newItem.title = $dralaBexNote;
        Spacing spacing = Spacing.x8;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(spacing, "<set-?>");
        $this$newItem.padding = spacing;
        return kotlin.Unit.INSTANCE;
    }
}
