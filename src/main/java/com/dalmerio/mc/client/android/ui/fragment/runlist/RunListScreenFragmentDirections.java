/*
 * Builds Android Navigation directions away from the run-list screen: openRunDetails yields an
 * OpenRunDetails carrying one string argument under the key routeReference, and actionMenu yields
 * a fixed action with no arguments. Navigation reads getActionId and getArguments from either
 * object to perform the move.
 */
package com.dalmerio.mc.client.android.ui.fragment.runlist;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dalmerio.mc.client.android.R;

import java.util.HashMap;

public class RunListScreenFragmentDirections {
  private RunListScreenFragmentDirections() {
  }

  public static OpenRunDetails openRunDetails(@NonNull String routeReference) {
    return new OpenRunDetails(routeReference);
  }

  public static NavDirections actionMenu() {
    return new ActionOnlyNavDirections(R.id.actionMenu);
  }

  public static class OpenRunDetails implements NavDirections {
    /**
     * Maps argument names to values; routeReference is present from construction on, since the
     * constructor and the setter both reject null before storing.
     */
    private final HashMap arguments = new HashMap();

    private OpenRunDetails(@NonNull String routeReference) {
      if (routeReference == null) {
        throw new IllegalArgumentException("Argument \"routeReference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routeReference", routeReference);
    }

    @NonNull
    public OpenRunDetails setRouteReference(@NonNull String routeReference) {
      if (routeReference == null) {
        throw new IllegalArgumentException("Argument \"routeReference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routeReference", routeReference);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.openRunDetails;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // A fresh Bundle is built on every call, so changing the returned Bundle does not change
      // this object's stored argument.
      if (arguments.containsKey("routeReference")) {
        String routeReference = (String) arguments.get("routeReference");
        __result.putString("routeReference", routeReference);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRouteReference() {
      return (String) arguments.get("routeReference");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenRunDetails that = (OpenRunDetails) object;
      // Equal only when both hold or both lack the argument, the references match (null matching
      // null) and the action IDs match.
      if (arguments.containsKey("routeReference") != that.arguments.containsKey("routeReference")) {
        return false;
      }
      if (getRouteReference() != null ? !getRouteReference().equals(that.getRouteReference()) : that.getRouteReference() != null) {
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
      // Combines the reference hash and action ID with multiplier 31, consistent with equals; with
      // a null reference the result is 31*31 + actionId, i.e. 961 + actionId.
      result = 31 * result + (getRouteReference() != null ? getRouteReference().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenRunDetails(actionId=" + getActionId() + "){"
          + "routeReference=" + getRouteReference()
          + "}";
    }
  }
}
