package unit

/** The value the setting pages' callbacks return: Kotlin's Unit. */
typealias UnitValue = Unit
