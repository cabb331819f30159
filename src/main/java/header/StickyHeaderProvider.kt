package header

/** Marks an adapter whose group names (GroupNameProvider) are shown as sticky headers. */
interface StickyHeaderProvider
