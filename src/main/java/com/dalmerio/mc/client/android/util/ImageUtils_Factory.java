/*
 * ImageUtils needs no dependencies, so one shared factory object serves all callers, while get()
 * still makes a new ImageUtils each time.
 */
package com.dalmerio.mc.client.android.util;

import dagger.internal.Factory;

public final class ImageUtils_Factory implements Factory<ImageUtils> {
  private static final ImageUtils_Factory INSTANCE = new ImageUtils_Factory();

  @Override
  public ImageUtils get() {
    return provideInstance();
  }

  public static ImageUtils provideInstance() {
    return new ImageUtils();
  }

  public static ImageUtils_Factory create() {
    return INSTANCE;
  }

  public static ImageUtils newImageUtils() {
    return new ImageUtils();
  }
}
