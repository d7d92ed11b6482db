/*
 * Creates the navigation action that leads from the account screen to login and carries a required
 * "account" string. actionLogin is the only way to obtain an ActionLogin. The action stores the
 * account in a HashMap, rejects null on every write, and exposes the value both as a Bundle
 * through getArguments and directly through getAccount. The action id comes from R.id.actionLogin,
 * and equality and hashing cover both the account and that id.
 */
package com.dalmerio.mc.client.android.ui.fragment.account;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dalmerio.mc.client.android.R;

import java.util.HashMap;

public class AccountScreenFragmentDirections {
    private AccountScreenFragmentDirections() {
    }

    @NonNull
    public static ActionLogin actionLogin(@NonNull String account) {
        return new ActionLogin(account);
    }

    public static class ActionLogin implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionLogin(@NonNull String account) {
            // @NonNull is only an annotation with no runtime effect, so this explicit check is
            // what actually rejects null at runtime.
            if (account == null) {
                throw new IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("account", account);
        }

        @NonNull
        public ActionLogin setAccount(@NonNull String account) {
            if (account == null) {
                throw new IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.");
            }
            // Replaces the stored account and returns the same instance, allowing chained calls.
            this.arguments.put("account", account);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The constructor always stores "account", so in practice the Bundle always contains
            // it.
            if (arguments.containsKey("account")) {
                String account = (String) arguments.get("account");
                __result.putString("account", account);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.actionLogin;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public String getAccount() {
            return (String) arguments.get("account");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionLogin that = (ActionLogin) object;
            if (arguments.containsKey("account") != that.arguments.containsKey("account")) {
                return false;
            }
            // Compares account strings by value with a null-safe check, then compares action ids.
            if (getAccount() != null ? !getAccount().equals(that.getAccount()) : that.getAccount() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Example: for an account whose hashCode is h and action id a, the result is
            // 31*(31*1+h)+a.
            result = 31 * result + (getAccount() != null ? getAccount().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionLogin(actionId=" + getActionId() + "){"
                    + "account=" + getAccount()
                    + "}";
        }
    }
}
