/*
 * Carries the one required routeReference string for the map run details screen, converting
 * between a navigation Bundle and a typed object. fromBundle reads and checks the Bundle, and
 * toBundle writes the value back. Builder makes an instance either from a fresh string or by
 * copying an existing instance. Every path stores values in one raw HashMap keyed by argument
 * name, and equals, hashCode and toString all read from that map.
 */
package com.dalmerio.mc.client.android.ui.fragment.mapdetails;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MapRunDetailsFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; getRouteReference casts the stored value back to String, so
   * only a String may be put under "routeReference".
   */
  private final HashMap arguments = new HashMap();

  private MapRunDetailsFragmentArgs() {
  }

  private MapRunDetailsFragmentArgs(HashMap argumentsMap) {
    // Copies the entries into this instance's own map, so later setRouteReference calls on the
    // Builder do not change an instance it already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MapRunDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MapRunDetailsFragmentArgs __result = new MapRunDetailsFragmentArgs();
    bundle.setClassLoader(MapRunDetailsFragmentArgs.class.getClassLoader());
    // A missing key and a key mapped to null both throw IllegalArgumentException, so any instance
    // returned from here holds a non-null routeReference.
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
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getRouteReference() {
    return (String) arguments.get("routeReference");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Both fromBundle and Builder always put the key, so in practice the returned Bundle always
    // carries the string.
    if (arguments.containsKey("routeReference")) {
      String routeReference = (String) arguments.get("routeReference");
      __result.putString("routeReference", routeReference);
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
    MapRunDetailsFragmentArgs that = (MapRunDetailsFragmentArgs) object;
    // Key presence is compared before the values, so an instance lacking the key never equals one
    // that holds it.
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
    // Folds the string's hash into a seed of 1 with multiplier 31; a null reference would give 31
    // * 1 + 0 = 31.
    result = 31 * result + (getRouteReference() != null ? getRouteReference().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MapRunDetailsFragmentArgs{"
        + "routeReference=" + getRouteReference()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(MapRunDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Rejects null up front with the same message fromBundle uses, so a built instance keeps the
     * non-null rule.
     */
    public Builder(@NonNull String routeReference) {
      if (routeReference == null) {
        throw new IllegalArgumentException("Argument \"routeReference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routeReference", routeReference);
    }

    @NonNull
    public MapRunDetailsFragmentArgs build() {
      MapRunDetailsFragmentArgs result = new MapRunDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setRouteReference(@NonNull String routeReference) {
      if (routeReference == null) {
        throw new IllegalArgumentException("Argument \"routeReference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routeReference", routeReference);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRouteReference() {
      return (String) arguments.get("routeReference");
    }
  }
}
