/*
 * Builds the class-to-view-model map that MxViewModelFactory receives, and binds
 * MxViewModelFactory as the ViewModelProvider.Factory. Each abstract method carries @Binds,
 * @IntoMap and a ViewModelKey naming one view model class. Dagger turns each method into one map
 * entry keyed by that class, 31 in all. The factory takes Map<Class, Provider<ViewModel>>, so the
 * entries are providers, and building the map creates no view model until one of those providers
 * is asked for it. Dagger reads only the annotations and signatures of these methods; the methods
 * have no bodies.
 */
package com.dalmerio.mc.client.android.dagger

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dalmerio.mc.client.android.ui.ConnectionViewModel
import com.dalmerio.mc.client.android.ui.activity.BaseActivityViewModel
import com.dalmerio.mc.client.android.ui.activity.MainScreenViewModel
import com.dalmerio.mc.client.android.ui.fragment.account.AccountViewModel
import com.dalmerio.mc.client.android.ui.fragment.cancelation.SuccessfulCancellationViewModel
import com.dalmerio.mc.client.android.ui.fragment.cancelation.order.OrderFailReasonViewModel
import com.dalmerio.mc.client.android.ui.fragment.details.ui.attachments.AttachmentsViewModel
import com.dalmerio.mc.client.android.ui.fragment.details.ui.delivery.DeliveryViewModel
import com.dalmerio.mc.client.android.ui.fragment.details.ui.order.group.GroupOrderDetailsViewModel
import com.dalmerio.mc.client.android.ui.fragment.details.ui.order.single.OrderDetailsViewModel
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.OrderItemsViewModel
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.createnew.NewOrderItemViewModel
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.createnew.viascan.ScanFieldViewModel
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.failreason.ItemFailReasonViewModel
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan.ScanViewModel
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.showitem.OrderItemInformationViewModel
import com.dalmerio.mc.client.android.ui.fragment.details.ui.rundetails.RunDetailsViewModel
import com.dalmerio.mc.client.android.ui.fragment.details.ui.signature.SignatureViewModel
import com.dalmerio.mc.client.android.ui.fragment.login.LoginViewModel
import com.dalmerio.mc.client.android.ui.fragment.mapdetails.MapRunDetailsViewModel
import com.dalmerio.mc.client.android.ui.fragment.mapdetails.order.visibility.OrderVisibilityViewModel
import com.dalmerio.mc.client.android.ui.fragment.menu.MenuViewModel
import com.dalmerio.mc.client.android.ui.fragment.ordercancel.confirmation.ConfirmationViewModel
import com.dalmerio.mc.client.android.ui.fragment.runlist.RunListScreenViewModel
import com.dalmerio.mc.client.android.ui.fragment.runlist.current.CurrentRunsViewModel
import com.dalmerio.mc.client.android.ui.fragment.runlist.history.HistoryRunsViewModel
import com.dalmerio.mc.client.android.ui.fragment.search.OrderListViewModel
import com.dalmerio.mc.client.android.ui.fragment.search.SearchViewModel
import com.dalmerio.mc.client.android.ui.fragment.settings.SettingsViewModel
import com.dalmerio.mc.client.android.ui.map.google.GoogleMapViewModel
import com.dalmerio.mc.client.android.ui.map.osm.OsmMapViewModel

import dagger.Binds
import dagger.MapKey
import dagger.Module
import dagger.multibindings.IntoMap

import kotlin.reflect.KClass

/**
 * The annotation has a single member, so the map key is that member's type. KClass<out ViewModel>
 * therefore appears as Class<? extends ViewModel> on the Java side, which matches the key of the
 * map the factory reads. The FUNCTION target limits the annotation to binding methods.
 */
@MustBeDocumented
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
@MapKey
annotation class ViewModelKey(val value: KClass<out ViewModel>)

@Module
abstract class ViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun bindLoginViewModel(viewModel: LoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MenuViewModel::class)
    abstract fun bindMenuViewModel(viewModel: MenuViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RunDetailsViewModel::class)
    abstract fun bindRunDetailsViewModel(viewModel: RunDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RunListScreenViewModel::class)
    abstract fun bindRunListScreenViewModel(viewModel: RunListScreenViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OrderListViewModel::class)
    abstract fun bindOrderListViewModel(viewModel: OrderListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SearchViewModel::class)
    abstract fun bindSearchViewModel(viewModel: SearchViewModel): ViewModel

    /**
     * Keys are plain classes, so BaseActivityViewModel shares one map with every other entry. The
     * package a class lives in plays no part in lookup.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BaseActivityViewModel::class)
    abstract fun bindBaseActivityViewModel(viewModel: BaseActivityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OrderDetailsViewModel::class)
    abstract fun bindOrderDetailsViewModel(viewModel: OrderDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MapRunDetailsViewModel::class)
    abstract fun bindMapRunDetailsViewModel(viewModel: MapRunDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SignatureViewModel::class)
    abstract fun bindSignatureViewModel(viewModel: SignatureViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OrderVisibilityViewModel::class)
    abstract fun bindOrderVisibilityViewModel(viewModel: OrderVisibilityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GroupOrderDetailsViewModel::class)
    abstract fun bindGroupOrderDetailsViewModel(viewModel: GroupOrderDetailsViewModel): ViewModel

    /**
     * HistoryRunsViewModel and CurrentRunsViewModel below have separate keys, so asking for one
     * class never yields the other's instance.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HistoryRunsViewModel::class)
    abstract fun bindHistoryRunsViewModel(viewModel: HistoryRunsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CurrentRunsViewModel::class)
    abstract fun bindCurrentRunsViewModel(viewModel: CurrentRunsViewModel): ViewModel

    /**
     * This entry and ItemFailReasonViewModel further down are distinct entries, and each must keep
     * its own key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OrderFailReasonViewModel::class)
    abstract fun bindOrderFailReasonViewModel(viewModel: OrderFailReasonViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ConfirmationViewModel::class)
    abstract fun bindConfirmationViewModel(viewModel: ConfirmationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AccountViewModel::class)
    abstract fun bindAccountViewModel(viewModel: AccountViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ConnectionViewModel::class)
    abstract fun bindConnectionViewModel(viewModel: ConnectionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DeliveryViewModel::class)
    abstract fun bindDeliveryViewModel(viewModel: DeliveryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MainScreenViewModel::class)
    abstract fun bindMainScreenViewModel(viewModel: MainScreenViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AttachmentsViewModel::class)
    abstract fun bindAttachmentsViewModel(viewModel: AttachmentsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OrderItemsViewModel::class)
    abstract fun bindOrderItemsViewModel(viewModel: OrderItemsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NewOrderItemViewModel::class)
    abstract fun bindNewOrderItemViewModel(viewModel: NewOrderItemViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OrderItemInformationViewModel::class)
    abstract fun bindOrderItemInformationViewModel(viewModel: OrderItemInformationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ItemFailReasonViewModel::class)
    abstract fun bindItemFailReasonViewModel(viewModel: ItemFailReasonViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel::class)
    abstract fun bindSettingsViewModel(viewModel: SettingsViewModel): ViewModel

    /**
     * ScanViewModel and ScanFieldViewModel are registered separately, so a lookup by one class
     * misses the other.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ScanViewModel::class)
    abstract fun bindScanViewModel(viewModel: ScanViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ScanFieldViewModel::class)
    abstract fun bindScanFieldViewModel(viewModel: ScanFieldViewModel): ViewModel

    /**
     * Both map view models are always in the map. Which one is used depends on the class the
     * caller names, not on anything in this module.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OsmMapViewModel::class)
    abstract fun bindOsmMapViewModel(viewModel: OsmMapViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GoogleMapViewModel::class)
    abstract fun bindGoogleMapViewModel(viewModel: GoogleMapViewModel): ViewModel

    /**
     * To add a view model, copy the three annotations and use its class as the key. If a key is
     * already in the map, Dagger rejects the graph at build time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SuccessfulCancellationViewModel::class)
    abstract fun bindSuccessfulCancellationViewModel(viewModel: SuccessfulCancellationViewModel): ViewModel

    /**
     * Any injection point that asks for ViewModelProvider.Factory receives MxViewModelFactory,
     * which MxViewModelFactory_Factory builds from the map above.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: MxViewModelFactory): ViewModelProvider.Factory
}
