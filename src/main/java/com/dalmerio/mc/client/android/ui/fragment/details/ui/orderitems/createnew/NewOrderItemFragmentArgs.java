/*
 * Holds the two required string arguments for the new-order-item screen, itemId and
 * orderReference, in a name-to-value map, and converts them to and from an Android Bundle.
 * fromBundle reads and validates a Bundle, and toBundle writes the map back out. The Builder
 * starts either from an existing instance or from both values and produces new instances through
 * the private map-copying constructor. Equality and hashing compare the two values, so two
 * instances built from the same strings match.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.createnew;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NewOrderItemFragmentArgs implements NavArgs {
  /**
   * Keyed by the argument names itemId and orderReference; no method of this class changes it
   * after construction.
   */
  private final HashMap arguments = new HashMap();

  private NewOrderItemFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private NewOrderItemFragmentArgs(HashMap argumentsMap) {
    // Copies the Builder's map, so later Builder setter calls do not change an instance that
    // build() has already returned.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static NewOrderItemFragmentArgs fromBundle(Bundle bundle) {
    NewOrderItemFragmentArgs __result = new NewOrderItemFragmentArgs();
    bundle.setClassLoader(NewOrderItemFragmentArgs.class.getClassLoader());
    // Both keys are required: a missing key or a key mapped to null throws
    // IllegalArgumentException, so a returned instance holds two non-null strings. Example: a
    // Bundle with only itemId set stores itemId first and then fails at the orderReference check.
    if (bundle.containsKey("itemId")) {
      String itemId;
      itemId = bundle.getString("itemId");
      if (itemId == null) {
        throw new IllegalArgumentException("Argument \"itemId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("itemId", itemId);
    } else {
      throw new IllegalArgumentException("Required argument \"itemId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("orderReference")) {
      String orderReference;
      orderReference = bundle.getString("orderReference");
      if (orderReference == null) {
        throw new IllegalArgumentException("Argument \"orderReference\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("orderReference", orderReference);
    } else {
      throw new IllegalArgumentException("Required argument \"orderReference\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getItemId() {
    return (String) arguments.get("itemId");
  }

  @SuppressWarnings("unchecked")
  public String getOrderReference() {
    return (String) arguments.get("orderReference");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes each key only if it is present in the map, so the Bundle mirrors what fromBundle
    // accepted and can be read back by it.
    if (arguments.containsKey("itemId")) {
      String itemId = (String) arguments.get("itemId");
      __result.putString("itemId", itemId);
    }
    if (arguments.containsKey("orderReference")) {
      String orderReference = (String) arguments.get("orderReference");
      __result.putString("orderReference", orderReference);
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
    NewOrderItemFragmentArgs that = (NewOrderItemFragmentArgs) object;
    // Compares key presence first and then the values with a null-aware check, key by key,
    // returning at the first difference.
    if (arguments.containsKey("itemId") != that.arguments.containsKey("itemId")) {
      return false;
    }
    if (getItemId() != null ? !getItemId().equals(that.getItemId()) : that.getItemId() != null) {
      return false;
    }
    if (arguments.containsKey("orderReference") != that.arguments.containsKey("orderReference")) {
      return false;
    }
    if (getOrderReference() != null ? !getOrderReference().equals(that.getOrderReference()) : that.getOrderReference() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the 31-multiplier scheme: for value hashes a and b the result is 31*(31*1 + a) + b =
    // 961 + 31a + b, which agrees with equals because both use the same two values.
    result = 31 * result + (getItemId() != null ? getItemId().hashCode() : 0);
    result = 31 * result + (getOrderReference() != null ? getOrderReference().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NewOrderItemFragmentArgs{"
        + "itemId=" + getItemId()
        + ", orderReference=" + getOrderReference()
        + "}";
  }

  /**
   * Mutable staging map for the two arguments; build() passes it to the copying constructor, so
   * one Builder can produce several independent instances.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(NewOrderItemFragmentArgs original) {
      // Copies the source's map as it is, so both values carry over without being checked again.
      this.arguments.putAll(original.arguments);
    }

    public Builder(String itemId, String orderReference) {
      // Checks each value before storing it; if itemId is null, the constructor throws before
      // orderReference is looked at.
      if (itemId == null) {
        throw new IllegalArgumentException("Argument \"itemId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("itemId", itemId);
      if (orderReference == null) {
        throw new IllegalArgumentException("Argument \"orderReference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderReference", orderReference);
    }

    @NonNull
    public NewOrderItemFragmentArgs build() {
      NewOrderItemFragmentArgs result = new NewOrderItemFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setItemId(@NonNull String itemId) {
      // The null check still runs because @NonNull is not enforced at runtime; on success the
      // value is replaced and this Builder is returned for chaining.
      if (itemId == null) {
        throw new IllegalArgumentException("Argument \"itemId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("itemId", itemId);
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

    @SuppressWarnings("unchecked")
    @NonNull
    public String getItemId() {
      return (String) arguments.get("itemId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrderReference() {
      return (String) arguments.get("orderReference");
    }
  }
}
