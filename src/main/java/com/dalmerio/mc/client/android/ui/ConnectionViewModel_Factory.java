/*
 * Builds ConnectionViewModel objects from a held ConnectionManager provider. get() routes through
 * provideInstance, which fetches the manager and calls the constructor, so every get() yields a
 * new view model. newConnectionViewModel skips the provider for callers that already hold a
 * manager.
 */
package com.dalmerio.mc.client.android.ui;

import com.dalmerio.mc.client.android.connection.ConnectionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectionViewModel_Factory implements Factory<ConnectionViewModel> {
  private final Provider<ConnectionManager> connectionManagerProvider;

  public ConnectionViewModel_Factory(Provider<ConnectionManager> connectionManagerProvider) {
    this.connectionManagerProvider = connectionManagerProvider;
  }

  @Override
  public ConnectionViewModel get() {
    return provideInstance(connectionManagerProvider);
  }

  public static ConnectionViewModel provideInstance(
      Provider<ConnectionManager> connectionManagerProvider) {
    return new ConnectionViewModel(connectionManagerProvider.get());
  }

  /**
   * Equivalent to the constructor; it stores the provider and makes no get() call.
   */
  public static ConnectionViewModel_Factory create(
      Provider<ConnectionManager> connectionManagerProvider) {
    return new ConnectionViewModel_Factory(connectionManagerProvider);
  }

  public static ConnectionViewModel newConnectionViewModel(
      ConnectionManager connectionManager) {
    return new ConnectionViewModel(connectionManager);
  }
}
