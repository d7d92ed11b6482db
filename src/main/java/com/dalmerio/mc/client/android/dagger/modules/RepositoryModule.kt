/*
 * Binds the ConnectionRepository type to NetworkConnectionRepository, built from the singleton
 * ConnectivityManager and FirebaseAnalyticsLog that AppModule provides, so consumers depend only
 * on ConnectionRepository.
 */
package com.dalmerio.mc.client.android.dagger.modules

import android.net.ConnectivityManager

import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog
import com.dalmerio.mc.client.android.repository.connection.ConnectionRepository
import com.dalmerio.mc.client.android.repository.connection.NetworkConnectionRepository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
open class RepositoryModule {
    @Provides
    @Singleton
    fun provideConnectionRepository(
        connectivityManager: ConnectivityManager,
        analyticsLog: FirebaseAnalyticsLog
    ): ConnectionRepository {
        // One shared instance for as long as the scoped component lives.
        return NetworkConnectionRepository(
            connectivityManager,
            analyticsLog
        )
    }
}
