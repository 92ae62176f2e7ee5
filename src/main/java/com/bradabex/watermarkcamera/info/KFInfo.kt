/*
 * Carries account fields as mutable properties: strings for tokens, login, platform and vip
 * values, and an Int uid.
 */
package com.bradabex.watermarkcamera.info

class KFInfo(
    var access_token: String,
    var avatar: String,
    var binding: String,
    var loginName: String,
    var loginType: String,
    var nickname: String,
    var platform: String,
    var tjr: String,
    var token: String,
    var uid: Int,
    var vip: String,
    var vipStatus: String,
    var vip_et: String,
    var version: String,
    var register_source: String
)
