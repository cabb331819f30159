package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The app server's reply envelope {"code", "msg", "data"} (the other version's
 * com.obtezo.bbrowser.request.ApiResponse): a status code (only 0 counts as success, see
 * RequestExecutor), an optional message shown to the user on failure, and the payload.
 */
@Serializable
class Serializers<T>(
    @JvmField val code: Int = 0,
    @SerialName("msg") @JvmField val message: String? = null,
    @JvmField val data: T? = null,
)
