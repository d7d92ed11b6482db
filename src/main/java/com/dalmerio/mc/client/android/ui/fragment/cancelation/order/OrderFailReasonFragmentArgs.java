/*
 * Holds the four required arguments of the order-fail-reason screen in a map keyed by their Bundle
 * key names: a boolean isOrderFail and three non-null reference strings. fromBundle reads and
 * validates them from a Bundle, and toBundle writes them back under the same keys. The nested
 * Builder assembles or edits a set, and build copies it into a new instance. Getters, equals,
 * hashCode and toString all read the map, so an instance only works when every key is present.
 * fromBundle and the Builder constructors ensure this by throwing on a missing or null value.
 */
package com.dalmerio.mc.client.android.ui.fragment.cancelation.order;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OrderFailReasonFragmentArgs implements NavArgs {

  /**
   * Values are boxed: isOrderFail is stored as a Boolean and unboxed by its getter, while the
   * other three entries are Strings cast on read.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle, which fills every key before returning the instance.
   */
  private OrderFailReasonFragmentArgs() {
  }

  /**
   * Copies the builder's entries so the new instance does not share the builder's map, and later
   * builder setters leave it unchanged.
   */
  private OrderFailReasonFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static OrderFailReasonFragmentArgs fromBundle(Bundle bundle) {
    OrderFailReasonFragmentArgs __result = new OrderFailReasonFragmentArgs();
    // Sets the class loader before any read, so parcelled contents of the bundle are unpacked with
    // this app's class loader.
    bundle.setClassLoader(OrderFailReasonFragmentArgs.class.getClassLoader());
    // Presence is checked first because getBoolean returns false for a missing key, which would
    // hide the absence; with no default declared, absence throws IllegalArgumentException instead.
    if (bundle.containsKey("isOrderFail")) {
      boolean isOrderFail;
      isOrderFail = bundle.getBoolean("isOrderFail");
      __result.arguments.put("isOrderFail", isOrderFail);
    } else {
      throw new IllegalArgumentException("Required argument \"isOrderFail\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("orderReference")) {
      String orderReference;
      orderReference = bundle.getString("orderReference");
      // A key that is present but holds null is rejected, since the getter promises a non-null
      // String.
      if (orderReference == null) {
        throw new IllegalArgumentException("Argument \"orderReference\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("orderReference", orderReference);
    } else {
      throw new IllegalArgumentException("Required argument \"orderReference\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("routeReference")) {
      String routeReference;
      routeReference = bundle.getString("routeReference");
      if (routeReference == null) {
        throw new IllegalArgumentException("Argument \"routeReference\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("routeReference", routeReference);
    } else {
      throw new IllegalArgumentException("Required argument \"routeReference\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("routePointReference")) {
      String routePointReference;
      routePointReference = bundle.getString("routePointReference");
      if (routePointReference == null) {
        throw new IllegalArgumentException("Argument \"routePointReference\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("routePointReference", routePointReference);
    } else {
      throw new IllegalArgumentException("Required argument \"routePointReference\" is missing and does not have an android:defaultValue");
    }
    // Reaching here means all four keys are set, so every getter below returns a value.
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsOrderFail() {
    // Unboxes the stored Boolean; every construction path in this class puts this key, otherwise
    // the unboxing would throw NullPointerException.
    return (boolean) arguments.get("isOrderFail");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getOrderReference() {
    return (String) arguments.get("orderReference");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getRouteReference() {
    return (String) arguments.get("routeReference");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getRoutePointReference() {
    return (String) arguments.get("routePointReference");
  }

  /**
   * Writes each present entry back under the key fromBundle reads, so fromBundle(args.toBundle())
   * yields an equal object.
   */
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("isOrderFail")) {
      boolean isOrderFail = (boolean) arguments.get("isOrderFail");
      __result.putBoolean("isOrderFail", isOrderFail);
    }
    if (arguments.containsKey("orderReference")) {
      String orderReference = (String) arguments.get("orderReference");
      __result.putString("orderReference", orderReference);
    }
    if (arguments.containsKey("routeReference")) {
      String routeReference = (String) arguments.get("routeReference");
      __result.putString("routeReference", routeReference);
    }
    if (arguments.containsKey("routePointReference")) {
      String routePointReference = (String) arguments.get("routePointReference");
      __result.putString("routePointReference", routePointReference);
    }
    return __result;
  }

  @SuppressWarnings("RedundantIfStatement")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    OrderFailReasonFragmentArgs that = (OrderFailReasonFragmentArgs) object;
    // Presence of each key is compared before its value, so two instances match only when they
    // hold the same keys and equal values.
    if (arguments.containsKey("isOrderFail") != that.arguments.containsKey("isOrderFail")) {
      return false;
    }
    if (getIsOrderFail() != that.getIsOrderFail()) {
      return false;
    }
    if (arguments.containsKey("orderReference") != that.arguments.containsKey("orderReference")) {
      return false;
    }
    if (getOrderReference() != null ? !getOrderReference().equals(that.getOrderReference()) : that.getOrderReference() != null) {
      return false;
    }
    if (arguments.containsKey("routeReference") != that.arguments.containsKey("routeReference")) {
      return false;
    }
    if (getRouteReference() != null ? !getRouteReference().equals(that.getRouteReference()) : that.getRouteReference() != null) {
      return false;
    }
    if (arguments.containsKey("routePointReference") != that.arguments.containsKey("routePointReference")) {
      return false;
    }
    if (getRoutePointReference() != null ? !getRoutePointReference().equals(that.getRoutePointReference()) : that.getRoutePointReference() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int __result = 1;
    // Folds the fields in declaration order with multiplier 31; for example, isOrderFail true
    // gives 31*1+1 = 32, and the next step is 32*31 plus the order reference's hash, wrapping on
    // int overflow.
    __result = 31 * __result + (getIsOrderFail() ? 1 : 0);
    __result = 31 * __result + (getOrderReference() != null ? getOrderReference().hashCode() : 0);
    __result = 31 * __result + (getRouteReference() != null ? getRouteReference().hashCode() : 0);
    __result = 31 * __result + (getRoutePointReference() != null ? getRoutePointReference().hashCode() : 0);
    return __result;
  }

  @Override
  public String toString() {
    return "OrderFailReasonFragmentArgs{"
        + "isOrderFail=" + getIsOrderFail()
        + ", orderReference=" + getOrderReference()
        + ", routeReference=" + getRouteReference()
        + ", routePointReference=" + getRoutePointReference()
        + "}";
  }

  /**
   * Mutable counterpart for creating or adjusting an argument set: the constructor takes every
   * value up front, and the setters replace single entries with the same null check fromBundle
   * applies.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(OrderFailReasonFragmentArgs original) {
      // Copies the original's entries, so edits through this builder never reach the original
      // instance.
      this.arguments.putAll(original.arguments);
    }

    public Builder(boolean isOrderFail, @NonNull String orderReference,
        @NonNull String routeReference, @NonNull String routePointReference) {
      // isOrderFail is stored before the string checks, but a null string throws from the
      // constructor, so no half-filled builder reaches the caller.
      this.arguments.put("isOrderFail", isOrderFail);
      if (orderReference == null) {
        throw new IllegalArgumentException("Argument \"orderReference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderReference", orderReference);
      if (routeReference == null) {
        throw new IllegalArgumentException("Argument \"routeReference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routeReference", routeReference);
      if (routePointReference == null) {
        throw new IllegalArgumentException("Argument \"routePointReference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routePointReference", routePointReference);
    }

    @NonNull
    public OrderFailReasonFragmentArgs build() {
      // Each call yields a fresh instance holding its own copy of the current entries, so one
      // builder can produce several independent args objects.
      OrderFailReasonFragmentArgs result = new OrderFailReasonFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsOrderFail(boolean isOrderFail) {
      this.arguments.put("isOrderFail", isOrderFail);
      return this;
    }

    @NonNull
    public Builder setOrderReference(@NonNull String orderReference) {
      if (orderReference == null) {
        throw new IllegalArgumentException("Argument \"orderReference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderReference", orderReference);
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

    @NonNull
    public Builder setRoutePointReference(@NonNull String routePointReference) {
      if (routePointReference == null) {
        throw new IllegalArgumentException("Argument \"routePointReference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routePointReference", routePointReference);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsOrderFail() {
      return (boolean) arguments.get("isOrderFail");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrderReference() {
      return (String) arguments.get("orderReference");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRouteReference() {
      return (String) arguments.get("routeReference");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRoutePointReference() {
      return (String) arguments.get("routePointReference");
    }
  }
}
