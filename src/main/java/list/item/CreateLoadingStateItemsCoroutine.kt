package list.item

/**
 * Builds the loading state items of HeaderInfoSection
 */
fun HeaderInfoSection.createLoadingStateItems() =
    buildItems(false) + buildItems(true)
