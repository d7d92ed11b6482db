package com.dalmerio.mc.client.android.http

import com.google.gson.reflect.TypeToken
import com.dalmerio.mc.client.android.http.model.Route

import java.util.ArrayList

/**
 * A [TypeToken] for an [ArrayList] of [Route].
 */
class MockApiServiceClientListCurrentUserScheduleRoutesClosure internal constructor() : TypeToken<ArrayList<Route>>()
