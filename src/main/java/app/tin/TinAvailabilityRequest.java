/*
 * Sends a single integer under the JSON key tin_availability as a Gson-serialized request body.
 */
package app.tin;

import com.google.gson.annotations.SerializedName;

public final class TinAvailabilityRequest {
   @SerializedName("tin_availability")
   private final int availability;

   public TinAvailabilityRequest(int availability) {
      this.availability = availability;
   }
}
