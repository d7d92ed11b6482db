/*
 * Pairs a start date and a finish date as one data value.
 */
package com.dalmerio.mc.client.android.http.model

import java.util.Date

data class TimeWindow(val start: Date,val finish: Date)
