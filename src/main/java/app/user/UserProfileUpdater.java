package app.user;

import com.appboy.Appboy;

import app.event.EventBridge;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards profile events to the account manager. The method names follow EventBridge, not what
 * each one does.
 */
public final class UserProfileUpdater implements EventBridge {
   public final Appboy session;

   public UserProfileUpdater(Appboy session) {
      this.session = session;
   }

   @Override
   public void log(String lastName) {
      Intrinsics.checkNotNullParameter(lastName, "lastName");
      this.session.getCurrentUser().setLastName(lastName);
   }

   @Override
   public void removeKey(String userId) {
      Intrinsics.checkNotNullParameter(userId, "userId");
      this.session.changeUser(userId);
   }

   @Override
   public void setSource(String firstName) {
      Intrinsics.checkNotNullParameter(firstName, "firstName");
      this.session.getCurrentUser().setFirstName(firstName);
   }
}
