package event

/**
 * Posted on the EventBus when the day/night setting changes: pages re-read their bar colours.
 */
class ThemeChangedEvent
