package com.http.model

/**
 * A user's service status: "0" means the service was stopped for this user.
 */
class UserStatus {
    var status: String? = null
}
