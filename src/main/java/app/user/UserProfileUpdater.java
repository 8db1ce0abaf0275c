package app.user;

import analytics.UserAccountManager;

import app.event.EventBridge;

import fs.Intrinsics;

/**
 * Forwards profile events to the account manager. The method names follow EventBridge, not what
 * each one does.
 */
public final class UserProfileUpdater implements EventBridge {
   public final UserAccountManager session;

   public UserProfileUpdater(UserAccountManager session) {
      this.session = session;
   }

   @Override
   public void log(String lastName) {
      Intrinsics.H0(lastName, "lastName");
      this.session.getCurrentUser().setLastName(lastName);
   }

   @Override
   public void removeKey(String userId) {
      Intrinsics.H0(userId, "userId");
      this.session.changeUser(userId);
   }

   @Override
   public void setSource(String firstName) {
      Intrinsics.H0(firstName, "firstName");
      this.session.getCurrentUser().setFirstName(firstName);
   }
}
