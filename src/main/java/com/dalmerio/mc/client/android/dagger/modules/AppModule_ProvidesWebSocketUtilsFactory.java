/*
 * Supplies WebSocketMessagesUtils objects to Dagger by calling providesWebSocketUtils on the
 * AppModule held since construction. A get call goes through provideInstance to
 * proxyProvidesWebSocketUtils, which throws a NullPointerException with the quoted message if the
 * module returns null. Nothing is cached in this class, so every get call runs the module method
 * again.
 */
package com.dalmerio.mc.client.android.dagger.modules;

import com.dalmerio.mc.client.android.util.WebSocketMessagesUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesWebSocketUtilsFactory implements Factory<WebSocketMessagesUtils> {
  private final AppModule module;

  public AppModule_ProvidesWebSocketUtilsFactory(
      AppModule module) {
    this.module = module;
  }

  @Override
  public WebSocketMessagesUtils get() {
    return provideInstance(module);
  }

  public static WebSocketMessagesUtils provideInstance(
      AppModule module) {
    return proxyProvidesWebSocketUtils(module);
  }

  public static AppModule_ProvidesWebSocketUtilsFactory create(
      AppModule module) {
    return new AppModule_ProvidesWebSocketUtilsFactory(module);
  }

  public static WebSocketMessagesUtils proxyProvidesWebSocketUtils(
      AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesWebSocketUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
