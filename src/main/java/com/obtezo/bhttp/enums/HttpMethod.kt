/*
 * Enumerates three HTTP verbs as fixed constants: GET, POST and PUT.
 */
package com.obtezo.bhttp.enums

enum class HttpMethod {
    GET, POST, PUT
}
