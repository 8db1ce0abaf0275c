/*
 * Builder function applied to an ActionCellState to fill in the contact-support cell. It sets a
 * chevron image as the description, a chat image as the title, the localized contact-support text
 * as the subtitle, and a click handler. The fragment is used both for the string lookup and,
 * through the click handler, for navigation.
 */
package app.contactsupport;

import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import app.emptystate.ActionCellView;
import com.rensavan.smartsari.R;
import kotlin.jvm.functions.Function1;
import app.core.IconResources;
import image.model.ImageSource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ContactSupportItemLambda extends Lambda implements Function1 {
    public final ContactSupportDelegate this$0;
    public final Fragment $fragment;

    public ContactSupportItemLambda(Fragment fragment, ContactSupportDelegate contactSupportDelegate) {
        super(1);
        this.$fragment = fragment;
        this.this$0 = contactSupportDelegate;
    }

    @Override
    public Object invoke(Object o) {
        ActionCellView.ActionCellState actionCellState = (ActionCellView.ActionCellState) o;
        // A null cell state is rejected before any of its fields is set.
        Intrinsics.checkNotNullParameter(actionCellState, "$this$newItem");
        Drawable chevronIcon = IconResources.chevronRightIcon();
        actionCellState.descriptionRichText = new ImageSource(chevronIcon);
        Drawable chatIcon = IconResources.chatIcon();
        actionCellState.titleRichText = new ImageSource(chatIcon);
        actionCellState.subtitle = this.$fragment.getString(R.string.shared_res_contact_support);
        // A new click handler is created on every invocation, capturing the same delegate and
        // fragment.
        actionCellState.onClick = new ContactSupportClickLambda(this.this$0, this.$fragment);
        return Unit.INSTANCE;
    }
}
