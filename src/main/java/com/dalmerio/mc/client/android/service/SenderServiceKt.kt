@file:JvmName("SenderServiceKt")

package com.dalmerio.mc.client.android.service

private const val SS_TAG: String = "Sender Service:"
private const val THREAD_POOL_SIZE: Int = 4
private const val ACTION_RESEND_DELAY_SECONDS = 10L
