package com.dalmerio.mc.client.android.http

private const val CONNECTION_TIMEOUT = 600
