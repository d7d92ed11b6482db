/*
 * Holds one PublishSubject of strings; subscribers receive only items emitted after they
 * subscribe.
 */
package com.dalmerio.mc.client.android.util

import io.reactivex.subjects.PublishSubject
import javax.inject.Singleton

@Singleton
class BackPressSubject {
    val subject: PublishSubject<String> = PublishSubject.create()
}
