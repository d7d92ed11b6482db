/*
 * Exposes the single navigation action from the map run details screen to order details, which
 * carries three required strings: orderReference, routePointReference and routeReference. The
 * static factory builds the action object. Its setters replace a value and return the same object
 * for chaining. getArguments copies the map into a new Bundle for the navigation library, and
 * getActionId names the action resource. equals and hashCode cover all three strings plus the
 * action id.
 */
package com.dalmerio.mc.client.android.ui.fragment.mapdetails;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dalmerio.mc.client.android.R;

import java.util.HashMap;

public class MapRunDetailsFragmentDirections {
  /**
   * Private and empty, so the class is used only through its static factory method.
   */
  private MapRunDetailsFragmentDirections() {
  }

  @NonNull
  public static ActionMapRunDetailsToOrderDetails actionMapRunDetailsToOrderDetails(
      @NonNull String orderReference, @NonNull String routePointReference,
      @NonNull String routeReference) {
    return new ActionMapRunDetailsToOrderDetails(orderReference, routePointReference, routeReference);
  }

  public static class ActionMapRunDetailsToOrderDetails implements NavDirections {
    /**
     * Raw map keyed by argument name; each getter casts back to String, so only Strings are stored
     * here.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Checks run in parameter order, so the first null argument throws before later ones are
     * looked at, and the half-filled object is never returned.
     */
    private ActionMapRunDetailsToOrderDetails(@NonNull String orderReference,
        @NonNull String routePointReference, @NonNull String routeReference) {
      if (orderReference == null) {
        throw new IllegalArgumentException("Argument \"orderReference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderReference", orderReference);
      if (routePointReference == null) {
        throw new IllegalArgumentException("Argument \"routePointReference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routePointReference", routePointReference);
      if (routeReference == null) {
        throw new IllegalArgumentException("Argument \"routeReference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routeReference", routeReference);
    }

    @NonNull
    public ActionMapRunDetailsToOrderDetails setOrderReference(@NonNull String orderReference) {
      if (orderReference == null) {
        throw new IllegalArgumentException("Argument \"orderReference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderReference", orderReference);
      return this;
    }

    @NonNull
    public ActionMapRunDetailsToOrderDetails setRoutePointReference(@NonNull String routePointReference) {
      if (routePointReference == null) {
        throw new IllegalArgumentException("Argument \"routePointReference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routePointReference", routePointReference);
      return this;
    }

    @NonNull
    public ActionMapRunDetailsToOrderDetails setRouteReference(@NonNull String routeReference) {
      if (routeReference == null) {
        throw new IllegalArgumentException("Argument \"routeReference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routeReference", routeReference);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a fresh Bundle on each call, so edits to the returned Bundle do not reach this
      // action's map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("orderReference")) {
        String orderReference = (String) arguments.get("orderReference");
        __result.putString("orderReference", orderReference);
      }
      if (arguments.containsKey("routePointReference")) {
        String routePointReference = (String) arguments.get("routePointReference");
        __result.putString("routePointReference", routePointReference);
      }
      if (arguments.containsKey("routeReference")) {
        String routeReference = (String) arguments.get("routeReference");
        __result.putString("routeReference", routeReference);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Returns the same resource constant for every instance of this class.
      return R.id.action_mapRunDetails_to_orderDetails;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrderReference() {
      return (String) arguments.get("orderReference");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRoutePointReference() {
      return (String) arguments.get("routePointReference");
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
      ActionMapRunDetailsToOrderDetails that = (ActionMapRunDetailsToOrderDetails) object;
      // For each argument, key presence is compared first and the value second, in the same order
      // as the getters.
      if (arguments.containsKey("orderReference") != that.arguments.containsKey("orderReference")) {
        return false;
      }
      if (getOrderReference() != null ? !getOrderReference().equals(that.getOrderReference()) : that.getOrderReference() != null) {
        return false;
      }
      if (arguments.containsKey("routePointReference") != that.arguments.containsKey("routePointReference")) {
        return false;
      }
      if (getRoutePointReference() != null ? !getRoutePointReference().equals(that.getRoutePointReference()) : that.getRoutePointReference() != null) {
        return false;
      }
      if (arguments.containsKey("routeReference") != that.arguments.containsKey("routeReference")) {
        return false;
      }
      if (getRouteReference() != null ? !getRouteReference().equals(that.getRouteReference()) : that.getRouteReference() != null) {
        return false;
      }
      // Compares a value that is the same constant for every instance, so in practice equality
      // rests on the three strings.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Computes (((31 + h(order)) * 31 + h(routePoint)) * 31 + h(route)) * 31 + actionId, with 0
      // for a null string and int overflow wrapping silently.
      result = 31 * result + (getOrderReference() != null ? getOrderReference().hashCode() : 0);
      result = 31 * result + (getRoutePointReference() != null ? getRoutePointReference().hashCode() : 0);
      result = 31 * result + (getRouteReference() != null ? getRouteReference().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id first and then the three arguments, in the same order as equals.
      return "ActionMapRunDetailsToOrderDetails(actionId=" + getActionId() + "){"
          + "orderReference=" + getOrderReference()
          + ", routePointReference=" + getRoutePointReference()
          + ", routeReference=" + getRouteReference()
          + "}";
    }
  }
}
