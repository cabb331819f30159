package dialogs

/**
 * One row of a BaseBubbleDialog: the text it shows.
 */
class BubbleItem(val text: String)
