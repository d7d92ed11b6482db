/*
 * Builds the navigation requests the login screen can issue, each tied to an action id from R. Two
 * of the actions carry no arguments and come back as ActionOnlyNavDirections. returnToAccount
 * gives a mutable ReturnToAccount whose optional "wasOpen" flag is written into the Bundle from
 * getArguments, with false used when it was never set.
 */
package com.dalmerio.mc.client.android.ui.fragment.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dalmerio.mc.client.android.R;

import java.util.HashMap;

public class LoginScreenFragmentDirections {
    /**
     * Private so the class is used only through its static methods.
     */
    private LoginScreenFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionSuccessLogin() {
        return new ActionOnlyNavDirections(R.id.actionSuccessLogin);
    }

    @NonNull
    public static ReturnToAccount returnToAccount() {
        return new ReturnToAccount();
    }

    @NonNull
    public static NavDirections actionSettings() {
        return new ActionOnlyNavDirections(R.id.actionSettings);
    }

    public static class ReturnToAccount implements NavDirections {

        /**
         * Holds "wasOpen" only after setWasOpen has been called; getArguments covers the unset
         * case.
         */
        private final HashMap arguments = new HashMap();

        private ReturnToAccount() {
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ReturnToAccount setWasOpen(boolean wasOpen) {
            // Stores the flag boxed in the map and returns this, so it can be chained onto
            // returnToAccount().
            this.arguments.put("wasOpen", wasOpen);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The destination always receives a "wasOpen" boolean: the set value, or false if none
            // was set, so returnToAccount().getArguments() gives wasOpen=false.
            if (arguments.containsKey("wasOpen")) {
                boolean wasOpen = (boolean) arguments.get("wasOpen");
                __result.putBoolean("wasOpen", wasOpen);
            } else {
                __result.putBoolean("wasOpen", false);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.returnToAccount;
        }

        @SuppressWarnings("unchecked")
        public boolean getWasOpen() {
            return (boolean) arguments.get("wasOpen");
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ReturnToAccount that = (ReturnToAccount) object;
            // An instance where setWasOpen was called never equals one where it was not, even if
            // the set value is the default false.
            if (arguments.containsKey("wasOpen") != that.arguments.containsKey("wasOpen")) {
                return false;
            }
            if (getWasOpen() != that.getWasOpen()) {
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
            // Folds in the flag, then the action id: the result is 31 × (31 + flag) + actionId, so
            // true gives 992 + actionId and false gives 961 + actionId.
            result = 31 * result + (getWasOpen() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ReturnToAccount(actionId=" + getActionId() + "){"
                    + "wasOpen=" + getWasOpen()
                    + "}";
        }
    }
}
