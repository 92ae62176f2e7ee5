/*
 * Serializable user record whose fields all start at zero or empty; isVip and vip are plain Java
 * fields.
 */
package com.http.model

import java.io.Serializable

class UserInfo : Serializable{
    @JvmField
    var isVip = 0
    var userId = 0
    @JvmField
    var vip = 0
    var nick = ""
    var heading = ""
    var expTime = ""
    var token = ""
    var loginType = ""
    var bindType = ""
    var isbind = ""
    var loginName = ""
    var vipStatus = ""
    var status = ""
    var phone = ""
}
