/*
 * Carries the two String arguments of the signature screen, the route point reference and the
 * order reference, between a navigation Bundle and typed getters. fromBundle needs both keys and
 * refuses null values, and the Builder checks each value as it is set. Both paths put the values
 * into one map keyed by argument name, and toBundle writes them back under the same keys. equals
 * and hashCode compare by the two values, so two instances made from the same references are
 * equal.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.signature;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SignatureFragmentArgs implements NavArgs {
  /**
   * Maps argument name to value; fromBundle, toBundle, the getters and the Builder all use the
   * same key strings, and a mismatched key would read back as null.
   */
  private final HashMap arguments = new HashMap();

  private SignatureFragmentArgs() {
  }

  private SignatureFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static SignatureFragmentArgs fromBundle(Bundle bundle) {
    SignatureFragmentArgs __result = new SignatureFragmentArgs();
    // Makes the Bundle use this class's loader when it unparcels its values.
    bundle.setClassLoader(SignatureFragmentArgs.class.getClassLoader());
    // A missing key and a key holding null both throw IllegalArgumentException, so an instance
    // built here holds both references.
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
  public String getRoutePointReference() {
    // Only Strings are put under this key, so the cast from the raw map holds.
    return (String) arguments.get("routePointReference");
  }

  @SuppressWarnings("unchecked")
  public String getOrderReference() {
    return (String) arguments.get("orderReference");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Absent keys are left out of the Bundle rather than written as null.
    if (arguments.containsKey("routePointReference")) {
      String routePointReference = (String) arguments.get("routePointReference");
      __result.putString("routePointReference", routePointReference);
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
    SignatureFragmentArgs that = (SignatureFragmentArgs) object;
    // Key presence is compared before the value, because the getter returns null both for an
    // absent key and for a null value.
    if (arguments.containsKey("routePointReference") != that.arguments.containsKey("routePointReference")) {
      return false;
    }
    if (getRoutePointReference() != null ? !getRoutePointReference().equals(that.getRoutePointReference()) : that.getRoutePointReference() != null) {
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
    // Combines both values with the usual 31 multiplier and counts null as 0, so equal args give
    // equal hashes.
    result = 31 * result + (getRoutePointReference() != null ? getRoutePointReference().hashCode() : 0);
    result = 31 * result + (getOrderReference() != null ? getOrderReference().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SignatureFragmentArgs{"
        + "routePointReference=" + getRoutePointReference()
        + ", orderReference=" + getOrderReference()
        + "}";
  }

  /**
   * Starts either from both references, checked at once, or from a copy of existing args so that
   * one value can be replaced.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(SignatureFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(String routePointReference, String orderReference) {
      if (routePointReference == null) {
        throw new IllegalArgumentException("Argument \"routePointReference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routePointReference", routePointReference);
      if (orderReference == null) {
        throw new IllegalArgumentException("Argument \"orderReference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderReference", orderReference);
    }

    @NonNull
    public SignatureFragmentArgs build() {
      // The new args copy the builder's map, so later setter calls do not change args that were
      // already built.
      SignatureFragmentArgs result = new SignatureFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setRoutePointReference(@NonNull String routePointReference) {
      // Checked at run time as well, because the @NonNull annotation does not stop Java callers
      // from passing null.
      if (routePointReference == null) {
        throw new IllegalArgumentException("Argument \"routePointReference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routePointReference", routePointReference);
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
    public String getRoutePointReference() {
      return (String) arguments.get("routePointReference");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrderReference() {
      return (String) arguments.get("orderReference");
    }
  }
}
