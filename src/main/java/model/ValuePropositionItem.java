package model;

/**
 * One value-proposition page: title and description string resources and the illustration's URL.
 */
public final class ValuePropositionItem {
    public final int titleRes;
    public final int descriptionRes;
    public final String imageUrl;

    public ValuePropositionItem(int titleRes, int descriptionRes, String imageUrl) {
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.imageUrl = imageUrl;
    }
}
