/*
 * Exception taking an order reference and a status, always carrying the message "Non valid
 * status".
 */
package com.dalmerio.mc.client.android.exception

import com.dalmerio.mc.client.android.http.model.OrderStatus

class NonValidStatusException(reference: String, status: OrderStatus) :
    Exception(
        "Non valid status"
    )
