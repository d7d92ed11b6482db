/*
 * Shares one PublishSubject of SearchScreen values; subscribers get only the values emitted after
 * they subscribe.
 */
package com.dalmerio.mc.client.android.util

import com.dalmerio.mc.client.android.util.analytics.SearchScreen
import io.reactivex.subjects.PublishSubject
import javax.inject.Singleton

@Singleton
class SearchTabsSubject {
    val subject: PublishSubject<SearchScreen> = PublishSubject.create()
}
