/*
 * Builds NotificationPlayer from a Context. get() resolves the Context Provider at call time and
 * constructs a new player each time. create() just wraps the Provider, and newNotificationPlayer
 * takes a Context directly.
 */
package com.dalmerio.mc.client.android.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationPlayer_Factory implements Factory<NotificationPlayer> {
  private final Provider<Context> contextProvider;

  public NotificationPlayer_Factory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationPlayer get() {
    return provideInstance(contextProvider);
  }

  public static NotificationPlayer provideInstance(
      Provider<Context> contextProvider) {
    // The Context comes from the Provider on every call.
    return new NotificationPlayer(contextProvider.get());
  }

  public static NotificationPlayer_Factory create(
      Provider<Context> contextProvider) {
    return new NotificationPlayer_Factory(contextProvider);
  }

  public static NotificationPlayer newNotificationPlayer(
      Context context) {
    return new NotificationPlayer(context);
  }
}
