package unnamed

import kotlinx.serialization.Serializable

/**
 * A single value the JS bridge returns to a b:// page (isNightMode, getSystemLanguage,
 * getSetting): JSON {"data": value}, the key the bridge's other replies use for their payload.
 */
@Serializable
class JsValue<T>(@JvmField val data: T)
