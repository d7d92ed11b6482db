/*
 * Shares one PublishSubject of RunList values; subscribers get only the values emitted after they
 * subscribe.
 */
package com.dalmerio.mc.client.android.util

import com.dalmerio.mc.client.android.util.analytics.RunList
import io.reactivex.subjects.PublishSubject
import javax.inject.Singleton

@Singleton
class RunTabsSubject {
    val subject: PublishSubject<RunList> = PublishSubject.create()
}
