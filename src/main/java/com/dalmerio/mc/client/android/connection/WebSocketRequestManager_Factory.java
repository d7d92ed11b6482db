/*
 * Supplies WebSocketRequestManager instances for dependency injection. create always returns the
 * one shared factory. get, provideInstance and newWebSocketRequestManager each build a new
 * manager, so any single-instance scoping has to come from the caller.
 */
package com.dalmerio.mc.client.android.connection;

import dagger.internal.Factory;

public final class WebSocketRequestManager_Factory implements Factory<WebSocketRequestManager> {
  private static final WebSocketRequestManager_Factory INSTANCE = new WebSocketRequestManager_Factory();

  @Override
  public WebSocketRequestManager get() {
    return provideInstance();
  }

  public static WebSocketRequestManager provideInstance() {
    return new WebSocketRequestManager();
  }

  public static WebSocketRequestManager_Factory create() {
    return INSTANCE;
  }

  public static WebSocketRequestManager newWebSocketRequestManager() {
    return new WebSocketRequestManager();
  }
}
