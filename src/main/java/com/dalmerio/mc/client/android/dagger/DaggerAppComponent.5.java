package com.dalmerio.mc.client.android.dagger;

import com.dalmerio.mc.client.android.common.Settings;
import com.dalmerio.mc.client.android.providers.LocalizationUtils;
import com.dalmerio.mc.client.android.providers.ResourceProvider;
import com.dalmerio.mc.client.android.ui.dialog.AttachmentDialogFragment;
import com.dalmerio.mc.client.android.ui.dialog.InputDialog;
import com.dalmerio.mc.client.android.ui.fragment.BaseFragment_MembersInjector;
import com.dalmerio.mc.client.android.ui.fragment.DialogBuilder;
import com.dalmerio.mc.client.android.ui.fragment.cancelation.SuccessfulCancellationFragment;
import com.dalmerio.mc.client.android.ui.fragment.cancelation.order.OrderFailReasonFragment;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.attachments.AttachmentsFragment;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.delivery.DeliveryFragment;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.delivery.DeliveryFragment_MembersInjector;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.OrderItemsFragment;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.OrderItemsFragment_MembersInjector;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.createnew.NewOrderItemFragment;
import com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.createnew.NewOrderItemFragment_MembersInjector;
import com.dalmerio.mc.client.android.ui.fragment.instructions.InstructionsFragment;
import com.dalmerio.mc.client.android.ui.fragment.ordercancel.confirmation.ConfirmationFragment;
import com.dalmerio.mc.client.android.ui.fragment.ordercancel.confirmation.ConfirmationFragment_MembersInjector;
import com.dalmerio.mc.client.android.ui.fragment.runlist.history.HistoryRunsFragment;
import com.dalmerio.mc.client.android.util.ImageUtils;
import com.dalmerio.mc.client.android.util.PhotoUtils;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {

  private Provider<Settings> provideSettingsProvider;
  private Provider<LocalizationUtils> localizationUtilsProvider;
  private Provider<PhotoUtils> photoUtilsProvider;
  private Provider<ResourceProvider> resourceProvider;
  private Provider<ImageUtils> imageUtilsProvider;
  private Provider<DialogBuilder> dialogBuilderProvider;
  private Provider<MxViewModelFactory> mxViewModelFactoryProvider;

  private final class AttachmentDialogFragmentSubcomponentBuilder
      extends ViewModule_ContributeAttachmentDialog$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.AttachmentDialogFragmentSubcomponent.Builder {
    private AttachmentDialogFragment seedInstance;

    @Override
    public ViewModule_ContributeAttachmentDialog$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.AttachmentDialogFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AttachmentDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new AttachmentDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AttachmentDialogFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class AttachmentsFragmentSubcomponentBuilder
      extends ViewModule_ContributeAttachmentsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.AttachmentsFragmentSubcomponent.Builder {
    private AttachmentsFragment seedInstance;

    @Override
    public ViewModule_ContributeAttachmentsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.AttachmentsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AttachmentsFragment.class.getCanonicalName() + " must be set");
      }
      return new AttachmentsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AttachmentsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ConfirmationFragmentSubcomponentBuilder
      extends ViewModule_ContributeConfirmationFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.ConfirmationFragmentSubcomponent.Builder {
    private ConfirmationFragment seedInstance;

    @Override
    public ViewModule_ContributeConfirmationFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.ConfirmationFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ConfirmationFragment.class.getCanonicalName() + " must be set");
      }
      return new ConfirmationFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ConfirmationFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class DeliveryFragmentSubcomponentBuilder
      extends ViewModule_ContributeDeliveryFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.DeliveryFragmentSubcomponent.Builder {
    private DeliveryFragment seedInstance;

    @Override
    public ViewModule_ContributeDeliveryFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.DeliveryFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DeliveryFragment.class.getCanonicalName() + " must be set");
      }
      return new DeliveryFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DeliveryFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class HistoryRunsFragmentSubcomponentBuilder
      extends ViewModule_ContributeHistoryRunsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.HistoryRunsFragmentSubcomponent.Builder {
    private HistoryRunsFragment seedInstance;

    @Override
    public ViewModule_ContributeHistoryRunsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.HistoryRunsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(HistoryRunsFragment.class.getCanonicalName() + " must be set");
      }
      return new HistoryRunsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HistoryRunsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class InputDialogSubcomponentBuilder
      extends ViewModule_ContributeInputDialogFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.InputDialogSubcomponent.Builder {
    private InputDialog seedInstance;

    @Override
    public ViewModule_ContributeInputDialogFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.InputDialogSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(InputDialog.class.getCanonicalName() + " must be set");
      }
      return new InputDialogSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InputDialog instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class InstructionsFragmentSubcomponentBuilder
      extends ViewModule_ContributeInstructionsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.InstructionsFragmentSubcomponent.Builder {
    private InstructionsFragment seedInstance;

    @Override
    public ViewModule_ContributeInstructionsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.InstructionsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(InstructionsFragment.class.getCanonicalName() + " must be set");
      }
      return new InstructionsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InstructionsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class NewOrderItemFragmentSubcomponentBuilder
      extends ViewModule_ContributeNewOrderItemFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.NewOrderItemFragmentSubcomponent.Builder {
    private NewOrderItemFragment seedInstance;

    @Override
    public ViewModule_ContributeNewOrderItemFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.NewOrderItemFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NewOrderItemFragment.class.getCanonicalName() + " must be set");
      }
      return new NewOrderItemFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewOrderItemFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class OrderFailReasonFragmentSubcomponentBuilder
      extends ViewModule_ContributeOrderFailReasonFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.OrderFailReasonFragmentSubcomponent.Builder {
    private OrderFailReasonFragment seedInstance;

    @Override
    public ViewModule_ContributeOrderFailReasonFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.OrderFailReasonFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OrderFailReasonFragment.class.getCanonicalName() + " must be set");
      }
      return new OrderFailReasonFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OrderFailReasonFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class OrderItemsFragmentSubcomponentBuilder
      extends ViewModule_ContributeOrderItemsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.OrderItemsFragmentSubcomponent.Builder {
    private OrderItemsFragment seedInstance;

    @Override
    public ViewModule_ContributeOrderItemsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.OrderItemsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OrderItemsFragment.class.getCanonicalName() + " must be set");
      }
      return new OrderItemsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OrderItemsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SuccessfulCancellationFragmentSubcomponentBuilder
      extends ViewModule_ContributeSuccessCancelOrderFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease
              .SuccessfulCancellationFragmentSubcomponent
              .Builder {
    private SuccessfulCancellationFragment seedInstance;

    @Override
    public ViewModule_ContributeSuccessCancelOrderFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.SuccessfulCancellationFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SuccessfulCancellationFragment.class.getCanonicalName() + " must be set");
      }
      return new SuccessfulCancellationFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SuccessfulCancellationFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class AttachmentDialogFragmentSubcomponentImpl
      implements ViewModule_ContributeAttachmentDialog$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.AttachmentDialogFragmentSubcomponent {
    private AttachmentDialogFragmentSubcomponentImpl(
        AttachmentDialogFragmentSubcomponentBuilder builder) {


    }

    @Override
    public void inject(AttachmentDialogFragment fragment) {

    }
  }

  private final class AttachmentsFragmentSubcomponentImpl
      implements ViewModule_ContributeAttachmentsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.AttachmentsFragmentSubcomponent {
    private AttachmentsFragmentSubcomponentImpl(AttachmentsFragmentSubcomponentBuilder builder) {


    }

    @Override
    public void inject(AttachmentsFragment fragment) {
      injectAttachmentsFragment(fragment);
    }

    private AttachmentsFragment injectAttachmentsFragment(AttachmentsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, mxViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ConfirmationFragmentSubcomponentImpl
      implements ViewModule_ContributeConfirmationFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.ConfirmationFragmentSubcomponent {
    private ConfirmationFragmentSubcomponentImpl(
        ConfirmationFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(ConfirmationFragment fragment) {
      injectConfirmationFragment(fragment);
    }

    private ConfirmationFragment injectConfirmationFragment(ConfirmationFragment instance) {
      BaseFragment_MembersInjector
              .injectViewModelFactory(instance, mxViewModelFactoryProvider.get());
      ConfirmationFragment_MembersInjector
              .injectDialogBuilder(instance, dialogBuilderProvider.get());
      ConfirmationFragment_MembersInjector
              .injectPhotoUtils(instance, photoUtilsProvider.get());

      return instance;
    }
  }

  private final class DeliveryFragmentSubcomponentImpl
      implements ViewModule_ContributeDeliveryFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.DeliveryFragmentSubcomponent {
    private DeliveryFragmentSubcomponentImpl(DeliveryFragmentSubcomponentBuilder builder) {


    }

    @Override
    public void inject(DeliveryFragment fragment) {
      injectDeliveryFragment(fragment);
    }

    private DeliveryFragment injectDeliveryFragment(DeliveryFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, mxViewModelFactoryProvider.get());
      DeliveryFragment_MembersInjector.injectDialogBuilder(instance, dialogBuilderProvider.get());
      DeliveryFragment_MembersInjector.injectImageUtils(instance, imageUtilsProvider.get());
      DeliveryFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());

      return instance;
    }
  }

  private final class HistoryRunsFragmentSubcomponentImpl
      implements ViewModule_ContributeHistoryRunsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.HistoryRunsFragmentSubcomponent {
    private HistoryRunsFragmentSubcomponentImpl(HistoryRunsFragmentSubcomponentBuilder builder) {


    }

    @Override
    public void inject(HistoryRunsFragment fragment) {
      injectHistoryRunsFragment(fragment);
    }

    private HistoryRunsFragment injectHistoryRunsFragment(HistoryRunsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, mxViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class InputDialogSubcomponentImpl
      implements ViewModule_ContributeInputDialogFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.InputDialogSubcomponent {
    private InputDialogSubcomponentImpl(InputDialogSubcomponentBuilder builder) {


    }

    @Override
    public void inject(InputDialog dialog) {

    }
  }

  private final class InstructionsFragmentSubcomponentImpl
      implements ViewModule_ContributeInstructionsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.InstructionsFragmentSubcomponent {
    private InstructionsFragmentSubcomponentImpl(
        InstructionsFragmentSubcomponentBuilder builder) {


    }

    @Override
    public void inject(InstructionsFragment fragment) {
      injectInstructionsFragment(fragment);
    }

    private InstructionsFragment injectInstructionsFragment(InstructionsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, mxViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class NewOrderItemFragmentSubcomponentImpl
      implements ViewModule_ContributeNewOrderItemFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.NewOrderItemFragmentSubcomponent {
    private NewOrderItemFragmentSubcomponentImpl(
        NewOrderItemFragmentSubcomponentBuilder builder) {


    }

    @Override
    public void inject(NewOrderItemFragment fragment) {
      injectNewOrderItemFragment(fragment);
    }

    private NewOrderItemFragment injectNewOrderItemFragment(NewOrderItemFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, mxViewModelFactoryProvider.get());
      NewOrderItemFragment_MembersInjector.injectDialogBuilder(instance, dialogBuilderProvider.get());
      NewOrderItemFragment_MembersInjector.injectLocalizationUtils(instance, localizationUtilsProvider.get());
      return instance;
    }
  }

  private final class OrderFailReasonFragmentSubcomponentImpl
      implements ViewModule_ContributeOrderFailReasonFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.OrderFailReasonFragmentSubcomponent {
    private OrderFailReasonFragmentSubcomponentImpl(
        OrderFailReasonFragmentSubcomponentBuilder builder) {


    }

    @Override
    public void inject(OrderFailReasonFragment fragment) {
      injectOrderFailReasonFragment(fragment);
    }

    private OrderFailReasonFragment injectOrderFailReasonFragment(
        OrderFailReasonFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, mxViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class OrderItemsFragmentSubcomponentImpl
      implements ViewModule_ContributeOrderItemsFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.OrderItemsFragmentSubcomponent {
    private OrderItemsFragmentSubcomponentImpl(OrderItemsFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(OrderItemsFragment fragment) {
      injectOrderItemsFragment(fragment);
    }

    private OrderItemsFragment injectOrderItemsFragment(OrderItemsFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, mxViewModelFactoryProvider.get());
      OrderItemsFragment_MembersInjector.injectDialogBuilder(instance, dialogBuilderProvider.get());
      OrderItemsFragment_MembersInjector
              .injectLocalizationUtils(instance, localizationUtilsProvider.get());
      OrderItemsFragment_MembersInjector
              .injectSettings(instance, provideSettingsProvider.get());

      return instance;
    }
  }

  private final class SuccessfulCancellationFragmentSubcomponentImpl
      implements ViewModule_ContributeSuccessCancelOrderFragment$maxoptra_android_5_0_16_6020_7106020_ruGooglePlayRelease.SuccessfulCancellationFragmentSubcomponent {
    private SuccessfulCancellationFragmentSubcomponentImpl(
        SuccessfulCancellationFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(SuccessfulCancellationFragment fragment) {
      injectSuccessfulCancellationFragment(fragment);
    }

    private SuccessfulCancellationFragment injectSuccessfulCancellationFragment(
        SuccessfulCancellationFragment instance) {
      BaseFragment_MembersInjector
              .injectViewModelFactory(instance, mxViewModelFactoryProvider.get());
      return instance;
    }
  }
}
