/*
 * Injects an AccountScreenFragment with a view-model factory and a DialogBuilder. The factory goes
 * in through BaseFragment_MembersInjector's shared setter, and the dialog builder through this
 * class's own static setter. Both providers are fixed at construction and queried once per
 * injectMembers call.
 */
package com.dalmerio.mc.client.android.ui.fragment.account;

import androidx.lifecycle.ViewModelProvider;

import com.dalmerio.mc.client.android.ui.fragment.BaseFragment_MembersInjector;
import com.dalmerio.mc.client.android.ui.fragment.DialogBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountScreenFragment_MembersInjector
        implements MembersInjector<AccountScreenFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<DialogBuilder> dialogBuilderProvider;

    public AccountScreenFragment_MembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<DialogBuilder> dialogBuilderProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.dialogBuilderProvider = dialogBuilderProvider;
    }

    public static MembersInjector<AccountScreenFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<DialogBuilder> dialogBuilderProvider) {
        return new AccountScreenFragment_MembersInjector(
                viewModelFactoryProvider, dialogBuilderProvider);
    }

    @Override
    public void injectMembers(AccountScreenFragment instance) {
        // The factory is set first, through the setter shared with other fragments, and the dialog
        // builder second.
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectDialogBuilder(instance, dialogBuilderProvider.get());
    }

    public static void injectDialogBuilder(
            AccountScreenFragment instance, DialogBuilder dialogBuilder) {
        // Direct field assignment that overwrites any previous builder; a null argument is stored
        // as given.
        instance.dialogBuilder = dialogBuilder;
    }
}
