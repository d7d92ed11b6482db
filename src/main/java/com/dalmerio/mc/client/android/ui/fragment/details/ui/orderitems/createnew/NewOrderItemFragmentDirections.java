/*
 * Describes the navigation from the new-order-item screen to the scan-field destination, carrying
 * an item identifier and an order reference under the action id R.id.scanFieldFragment. The static
 * factory scanFieldFragment creates a ScanFieldFragment action, whose setters can replace either
 * value. The navigation component reads getActionId and getArguments when the action is performed.
 * Both values are required and are rejected when null at every entry point.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.createnew;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dalmerio.mc.client.android.R;

import java.util.HashMap;

public class NewOrderItemFragmentDirections {
  /**
   * Private constructor, so callers go through the static factory.
   */
  private NewOrderItemFragmentDirections() {
  }

  @NonNull
  public static ScanFieldFragment scanFieldFragment(@NonNull String itemID,
      @NonNull String orderReference) {
    return new ScanFieldFragment(itemID, orderReference);
  }

  /**
   * Arguments live in a map keyed itemID and orderReference; the setters change it in place and
   * return the same action object.
   */
  public static class ScanFieldFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ScanFieldFragment(@NonNull String itemID, @NonNull String orderReference) {
      // Validates each value before storing it, so a constructed action carries both keys.
      if (itemID == null) {
        throw new IllegalArgumentException("Argument \"itemID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("itemID", itemID);
      if (orderReference == null) {
        throw new IllegalArgumentException("Argument \"orderReference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderReference", orderReference);
    }

    @NonNull
    public ScanFieldFragment setItemID(@NonNull String itemID) {
      if (itemID == null) {
        throw new IllegalArgumentException("Argument \"itemID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("itemID", itemID);
      return this;
    }

    @NonNull
    public ScanFieldFragment setOrderReference(@NonNull String orderReference) {
      if (orderReference == null) {
        throw new IllegalArgumentException("Argument \"orderReference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderReference", orderReference);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on every call and writes a key only when it is present; the
      // constructor stores both, so both strings are written.
      Bundle __result = new Bundle();
      if (arguments.containsKey("itemID")) {
        String itemID = (String) arguments.get("itemID");
        __result.putString("itemID", itemID);
      }
      if (arguments.containsKey("orderReference")) {
        String orderReference = (String) arguments.get("orderReference");
        __result.putString("orderReference", orderReference);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getItemID() {
      return (String) arguments.get("itemID");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrderReference() {
      return (String) arguments.get("orderReference");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ScanFieldFragment that = (ScanFieldFragment) object;
      if (arguments.containsKey("itemID") != that.arguments.containsKey("itemID")) {
        return false;
      }
      if (getItemID() != null ? !getItemID().equals(that.getItemID()) : that.getItemID() != null) {
        return false;
      }
      if (arguments.containsKey("orderReference") != that.arguments.containsKey("orderReference")) {
        return false;
      }
      if (getOrderReference() != null ? !getOrderReference().equals(that.getOrderReference()) : that.getOrderReference() != null) {
        return false;
      }
      // The action id is part of equality as well as the two argument values; here getActionId
      // returns a constant.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getItemID() != null ? getItemID().hashCode() : 0);
      result = 31 * result + (getOrderReference() != null ? getOrderReference().hashCode() : 0);
      // Adds the action id as a third term: ((31 + a) * 31 + b) * 31 + id, that is 29791 + 961a +
      // 31b + id for value hashes a and b.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ScanFieldFragment(actionId=" + getActionId() + "){"
          + "itemID=" + getItemID()
          + ", orderReference=" + getOrderReference()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation-graph action or destination that this action targets.
      return R.id.scanFieldFragment;
    }
  }
}
