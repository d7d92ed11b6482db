/*
 * Holds the single boolean "wasOpen" navigation argument for the account screen and converts it to
 * and from a Bundle. The value lives in a raw HashMap keyed by argument name. fromBundle and the
 * Builder fill that map, getWasOpen reads it, and toBundle writes it back, using false whenever
 * the key is absent. equals, hashCode and toString all depend on that one value.
 */
package com.dalmerio.mc.client.android.ui.fragment.account;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AccountScreenFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private AccountScreenFragmentArgs() {
    }

    private AccountScreenFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static AccountScreenFragmentArgs fromBundle(Bundle bundle) {
        AccountScreenFragmentArgs __result = new AccountScreenFragmentArgs();
        // Setting the class loader lets Bundle unmarshal app classes if it holds Parcelable
        // values; only a boolean is read here.
        bundle.setClassLoader(AccountScreenFragmentArgs.class.getClassLoader());
        // A missing key yields false, so fromBundle(new Bundle()).getWasOpen() returns false
        // instead of failing.
        if (bundle.containsKey("wasOpen")) {
            boolean wasOpen;
            wasOpen = bundle.getBoolean("wasOpen");
            __result.arguments.put("wasOpen", wasOpen);
        } else {
            __result.arguments.put("wasOpen", false);
        }
        return __result;
    }

    public boolean getWasOpen() {
        // Requires that "wasOpen" is present, because unboxing a missing entry throws
        // NullPointerException. fromBundle always stores it, but Builder.build() does so only if
        // setWasOpen was called.
        return (boolean) arguments.get("wasOpen");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("wasOpen")) {
            boolean wasOpen = (boolean) arguments.get("wasOpen");
            __result.putBoolean("wasOpen", wasOpen);
        } else {
            __result.putBoolean("wasOpen", false);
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
        AccountScreenFragmentArgs that = (AccountScreenFragmentArgs) object;
        // Presence of the key is compared before the value, so both objects must agree on whether
        // the argument was set at all.
        if (arguments.containsKey("wasOpen") != that.arguments.containsKey("wasOpen")) {
            return false;
        }
        if (getWasOpen() != that.getWasOpen()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: true gives 31*1+1 = 32, and false gives 31.
        result = 31 * result + (getWasOpen() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AccountScreenFragmentArgs{"
                + "wasOpen=" + getWasOpen()
                + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        @SuppressWarnings("unchecked")
        public Builder(AccountScreenFragmentArgs original) {
            // Copies the entries, so changes made through this builder leave the original args
            // unchanged.
            this.arguments.putAll(original.arguments);
        }

        public AccountScreenFragmentArgs build() {
            // The private constructor copies the builder's map with putAll, so setting wasOpen
            // again on the builder does not alter args already built.
            AccountScreenFragmentArgs result = new AccountScreenFragmentArgs(arguments);
            return result;
        }

        public Builder setWasOpen(boolean wasOpen) {
            this.arguments.put("wasOpen", wasOpen);
            return this;
        }

        @SuppressWarnings("unchecked")
        public boolean getWasOpen() {
            return (boolean) arguments.get("wasOpen");
        }
    }
}
