package unnamed

/** A Compose snapshot state read and written by the program's Kotlin code (Java code names State/MutableState directly). */
typealias ObservableValue = androidx.compose.runtime.MutableState<Any?>
