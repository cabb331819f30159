/*
 * Function types taking no, one or two Any arguments.
 */
package functions

/** The setting pages' callbacks under their names: Kotlin's function types over Any. */
typealias NoArgFunction = () -> Any
typealias OneArgFunction = (Any) -> Any
typealias TwoArgFunction = (Any, Any) -> Any
