/*
 * Registers the app's activities, fragments, dialogs and its WebSocketService with Dagger Android,
 * so each of them can have its @Inject fields filled from the graph. Each abstract method carries
 * @ContributesAndroidInjector. At compile time, Dagger generates a subcomponent and an
 * AndroidInjector factory for the method's return type, and no code calls these methods. At
 * runtime, the injection call made by an activity, fragment or service looks up that factory by
 * the object's class and fills its fields. No method lists extra modules, so every injected type
 * sees only the bindings of the component this module is installed in.
 */
package com.dalmerio.mc.client.android.dagger

import com.dalmerio.mc.client.android.service.websocket.WebSocketService
import com.dalmerio.mc.client.android.ui.activity.MainActivity
import com.dalmerio.mc.client.android.ui.activity.common.BaseActivity
import com.dalmerio.mc.client.android.ui.dialog.AttachmentDialogFragment
import com.dalmerio.mc.client.android.ui.dialog.InputDialog
import com.dalmerio.mc.client.android.ui.fragment.account.AccountScreenFragment
import com.dalmerio.mc.client.android.ui.fragment.cancelation.SuccessfulCancellationFragment
import com.dalmerio.mc.client.android.ui.fragment.cancelation.order.OrderFailReasonFragment
import com.dalmerio.mc.client.android.ui.fragment.details.ui.attachments.AttachmentsFragment
import com.dalmerio.mc.client.android.ui.fragment.details.ui.delivery.DeliveryFragment
import com.dalmerio.mc.client.android.ui.fragment.details.ui.order.group.GroupOrderDetailsFragment
import com.dalmerio.mc.client.android.ui.fragment.details.ui.order.single.OrderDetailsFragment
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.OrderItemsFragment
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.createnew.NewOrderItemFragment
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.createnew.viascan.ScanFieldFragment
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.descriptions.DescriptionOrderItemFragment
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.failreason.ItemFailReasonFragment
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.scan.ScanFragment
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.showitem.OrderItemInformationFragment
import com.dalmerio.mc.client.android.ui.fragment.details.ui.rundetails.RunDetailsFragment
import com.dalmerio.mc.client.android.ui.fragment.details.ui.signature.SignatureFragment
import com.dalmerio.mc.client.android.ui.fragment.instructions.InstructionsFragment
import com.dalmerio.mc.client.android.ui.fragment.login.LoginScreenFragment
import com.dalmerio.mc.client.android.ui.fragment.mapdetails.MapRunDetailsFragment
import com.dalmerio.mc.client.android.ui.fragment.mapdetails.order.visibility.OrderVisibilityDialogFragment
import com.dalmerio.mc.client.android.ui.fragment.menu.MenuFragment
import com.dalmerio.mc.client.android.ui.fragment.ordercancel.confirmation.ConfirmationFragment
import com.dalmerio.mc.client.android.ui.fragment.runlist.RunListScreenFragment
import com.dalmerio.mc.client.android.ui.fragment.runlist.current.CurrentRunsFragment
import com.dalmerio.mc.client.android.ui.fragment.runlist.history.HistoryRunsFragment
import com.dalmerio.mc.client.android.ui.fragment.search.OrderListFragment
import com.dalmerio.mc.client.android.ui.fragment.search.SearchFragment
import com.dalmerio.mc.client.android.ui.fragment.settings.SettingsFragment
import com.dalmerio.mc.client.android.ui.map.google.GoogleMapFragment
import com.dalmerio.mc.client.android.ui.map.osm.OsmMapFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Abstract because Dagger only reads the method signatures, and internal so only this Kotlin
 * module can refer to it. A class must appear here to be injectable through Dagger Android. Asking
 * to inject an unlisted class fails at runtime because no injector factory is bound for it.
 */
@Module
internal abstract class ViewModule {

    //*****Activities********//
    @ContributesAndroidInjector
    internal abstract fun contributeMainActivity(): MainActivity

    /**
     * The factory map is keyed by the exact runtime class, so this entry serves only objects whose
     * class is BaseActivity itself. A subclass such as MainActivity is found through its own entry
     * above, never through this one.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeBaseActivity(): BaseActivity

    /**
     * The map key comes from the return type, not from the method name, so this registers
     * LoginScreenFragment. Renaming the method changes nothing at runtime.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeLoginActivity(): LoginScreenFragment

    @ContributesAndroidInjector
    internal abstract fun contributeAccountActivity(): AccountScreenFragment

    //*****RunsList********//
    @ContributesAndroidInjector
    internal abstract fun contributeRunListScreenFragment(): RunListScreenFragment

    /**
     * Tab fragments nested inside RunListScreenFragment need their own entries just like top-level
     * screens, because the entry for RunListScreenFragment does not cover the classes it hosts.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeHistoryRunsFragment(): HistoryRunsFragment

    @ContributesAndroidInjector
    internal abstract fun contributeCurrentRunsFragment(): CurrentRunsFragment

    //*****Settings********//
    @ContributesAndroidInjector
    internal abstract fun contributeSetsFragment(): SettingsFragment

    //*****MapDetails********//
    @ContributesAndroidInjector
    internal abstract fun contributeOsmFragment(): OsmMapFragment
    /**
     * OsmMapFragment and GoogleMapFragment are distinct classes, so each needs its own entry even
     * if they share a base class.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeGoogleFragment(): GoogleMapFragment
    @ContributesAndroidInjector
    internal abstract fun contributeMapRunDetailsFragment(): MapRunDetailsFragment
    /**
     * A dialog fragment is still a Fragment, so it is registered and looked up in the same way as
     * the screens around it.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeOrderVisibilityDialogFragment(): OrderVisibilityDialogFragment

    //*****OrdersList********//
    @ContributesAndroidInjector
    internal abstract fun contributeOrderListFragment(): OrderListFragment
    @ContributesAndroidInjector
    internal abstract fun contributeSearchFragment(): SearchFragment


    //*****Menu*****//
    @ContributesAndroidInjector
    internal abstract fun contributeMenuFragment(): MenuFragment

    //***WebSocketService***//
    @ContributesAndroidInjector
    internal abstract fun contributeWebSocketService(): WebSocketService

    //*****RunDetails********//
    @ContributesAndroidInjector
    internal abstract fun contributeRunDetailsFragment(): RunDetailsFragment

    /**
     * Single-order and group-order detail screens are separate classes with separate factories, so
     * neither can be injected through the other's entry.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeOrderDetailsFragment(): OrderDetailsFragment

    @ContributesAndroidInjector
    internal abstract fun contributeGroupOrderDetailsFragment(): GroupOrderDetailsFragment
    @ContributesAndroidInjector
    internal abstract fun contributeAttachmentsFragment(): AttachmentsFragment
    /**
     * A new subcomponent is created for every object injected, so each new SignatureFragment
     * instance gets fresh copies of any unscoped bindings rather than sharing them with an earlier
     * instance.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeSignatureFragment(): SignatureFragment
    @ContributesAndroidInjector
    internal abstract fun contributeDeliveryFragment(): DeliveryFragment

    //*****EditOrdersDetails********//
    @ContributesAndroidInjector
    internal abstract fun contributeOrderItemsFragment(): OrderItemsFragment
    @ContributesAndroidInjector
    internal abstract fun contributeNewOrderItemFragment(): NewOrderItemFragment
    @ContributesAndroidInjector
    internal abstract fun contributeScanFragment(): ScanFragment
    @ContributesAndroidInjector
    internal abstract fun contributeOrderItemInformationFragment(): OrderItemInformationFragment
    @ContributesAndroidInjector
    internal abstract fun contributeItemFailsReasonsFragment(): ItemFailReasonFragment
    /**
     * InputDialog is grouped with the order-item screens, but it is injected by its own class key
     * wherever it is shown.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeInputDialogFragment(): InputDialog

    //*****AddNewField********//
    @ContributesAndroidInjector
    internal abstract fun contributeDescriptionOrderItemFragment(): DescriptionOrderItemFragment
    /**
     * ScanFieldFragment and ScanFragment are different classes, so each scanning screen needs its
     * own entry here.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeScanFieldFragment(): ScanFieldFragment


    //*****FailOrderFragment********//
    @ContributesAndroidInjector
    internal abstract fun contributeOrderFailReasonFragment(): OrderFailReasonFragment

    //*****CancelSuccessful********//
    @ContributesAndroidInjector
    internal abstract fun contributeSuccessCancelOrderFragment(): SuccessfulCancellationFragment

    //*** attachments ***
    @ContributesAndroidInjector
    internal abstract fun contributeAttachmentDialog(): AttachmentDialogFragment

    //*** instructions ***
    @ContributesAndroidInjector
    internal abstract fun contributeInstructionsFragment(): InstructionsFragment

    /**
     * Entries are independent of one another, so adding a screen only needs another abstract
     * method with this annotation and a concrete return type. The order of the methods and the
     * section comments have no effect on injection.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeConfirmationFragment(): ConfirmationFragment
}
