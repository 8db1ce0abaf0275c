package app.faq2;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.Drawable;

import app.core.IconResources;
import app.emptystate.ActionCellView;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.account.presentation.faqdetail.FAQDetailFragment;


import image.model.ImageSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Fills the contact support cell: chevron as description, chat icon as title, support text as
 * subtitle.
 */
public final class ContactSupportBinder extends Lambda<Unit> implements Function1<ActionCellView.ActionCellState, Unit> {
    public final FAQDetailFragment fragment;

    public ContactSupportBinder(FAQDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(ActionCellView.ActionCellState state) {
        Intrinsics.checkNotNullParameter(state, "$this$bind");
        Drawable chevron = IconResources.chevronRightIcon();
        ImageSource chevronSource = new ImageSource(chevron);
        // One tint for both icons, so they always match.
        int tint = IconResources.activeColor;
        chevronSource.setTint(tint);
        state.descriptionRichText = chevronSource;
        Drawable chat = IconResources.chatIcon();
        ImageSource chatSource = new ImageSource(chat);
        chatSource.setTint(tint);
        state.titleRichText = chatSource;
        state.subtitle = this.fragment.getString(R.string.shared_res_contact_support);
        // Each bind creates a new click handler bound to the same fragment.
        state.onClick = new ContactSupportClick(this.fragment);
        return Unit.INSTANCE;
    }
}
