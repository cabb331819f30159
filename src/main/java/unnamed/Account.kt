package unnamed

import kotlinx.serialization.Serializable

/**
 * A saved site login (a row of the fill_pass table): host, page url, user name and password, a
 * remark, a sort key and its times. icon is the site's icon, filled in when a list is shown.
 */
@Serializable
class Account(
    @JvmField var id: Long? = null,
    @JvmField var host: String? = null,
    @JvmField var url: String? = null,
    @JvmField var username: String? = null,
    @JvmField var password: String? = null,
    @JvmField var remark: String? = null,
    @JvmField var sort: Long? = null,
    @JvmField var createTime: Long? = null,
    @JvmField var updateTime: Long? = null,
    @JvmField var lastUsedTime: Long? = null,
    @JvmField var icon: String? = null,
)
