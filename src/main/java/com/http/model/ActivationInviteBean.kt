/*
 * Carries invite info, a binding-state type code and a nullable voucher list.
 */
package com.http.model

/**
 * The voucher list may be null, so check it before iterating.
 */
data class ActivationInviteBean(
    val info: Info,
    val type: Int,//待激活:0 去绑定(自己还没有推荐人,包括导购):1  已绑定(本身拥有推荐人):2
    val voucher: List<Voucher>?
)
