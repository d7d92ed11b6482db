/*
 * Carries the one required "account" string for the login screen between a navigation Bundle and
 * typed code. fromBundle checks that the key exists and holds a non-null value before storing it,
 * getAccount reads it back, and toBundle writes it under the same key, so an instance passed
 * through toBundle and then fromBundle comes out equal. The nested Builder keeps its own map,
 * starts from an account string or from an existing instance, and copies that map into each
 * instance it builds.
 */
package com.dalmerio.mc.client.android.ui.fragment.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LoginScreenFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name; fromBundle and the Builder store only the "account" key, as a String
     * they have checked is non-null.
     */
    @NonNull
    private final HashMap arguments;

    private LoginScreenFragmentArgs() {
        this.arguments = new HashMap();
    }

    @SuppressWarnings("unchecked")
    private LoginScreenFragmentArgs(HashMap argumentsMap) {
        // Copies the builder's map instead of sharing it, so later setAccount calls on that
        // Builder do not change instances it already built.
        this.arguments = new HashMap();
        arguments.putAll(argumentsMap);
    }

    @NonNull
    public static LoginScreenFragmentArgs fromBundle(@NonNull Bundle bundle) {
        LoginScreenFragmentArgs __result = new LoginScreenFragmentArgs();
        bundle.setClassLoader(LoginScreenFragmentArgs.class.getClassLoader());
        // An absent key and a present key holding null both throw IllegalArgumentException, so a
        // returned instance always has a non-null account.
        if (bundle.containsKey("account")) {
            String account;
            account = bundle.getString("account");
            if (account == null) {
                throw new IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("account", account);
        } else {
            throw new IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAccount() {
        return (String) arguments.get("account");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("account")) {
            String account = (String) arguments.get("account");
            __result.putString("account", account);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        LoginScreenFragmentArgs that = (LoginScreenFragmentArgs) object;
        // Key presence is compared before the values, so an instance holding "account" never
        // equals one without it.
        if (arguments.containsKey("account") != that.arguments.containsKey("account")) {
            return false;
        }
        if (getAccount() != null ? !getAccount().equals(that.getAccount()) : that.getAccount() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With one field the result is 31 + account.hashCode(); for example account "a", whose
        // hash is 97, gives 128, and a null account gives 31.
        result = 31 * result + (getAccount() != null ? getAccount().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LoginScreenFragmentArgs{"
                + "account=" + getAccount()
                + "}";
    }

    public static class Builder {
        @NonNull
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(LoginScreenFragmentArgs original) {
            // Copies the entries, so changes made through this Builder leave the original instance
            // unchanged.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull String account) {
            // Checked explicitly as in fromBundle, since the @NonNull annotation alone is not
            // enforced at run time.
            if (account == null) {
                throw new IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("account", account);
        }

        @NonNull
        public LoginScreenFragmentArgs build() {
            LoginScreenFragmentArgs result = new LoginScreenFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setAccount(@NonNull String account) {
            if (account == null) {
                throw new IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.");
            }
            // Replaces any earlier account and returns this so calls can be chained before
            // build().
            this.arguments.put("account", account);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getAccount() {
            return (String) arguments.get("account");
        }
    }
}
