package com.http.model

/**
 * Both flags are Strings, so compare forceUpdate and isUpdate with "1", not 1.
 */
data class CheckVersionRep(val description: String, val forceUpdate: String, val updateUrl: String, val isUpdate: String, val apk_size: String, val apk_md5: String, val new_version: String)

/**
 * apk_md5	String	apk文件的md5
    apk_size	String	apk文件大小
    description	String	更新描述
    forceUpdate	String	是否强制更新 1表示强制更新（不更新无法登录系统）
    isUpdate	String	是否有更新 1表示有新版本
    new_version	String	apk新版本
    updateUrl	String
 */
