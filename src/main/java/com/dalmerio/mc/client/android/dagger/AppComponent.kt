/*
 * Declares the application's injection graph. The component is built through Builder with the
 * Application instance and an AppModule, and it takes its bindings from the three listed modules.
 * Each inject method fills the injectable members of the object passed in: the application,
 * services, adapters, view models and the status mapper. @Singleton ties singleton-scoped
 * bindings, such as WebSocketRequestManager, to one instance per component.
 */
package com.dalmerio.mc.client.android.dagger

import android.app.Application

import com.dalmerio.mc.client.android.McAndroidApplication
import com.dalmerio.mc.client.android.dagger.modules.AppModule
import com.dalmerio.mc.client.android.providers.LogsProvider
import com.dalmerio.mc.client.android.service.CoreForegroundService
import com.dalmerio.mc.client.android.service.LogsStatusService
import com.dalmerio.mc.client.android.service.SenderService
import com.dalmerio.mc.client.android.service.websocket.WebSocketService
import com.dalmerio.mc.client.android.ui.adapter.JobsListSection
import com.dalmerio.mc.client.android.ui.adapter.JobsPagerAdapter
import com.dalmerio.mc.client.android.ui.fragment.details.ui.rundetails.RunDetailsViewModel
import com.dalmerio.mc.client.android.ui.fragment.mapdetails.MapRunDetailsViewModel
import com.dalmerio.mc.client.android.ui.fragment.runlist.BaseRunsViewModel
import com.dalmerio.mc.client.android.util.NonValidStatusMapper

import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        AppModule::class,
        ViewModule::class
    ]
)
interface AppComponent {
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder

        /**
         * Lets the caller pass in the AppModule instance that the component uses.
         */
        fun appModule(appModule: AppModule): Builder

        fun build(): AppComponent
    }

    /**
     * Sets the application's dispatching injector, settings and settings builder fields, the same
     * fields that McAndroidApplication_MembersInjector assigns.
     */
    fun inject(application: McAndroidApplication)

    fun inject(jobsListSection: JobsListSection)

    fun inject(webSocketService: WebSocketService)

    fun inject(senderService: SenderService)

    fun inject(coreForegroundService: CoreForegroundService)

    fun inject(logsStatusService: LogsStatusService)

    fun inject(provider: LogsProvider)

    fun inject(adapter: JobsPagerAdapter)

    fun inject(model: RunDetailsViewModel)

    fun inject(model: MapRunDetailsViewModel)

    fun inject(model: BaseRunsViewModel)

    fun inject(mapper: NonValidStatusMapper)
}
