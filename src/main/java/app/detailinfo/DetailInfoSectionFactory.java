/*
 * Contract for building a DetailInfoSection bound to a given view model.
 */
package app.detailinfo;

public interface DetailInfoSectionFactory {
    DetailInfoSection createSection(DetailInfoViewModel detailInfoViewModel);
}
