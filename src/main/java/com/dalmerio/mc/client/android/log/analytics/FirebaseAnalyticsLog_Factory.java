/*
 * Builds FirebaseAnalyticsLog objects for Dagger from one BundleForLogs dependency, taken either
 * from a held provider or from a value the caller already has.
 */
package com.dalmerio.mc.client.android.log.analytics;

import com.dalmerio.mc.client.android.util.BundleForLogs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseAnalyticsLog_Factory implements Factory<FirebaseAnalyticsLog> {
  /**
   * This provider is read only when get() runs, so the BundleForLogs is fetched for each object
   * built, not when the factory is made.
   */
  private final Provider<BundleForLogs> bundleForLogsProvider;

  public FirebaseAnalyticsLog_Factory(Provider<BundleForLogs> bundleForLogsProvider) {
    this.bundleForLogsProvider = bundleForLogsProvider;
  }

  @Override
  public FirebaseAnalyticsLog get() {
    // Nothing is cached, so two calls mean two provider lookups and two distinct
    // FirebaseAnalyticsLog objects.
    return provideInstance(bundleForLogsProvider);
  }

  public static FirebaseAnalyticsLog provideInstance(
      Provider<BundleForLogs> bundleForLogsProvider) {
    return new FirebaseAnalyticsLog(bundleForLogsProvider.get());
  }

  public static FirebaseAnalyticsLog_Factory create(
      Provider<BundleForLogs> bundleForLogsProvider) {
    return new FirebaseAnalyticsLog_Factory(bundleForLogsProvider);
  }

  public static FirebaseAnalyticsLog newFirebaseAnalyticsLog(BundleForLogs bundleForLogs) {
    return new FirebaseAnalyticsLog(bundleForLogs);
  }
}
