/*
 * Result pairing a uid with a success flag, which is false until set.
 */
package com.dalmerio.mc.client.android.http.model

class OrderActionResult {
    var uid: String = ""
    var success: Boolean = false
}
