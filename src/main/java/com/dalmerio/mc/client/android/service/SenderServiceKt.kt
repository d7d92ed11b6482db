/*
 * Constants shared by the sender handlers; ACTION_RESEND_DELAY_SECONDS sets the 10-second wait
 * before a failed send is retried.
 */
@file:JvmName("SenderServiceKt")

package com.dalmerio.mc.client.android.service

internal const val SS_TAG: String = "Sender Service:"
internal const val THREAD_POOL_SIZE: Int = 4
internal const val ACTION_RESEND_DELAY_SECONDS = 10L
