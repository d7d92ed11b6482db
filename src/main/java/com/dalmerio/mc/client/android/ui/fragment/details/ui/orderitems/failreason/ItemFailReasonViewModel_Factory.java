/*
 * Supplies ItemFailReasonViewModel instances for dependency injection from a database provider and
 * a settings provider. get and provideInstance resolve both providers at call time and construct a
 * new view model on every call. newItemFailReasonViewModel builds one from instances the caller
 * already holds, with no provider involved.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.failreason;

import com.dalmerio.mc.client.android.common.Settings;
import com.dalmerio.mc.client.android.db.room.MxDb;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ItemFailReasonViewModel_Factory implements Factory<ItemFailReasonViewModel> {
  private final Provider<MxDb> mxDbProvider;

  private final Provider<Settings> settingsProvider;

  public ItemFailReasonViewModel_Factory(Provider<MxDb> mxDbProvider,
      Provider<Settings> settingsProvider) {
    this.mxDbProvider = mxDbProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ItemFailReasonViewModel get() {
    return provideInstance(mxDbProvider, settingsProvider);
  }

  public static ItemFailReasonViewModel provideInstance(Provider<MxDb> mxDbProvider,
      Provider<Settings> settingsProvider) {
    // The database is resolved before the settings, since Java evaluates arguments left to right
    // in the constructor's parameter order.
    return new ItemFailReasonViewModel(mxDbProvider.get(), settingsProvider.get());
  }

  public static ItemFailReasonViewModel_Factory create(Provider<MxDb> mxDbProvider,
      Provider<Settings> settingsProvider) {
    return new ItemFailReasonViewModel_Factory(mxDbProvider, settingsProvider);
  }

  public static ItemFailReasonViewModel newItemFailReasonViewModel(MxDb mxDb, Settings settings) {
    return new ItemFailReasonViewModel(mxDb, settings);
  }
}
