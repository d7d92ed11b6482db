/*
 * Builds AttachmentsViewModel instances for Dagger from three providers: a database handle, an
 * HTTP client and an analytics log. get() resolves each provider only when it is called, so each
 * call yields a new view model whose dependencies follow whatever scoping each provider applies.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.attachments;

import com.dalmerio.mc.client.android.db.room.MxDb;
import com.dalmerio.mc.client.android.http.HttpClient;
import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttachmentsViewModel_Factory implements Factory<AttachmentsViewModel> {
  private final Provider<MxDb> mxDbProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<FirebaseAnalyticsLog> analyticsLogProvider;

  public AttachmentsViewModel_Factory(
      Provider<MxDb> mxDbProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<FirebaseAnalyticsLog> analyticsLogProvider) {
    this.mxDbProvider = mxDbProvider;
    this.httpClientProvider = httpClientProvider;
    this.analyticsLogProvider = analyticsLogProvider;
  }

  @Override
  public AttachmentsViewModel get() {
    return provideInstance(mxDbProvider, httpClientProvider, analyticsLogProvider);
  }

  public static AttachmentsViewModel provideInstance(
      Provider<MxDb> mxDbProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<FirebaseAnalyticsLog> analyticsLogProvider) {
    // Resolves the providers in constructor-parameter order. An exception from any provider
    // propagates out unchanged, and no view model is built.
    return new AttachmentsViewModel(mxDbProvider.get(), httpClientProvider.get(), analyticsLogProvider.get());
  }

  /**
   * Static creator used in place of the constructor; it only stores the providers and resolves
   * nothing yet.
   */
  public static AttachmentsViewModel_Factory create(
      Provider<MxDb> mxDbProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<FirebaseAnalyticsLog> analyticsLogProvider) {
    return new AttachmentsViewModel_Factory(mxDbProvider, httpClientProvider, analyticsLogProvider);
  }

  /**
   * Constructs directly from instances the caller already holds, skipping the providers entirely.
   */
  public static AttachmentsViewModel newAttachmentsViewModel(
      MxDb mxDb,
      HttpClient httpClient,
      FirebaseAnalyticsLog analyticsLog) {
    return new AttachmentsViewModel(mxDb, httpClient, analyticsLog);
  }
}
