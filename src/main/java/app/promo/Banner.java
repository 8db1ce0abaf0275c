/*
 * Gson model of a promotional banner with an id, an image URL, a deeplink URL and a description,
 * each read from its SerializedName key.
 */
package app.promo;

import com.google.gson.annotations.SerializedName;

public final class Banner {

  /**
   * Boxed Integer, so an id absent from the JSON stays null instead of becoming 0.
   */
  @SerializedName("id")
  private Integer id;

  @SerializedName("image_url")
  private String imageUrl;

  @SerializedName("deeplink_url")
  private String deeplinkUrl;

  @SerializedName("description")
  private String description;

  public final String getDeeplinkUrl() {
    return this.deeplinkUrl;
  }

  public final String getDescription() {
    return this.description;
  }

  public final Integer getId() {
    return this.id;
  }

  public final String getImageUrl() {
    return this.imageUrl;
  }
}
