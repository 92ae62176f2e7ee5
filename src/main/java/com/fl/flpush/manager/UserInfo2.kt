/*
 * Holds a user's account fields as nullable strings plus a message count, and converts them to and
 * from a string-keyed map. Both conversions fill each group of alias fields (uid/id, vip/isvip,
 * expiretime/expTime/vip_et, nickname/loginName) from the others, so a value present under one
 * spelling appears under all of them.
 */
package com.fl.flpush.manager

data class UserInfo2(
    var version: String? = null,
    var uid: String? = null,
    var id: String? = null,
    var mobile: String? = null,
    var device_id: String? = null,
    var createtime: String? = null,
    var register_source: String? = null,
    var vip: String? = null,
    var isvip: String? = null,
    var expiretime: String? = null,
    var expTime: String? = null,
    var vip_et: String? = null,
    var nickname: String? = null,
    var loginName: String? = null,
    var loginType: String? = null,
    var kefu_msg_count: Int = 0
) {
    /**
     * Always emits all 16 keys, with values that may be null. Each alias key takes its own field
     * first, then the others in a fixed order. For example, with expiretime null, expTime "x" and
     * vip_et "y", "expiretime" becomes "x" and "vip_et" stays "y".
     */
    fun toMap(): Map<String, Any?> {
        return mapOf(
            "version" to version,
            "uid" to (uid ?: id),
            "id" to (id ?: uid),
            "mobile" to mobile,
            "device_id" to device_id,
            "createtime" to createtime,
            "register_source" to register_source,
            "vip" to (vip ?: isvip),
            "isvip" to (isvip ?: vip),
            "expiretime" to (expiretime ?: expTime ?: vip_et),
            "expTime" to (expTime ?: expiretime ?: vip_et),
            "vip_et" to (vip_et ?: expiretime ?: expTime),
            "nickname" to (nickname ?: loginName),
            "loginName" to (loginName ?: nickname),
            "loginType" to loginType,
            "kefu_msg_count" to kefu_msg_count
        )
    }

    /**
     * Prints the stored fields as they are, without the alias fallback that toMap applies.
     */
    override fun toString(): String {
        return "UserInfo(version=$version, uid=$uid, id=$id, mobile=$mobile, device_id=$device_id" +
            ", createtime=$createtime, register_source=$register_source, vip=$vip, isvip=$isvip, expiretime=$expiretime" +
            ", expTime=$expTime, vip_et=$vip_et, nickname=$nickname, loginName=$loginName, loginType=$loginType" +
            ", kefu_msg_count=$kefu_msg_count)"
    }

    companion object {
        /**
         * `as?` yields null for a missing key or a non-String value, so a number stored under
         * "uid" is dropped and "id" is used instead. kefu_msg_count accepts any Number, truncated
         * by toInt (2.9 gives 2), and defaults to 0.
         */
        fun fromMap(map: Map<String, Any?>): UserInfo2 {
            return UserInfo2(
                version = map["version"] as? String,
                uid = map["uid"] as? String ?: map["id"] as? String,
                id = map["id"] as? String ?: map["uid"] as? String,
                mobile = map["mobile"] as? String,
                device_id = map["device_id"] as? String,
                createtime = map["createtime"] as? String,
                register_source = map["register_source"] as? String,
                vip = map["vip"] as? String ?: map["isvip"] as? String,
                isvip = map["isvip"] as? String ?: map["vip"] as? String,
                expiretime = map["expiretime"] as? String ?: map["expTime"] as? String ?: map["vip_et"] as? String,
                expTime = map["expTime"] as? String ?: map["expiretime"] as? String ?: map["vip_et"] as? String,
                vip_et = map["vip_et"] as? String ?: map["expiretime"] as? String ?: map["expTime"] as? String,
                nickname = map["nickname"] as? String ?: map["loginName"] as? String,
                loginName = map["loginName"] as? String ?: map["nickname"] as? String,
                loginType = map["loginType"] as? String,
                kefu_msg_count = (map["kefu_msg_count"] as? Number)?.toInt() ?: 0
            )
        }
    }
}
