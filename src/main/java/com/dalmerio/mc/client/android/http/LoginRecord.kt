/*
 * Mutable holder for account, login and password, each nullable and null initially.
 */
package com.dalmerio.mc.client.android.http

class LoginRecord {
    var account: String? = null
    var login: String? = null
    var password: String? = null
}
