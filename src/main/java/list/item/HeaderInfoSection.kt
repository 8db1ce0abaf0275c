package list.item

// The header info section is the shimmer list adapter section (sessionLazy, settingsLazy, buildItems).
typealias HeaderInfoSection = ShimmerListAdapter
