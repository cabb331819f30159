package event

/**
 * Posted on the EventBus when the server answers 401: the stored login has been dropped.
 */
class TokenInvalidEvent
