/*
 * Reads and writes the five arguments of the order item information screen: fromScanRotation,
 * itemID and three string references. fromBundle is the entry point on the receiving side and
 * throws IllegalArgumentException if any key is missing or a string is null, so every instance
 * holds all five. toBundle writes them back under the same keys. Builder copies an existing
 * instance or takes all five values and lets setters replace them; build copies its map into a new
 * instance. The keys match those written by ActionShowItem in ScanFragmentDirections.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.showitem;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OrderItemInformationFragmentArgs implements NavArgs {
  /**
   * Raw map of argument name to boxed value, filled once by fromBundle or Builder.build and not
   * changed afterwards, since the class has no setters.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Empty instance used only by fromBundle, which fills it before returning it.
   */
  private OrderItemInformationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private OrderItemInformationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OrderItemInformationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OrderItemInformationFragmentArgs __result = new OrderItemInformationFragmentArgs();
    // Sets the Bundle's class loader before any get call, because Bundle uses it when it unparcels
    // stored values.
    bundle.setClassLoader(OrderItemInformationFragmentArgs.class.getClassLoader());
    // Presence is checked first because getBoolean returns false for a missing key, which could
    // not be told apart from a real false; a missing key throws instead.
    if (bundle.containsKey("fromScanRotation")) {
      boolean fromScanRotation = bundle.getBoolean("fromScanRotation");
      __result.arguments.put("fromScanRotation", fromScanRotation);
    } else {
      throw new IllegalArgumentException("Required argument \"fromScanRotation\" is missing and does not have an android:defaultValue");
    }
    // Same reasoning: getInt returns 0 for a missing key, so itemID 0 is accepted only when the
    // key is really present.
    if (bundle.containsKey("itemID")) {
      int itemID = bundle.getInt("itemID");
      __result.arguments.put("itemID", itemID);
    } else {
      throw new IllegalArgumentException("Required argument \"itemID\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("orderReference")) {
      // A key can be present with a null value, which containsKey alone would let through. For
      // example, putString("orderReference", null) reaches the null branch here, not the
      // missing-key branch.
      String orderReference = bundle.getString("orderReference");
      if (orderReference == null) {
        throw new IllegalArgumentException("Argument \"orderReference\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("orderReference", orderReference);
    } else {
      throw new IllegalArgumentException("Required argument \"orderReference\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("routePointReference")) {
      String routePointReference = bundle.getString("routePointReference");
      if (routePointReference == null) {
        throw new IllegalArgumentException("Argument \"routePointReference\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("routePointReference", routePointReference);
    } else {
      throw new IllegalArgumentException("Required argument \"routePointReference\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("routeReference")) {
      String routeReference = bundle.getString("routeReference");
      if (routeReference == null) {
        throw new IllegalArgumentException("Argument \"routeReference\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("routeReference", routeReference);
    } else {
      throw new IllegalArgumentException("Required argument \"routeReference\" is missing and does not have an android:defaultValue");
    }
    // Reached only after all five keys have passed their checks.
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getFromScanRotation() {
    // Unboxes the stored value; every instance holds this key, so the cast does not meet null.
    return (boolean) arguments.get("fromScanRotation");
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

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // A new Bundle on each call, using putBoolean, putInt and putString, so fromBundle on the
    // result gives back an equal instance.
    Bundle __result = new Bundle();
    if (arguments.containsKey("fromScanRotation")) {
      boolean fromScanRotation = (boolean) arguments.get("fromScanRotation");
      __result.putBoolean("fromScanRotation", fromScanRotation);
    }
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

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OrderItemInformationFragmentArgs that = (OrderItemInformationFragmentArgs) object;
    if (arguments.containsKey("fromScanRotation") != that.arguments.containsKey("fromScanRotation")) {
      return false;
    }
    if (getFromScanRotation() != that.getFromScanRotation()) {
      return false;
    }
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getFromScanRotation() ? 1 : 0);
    result = 31 * result + getItemID();
    result = 31 * result + (getOrderReference() != null ? getOrderReference().hashCode() : 0);
    result = 31 * result + (getRoutePointReference() != null ? getRoutePointReference().hashCode() : 0);
    result = 31 * result + (getRouteReference() != null ? getRouteReference().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OrderItemInformationFragmentArgs{"
        + "fromScanRotation=" + getFromScanRotation()
        + ", itemID=" + getItemID()
        + ", orderReference=" + getOrderReference()
        + ", routePointReference=" + getRoutePointReference()
        + ", routeReference=" + getRouteReference()
        + "}";
  }

  /**
   * Mutable counterpart with its own map, so changes here never alter the instance it was copied
   * from or any instance already built.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(OrderItemInformationFragmentArgs original) {
      // Copies every entry, so the Builder starts with all five keys present.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(boolean fromScanRotation, int itemID, @NonNull String orderReference,
        @NonNull String routePointReference, @NonNull String routeReference) {
      this.arguments.put("fromScanRotation", fromScanRotation);
      this.arguments.put("itemID", itemID);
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
    public OrderItemInformationFragmentArgs build() {
      OrderItemInformationFragmentArgs result = new OrderItemInformationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setFromScanRotation(boolean fromScanRotation) {
      this.arguments.put("fromScanRotation", fromScanRotation);
      return this;
    }

    @NonNull
    public Builder setItemID(int itemID) {
      this.arguments.put("itemID", itemID);
      return this;
    }

    /**
     * This null guard keeps the rule that fromBundle enforces, so build never yields an instance
     * with a null reference.
     */
    @NonNull
    public Builder setOrderReference(@NonNull String orderReference) {
      if (orderReference == null) {
        throw new IllegalArgumentException("Argument \"orderReference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderReference", orderReference);
      return this;
    }

    @NonNull
    public Builder setRoutePointReference(@NonNull String routePointReference) {
      if (routePointReference == null) {
        throw new IllegalArgumentException("Argument \"routePointReference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routePointReference", routePointReference);
      return this;
    }

    @NonNull
    public Builder setRouteReference(@NonNull String routeReference) {
      if (routeReference == null) {
        throw new IllegalArgumentException("Argument \"routeReference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routeReference", routeReference);
      return this;
    }

    /**
     * Returns the Builder's current value, reflecting any setter calls made so far.
     */
    @SuppressWarnings("unchecked")
    public boolean getFromScanRotation() {
      return (boolean) arguments.get("fromScanRotation");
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
  }
}
