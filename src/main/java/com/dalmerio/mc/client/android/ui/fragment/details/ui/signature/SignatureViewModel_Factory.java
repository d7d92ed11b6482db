/*
 * Builds SignatureViewModel from five providers, given in the order of the constructor's
 * parameters. get reads every provider again on each call, so each call returns a new view model
 * made from the values the providers give at that moment. create wraps the providers into a
 * factory, and newSignatureViewModel builds one from instances already at hand.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.signature;

import com.dalmerio.mc.client.android.db.room.MxDb;
import com.dalmerio.mc.client.android.log.analytics.FirebaseAnalyticsLog;
import com.dalmerio.mc.client.android.providers.ResourceProvider;
import com.dalmerio.mc.client.android.repository.RoutesRepository;
import com.dalmerio.mc.client.android.util.BackPressSubject;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a dagger Factory it is also a Provider of SignatureViewModel, so it can be passed wherever a
 * provider of the view model is expected.
 */
public final class SignatureViewModel_Factory implements Factory<SignatureViewModel> {
  private final Provider<MxDb> mxDbProvider;

  private final Provider<RoutesRepository> routesRepositoryProvider;

  private final Provider<BackPressSubject> backPressSubjectProvider;

  private final Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public SignatureViewModel_Factory(
      Provider<MxDb> mxDbProvider,
      Provider<RoutesRepository> routesRepositoryProvider,
      Provider<BackPressSubject> backPressSubjectProvider,
      Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.mxDbProvider = mxDbProvider;
    this.routesRepositoryProvider = routesRepositoryProvider;
    this.backPressSubjectProvider = backPressSubjectProvider;
    this.firebaseAnalyticsLogProvider = firebaseAnalyticsLogProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public SignatureViewModel get() {
    return provideInstance(mxDbProvider, routesRepositoryProvider, backPressSubjectProvider, firebaseAnalyticsLogProvider, resourceProvider);
  }

  public static SignatureViewModel provideInstance(
      Provider<MxDb> mxDbProvider,
      Provider<RoutesRepository> routesRepositoryProvider,
      Provider<BackPressSubject> backPressSubjectProvider,
      Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider,
      Provider<ResourceProvider> resourceProvider) {
    // Arguments must stay in the constructor's order: database, routes repository, back-press
    // subject, analytics log, resource provider. All five types differ, so a mix-up fails to
    // compile.
    return new SignatureViewModel(mxDbProvider.get(), routesRepositoryProvider.get(), backPressSubjectProvider.get(), firebaseAnalyticsLogProvider.get(), resourceProvider.get());
  }

  public static SignatureViewModel_Factory create(
      Provider<MxDb> mxDbProvider,
      Provider<RoutesRepository> routesRepositoryProvider,
      Provider<BackPressSubject> backPressSubjectProvider,
      Provider<FirebaseAnalyticsLog> firebaseAnalyticsLogProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new SignatureViewModel_Factory(mxDbProvider, routesRepositoryProvider, backPressSubjectProvider, firebaseAnalyticsLogProvider, resourceProvider);
  }

  public static SignatureViewModel newSignatureViewModel(
      MxDb mxDb,
      RoutesRepository routesRepository,
      BackPressSubject backPressSubject,
      FirebaseAnalyticsLog firebaseAnalyticsLog,
      ResourceProvider resourceProvider) {
    // Same order as the constructor, for callers that already hold the dependencies.
    return new SignatureViewModel(mxDb, routesRepository, backPressSubject, firebaseAnalyticsLog, resourceProvider);
  }
}
