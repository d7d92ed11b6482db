/*
 * Builds navigation requests that leave the order-item information screen by one of two actions:
 * one carries an item id plus order, route-point and route references, the other carries a
 * description text. The constructors are private, so the static factory methods are the only way
 * to create these requests. Each request keeps its arguments in a raw map keyed by argument name,
 * and its setters can replace those values after creation. When the navigation framework asks for
 * getActionId and getArguments, the map is copied into a Bundle. Null strings are rejected with
 * IllegalArgumentException at creation and in each setter.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.showitem;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dalmerio.mc.client.android.R;

import java.util.HashMap;

/**
 * The private constructor stops instances, so the class serves only as a holder of static factory
 * methods.
 */
public class OrderItemInformationFragmentDirections {
  private OrderItemInformationFragmentDirections() {
  }

  /**
   * If any reference is null, the constructor throws before an object is returned, so callers
   * never receive a partly filled request.
   */
  public static ActionAddFailReason actionAddFailReason(int itemID, @NonNull String orderReference,
      @NonNull String routePointReference, @NonNull String routeReference) {
    return new ActionAddFailReason(itemID, orderReference, routePointReference, routeReference);
  }

  public static ActionDescription actionDescription(@NonNull String description) {
    return new ActionDescription(description);
  }

  /**
   * A navigation request whose action id and four arguments are read by the navigation framework;
   * equals and hashCode cover all of them, so two requests with the same values compare equal.
   */
  public static class ActionAddFailReason implements NavDirections {
    /**
     * A raw map from argument name to boxed value; the constructor puts all four keys and later
     * code only overwrites them, so each getter finds its key.
     */
    private final HashMap arguments = new HashMap();

    private ActionAddFailReason(int itemID, @NonNull String orderReference,
        @NonNull String routePointReference, @NonNull String routeReference) {
      // The int is boxed to Integer here and unboxed by the cast in getItemID; there is no range
      // check, so zero or negative ids pass through.
      arguments.put("itemID", itemID);
      // Each reference is checked just before it is stored, so a null in a later argument throws
      // after earlier keys were already put, but the half-filled object is dropped.
      if (orderReference == null) {
        throw new IllegalArgumentException("Argument \"orderReference\" is marked as non-null but was passed a null value.");
      }
      arguments.put("orderReference", orderReference);
      if (routePointReference == null) {
        throw new IllegalArgumentException("Argument \"routePointReference\" is marked as non-null but was passed a null value.");
      }
      arguments.put("routePointReference", routePointReference);
      if (routeReference == null) {
        throw new IllegalArgumentException("Argument \"routeReference\" is marked as non-null but was passed a null value.");
      }
      arguments.put("routeReference", routeReference);
    }

    /**
     * Returns this so setters can be chained, for example
     * actionAddFailReason(...).setItemID(7).setRouteReference(r); the last value written for a key
     * wins.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAddFailReason setItemID(int itemID) {
      this.arguments.put("itemID", itemID);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAddFailReason setOrderReference(@NonNull String orderReference) {
      if (orderReference == null) {
        throw new IllegalArgumentException("Argument \"orderReference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderReference", orderReference);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAddFailReason setRoutePointReference(@NonNull String routePointReference) {
      if (routePointReference == null) {
        throw new IllegalArgumentException("Argument \"routePointReference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routePointReference", routePointReference);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionAddFailReason setRouteReference(@NonNull String routeReference) {
      if (routeReference == null) {
        throw new IllegalArgumentException("Argument \"routeReference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routeReference", routeReference);
      return this;
    }

    /**
     * Copies the map into a fresh Bundle on each call, using putInt for the id and putString for
     * the references under the same key names the destination reads; the containsKey guards skip
     * absent keys instead of writing nulls.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("itemID")) {
        int itemID = (int) arguments.get("itemID");
        __result.putInt("itemID", itemID);
      }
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

    /**
     * The action id comes from the app's resource ids; it is also part of equals, hashCode and
     * toString.
     */
    @Override
    public int getActionId() {
      return R.id.actionAddFailReason;
    }

    @SuppressWarnings("unchecked")
    public int getItemID() {
      return (int) arguments.get("itemID");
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

    /**
     * Checks key presence and then the value for each argument in a fixed order, then the action
     * id; strings use equals, where null matches only null, and the item id uses int comparison.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddFailReason that = (ActionAddFailReason) object;
      if (arguments.containsKey("itemID") != that.arguments.containsKey("itemID")) {
        return false;
      }
      if (getItemID() != that.getItemID()) {
        return false;
      }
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Uses the multiply-by-31 scheme starting from 1, in step with equals; for itemID 5 and three
     * null references the running value goes 36, 1116, 34596, 1072476, and the result is 33246756
     * plus the action id, with int overflow wrapping silently.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getItemID();
      result = 31 * result + (getOrderReference() != null ? getOrderReference().hashCode() : 0);
      result = 31 * result + (getRoutePointReference() != null ? getRoutePointReference().hashCode() : 0);
      result = 31 * result + (getRouteReference() != null ? getRouteReference().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddFailReason(actionId=" + getActionId() + "){"
          + "itemID=" + getItemID()
          + ", orderReference=" + getOrderReference()
          + ", routePointReference=" + getRoutePointReference()
          + ", routeReference=" + getRouteReference()
          + "}";
    }
  }

  /**
   * A navigation request with one required description string; it keeps its argument in a map the
   * same way as the fail-reason request, but under a different action id.
   */
  public static class ActionDescription implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionDescription(@NonNull String description) {
      if (description == null) {
        throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
      }
      arguments.put("description", description);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDescription setDescription(@NonNull String description) {
      if (description == null) {
        throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("description", description);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Produces a one-entry Bundle; an empty description passes through unchanged, since only
      // null is refused.
      Bundle __result = new Bundle();
      if (arguments.containsKey("description")) {
        String description = (String) arguments.get("description");
        __result.putString("description", description);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.actionDescription;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDescription() {
      return (String) arguments.get("description");
    }

    /**
     * Two requests are equal when both hold the description key with equal strings and the action
     * ids match.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDescription that = (ActionDescription) object;
      if (arguments.containsKey("description") != that.arguments.containsKey("description")) {
        return false;
      }
      if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * For a description whose hashCode is h, the result is 31 * (31 + h) + actionId, with int
     * overflow wrapping.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDescription(actionId=" + getActionId() + "){"
          + "description=" + getDescription()
          + "}";
    }
  }
}
