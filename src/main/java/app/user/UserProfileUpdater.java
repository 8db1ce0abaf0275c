/*
 * Passes user details to a Braze instance through the EventBridge interface. removeKey and
 * setUserId switch the current Braze user to the given id. The other methods set a name, email or
 * phone number on whichever user is current at the time of the call.
 */
package app.user;

import com.braze.Braze;

import app.event.EventBridge;

import kotlin.jvm.internal.Intrinsics;

public final class UserProfileUpdater implements EventBridge {
   public final Braze session;

   public UserProfileUpdater(Braze session) {
      this.session = session;
   }

   /**
    * log sets the current user's last name; it records no event.
    */
   @Override
   public void log(String lastName) {
      Intrinsics.checkNotNullParameter(lastName, "lastName");
      this.session.getCurrentUser().setLastName(lastName);
   }

   @Override
   public void removeKey(String userId) {
      // Same effect as setUserId, except that a null userId is rejected here first.
      Intrinsics.checkNotNullParameter(userId, "userId");
      this.session.changeUser(userId);
   }

   @Override
   public void setSource(String firstName) {
      Intrinsics.checkNotNullParameter(firstName, "firstName");
      this.session.getCurrentUser().setFirstName(firstName);
   }

   /** The home screen's user info: the Braze user is the session's user id. */
   @Override
   public void setUserId(String userId) {
      this.session.changeUser(userId);
   }

   @Override
   public void setEmail(String email) {
      // Email and phone are skipped when Braze has no current user, while the name setters call
      // the current user without this check.
      if (this.session.getCurrentUser() != null) this.session.getCurrentUser().setEmail(email);
   }

   @Override
   public void setPhoneNumber(String phoneNumber) {
      if (this.session.getCurrentUser() != null) this.session.getCurrentUser().setPhoneNumber(phoneNumber);
   }
}
