/*
 * Creates SuccessfulCancellationViewModel instances for Dagger from three providers: database,
 * order action processor and analytics log. get() resolves each provider at call time and passes
 * the results to the constructor, so every call builds a new view model. Any sharing of the
 * dependencies comes from the providers themselves. create wraps the providers into a factory,
 * while newSuccessfulCancellationViewModel takes dependencies that are already resolved.
 */
package com.dalmerio.mc.client.android.ui.fragment.cancelation;

import com.dalmerio.mc.client.android.db.OrderActionProcessor;
import com.dalmerio.mc.client.android.db.room.MxDb;
import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuccessfulCancellationViewModel_Factory implements Factory<SuccessfulCancellationViewModel> {
  /**
   * The providers are stored unresolved; nothing is fetched until get() or provideInstance runs.
   */
  private final Provider<MxDb> mxDbProvider;

  private final Provider<OrderActionProcessor> orderActionProcessorProvider;

  private final Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider;

  public SuccessfulCancellationViewModel_Factory(Provider<MxDb> mxDbProvider,
      Provider<OrderActionProcessor> orderActionProcessorProvider,
      Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider) {
    this.mxDbProvider = mxDbProvider;
    this.orderActionProcessorProvider = orderActionProcessorProvider;
    this.firebaseAnalyticsLogProvider = firebaseAnalyticsLogProvider;
  }

  @Override
  public SuccessfulCancellationViewModel get() {
    return provideInstance(mxDbProvider, orderActionProcessorProvider, firebaseAnalyticsLogProvider);
  }

  public static SuccessfulCancellationViewModel provideInstance(
      Provider<MxDb> mxDbProvider, Provider<OrderActionProcessor> orderActionProcessorProvider,
      Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider) {
    // Queries the providers in constructor-argument order, so a failure in an earlier provider
    // stops the later ones from being asked.
    return new SuccessfulCancellationViewModel(mxDbProvider.get(), orderActionProcessorProvider.get(), firebaseAnalyticsLogProvider.get());
  }

  public static SuccessfulCancellationViewModel_Factory create(
      Provider<MxDb> mxDbProvider, Provider<OrderActionProcessor> orderActionProcessorProvider,
      Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider) {
    return new SuccessfulCancellationViewModel_Factory(mxDbProvider, orderActionProcessorProvider, firebaseAnalyticsLogProvider);
  }

  public static SuccessfulCancellationViewModel newSuccessfulCancellationViewModel(
      MxDb mxDb, OrderActionProcessor orderActionProcessor,
      FirebaseAnalyticsLog firebaseAnalyticsLog) {
    return new SuccessfulCancellationViewModel(mxDb, orderActionProcessor, firebaseAnalyticsLog);
  }
}
