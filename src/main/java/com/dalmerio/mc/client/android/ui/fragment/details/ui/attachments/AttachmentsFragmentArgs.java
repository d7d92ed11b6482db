/*
 * Carries the four navigation arguments of the attachments screen: three non-null string
 * references and one boolean flag. The values live in an untyped HashMap keyed by argument name.
 * fromBundle() fills it from an incoming Bundle, Builder fills it when assembling arguments, and
 * toBundle() writes the values back under the same keys. Every construction path stores all four
 * keys and rejects null references, so each instance is complete. equals(), hashCode() and
 * toString() go through the getters, so instances with the same values compare equal however they
 * were built.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.attachments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AttachmentsFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by the same names used as Bundle keys. The flag is stored boxed and is unboxed
   * by the getters.
   */
  private final HashMap arguments = new HashMap();

  private AttachmentsFragmentArgs() {
  }

  /**
   * Copies the builder's map, so later builder changes do not reach the built instance.
   */
  private AttachmentsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static AttachmentsFragmentArgs fromBundle(Bundle bundle) {
    AttachmentsFragmentArgs __result = new AttachmentsFragmentArgs();
    // Gives the bundle this class's loader before any value is read, for unmarshalling its
    // contents.
    bundle.setClassLoader(AttachmentsFragmentArgs.class.getClassLoader());
    // containsKey separates a missing key from a key stored with null. The two cases throw
    // IllegalArgumentException with different messages.
    if (bundle.containsKey("routeReference")) {
      String routeReference;
      routeReference = bundle.getString("routeReference");
      // getString also returns null when the stored value is not a String, so a mistyped entry is
      // rejected here too.
      if (routeReference == null) {
        throw new IllegalArgumentException("Argument \"routeReference\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("routeReference", routeReference);
    } else {
      throw new IllegalArgumentException("Required argument \"routeReference\" is missing and does not have an android:defaultValue");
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
    // No null check is needed: the key's presence is already confirmed, and getBoolean returns
    // false for a value that is not a boolean.
    if (bundle.containsKey("isAttachmentsEmpty")) {
      boolean isAttachmentsEmpty;
      isAttachmentsEmpty = bundle.getBoolean("isAttachmentsEmpty");
      __result.arguments.put("isAttachmentsEmpty", isAttachmentsEmpty);
    } else {
      throw new IllegalArgumentException("Required argument \"isAttachmentsEmpty\" is missing and does not have an android:defaultValue");
    }
    // Reached only when all four keys were present, so the result holds every argument.
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getRouteReference() {
    // Casts the stored value. It is non-null on any instance, because both fromBundle and Builder
    // reject null references.
    return (String) arguments.get("routeReference");
  }

  @SuppressWarnings("unchecked")
  public String getOrderReference() {
    return (String) arguments.get("orderReference");
  }

  @SuppressWarnings("unchecked")
  public String getRoutePointReference() {
    return (String) arguments.get("routePointReference");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsAttachmentsEmpty() {
    // Unboxing cast; every construction path stores this key, so a value is present.
    return (boolean) arguments.get("isAttachmentsEmpty");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("routeReference")) {
      String routeReference = (String) arguments.get("routeReference");
      __result.putString("routeReference", routeReference);
    }
    if (arguments.containsKey("orderReference")) {
      String orderReference = (String) arguments.get("orderReference");
      __result.putString("orderReference", orderReference);
    }
    if (arguments.containsKey("routePointReference")) {
      String routePointReference = (String) arguments.get("routePointReference");
      __result.putString("routePointReference", routePointReference);
    }
    if (arguments.containsKey("isAttachmentsEmpty")) {
      boolean isAttachmentsEmpty = (boolean) arguments.get("isAttachmentsEmpty");
      __result.putBoolean("isAttachmentsEmpty", isAttachmentsEmpty);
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
    AttachmentsFragmentArgs that = (AttachmentsFragmentArgs) object;
    // Key presence is compared before values so that an absent key is not confused with a stored
    // null, since the getter returns null in both cases.
    if (arguments.containsKey("routeReference") != that.arguments.containsKey("routeReference")) {
      return false;
    }
    // Null-safe comparison: equal when both are null or when equals() holds.
    if (getRouteReference() != null ? !getRouteReference().equals(that.getRouteReference()) : that.getRouteReference() != null) {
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
    if (arguments.containsKey("isAttachmentsEmpty") != that.arguments.containsKey("isAttachmentsEmpty")) {
      return false;
    }
    // The flags compare by value after unboxing.
    if (getIsAttachmentsEmpty() != that.getIsAttachmentsEmpty()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // A 31-multiplier hash over the same four values that equals() compares, so equal instances
    // hash alike. For example, if each string term were 0 and the flag true, the steps give 31,
    // 961, 29791 and then 923522.
    int result = 1;
    result = 31 * result + (getRouteReference() != null ? getRouteReference().hashCode() : 0);
    result = 31 * result + (getOrderReference() != null ? getOrderReference().hashCode() : 0);
    result = 31 * result + (getRoutePointReference() != null ? getRoutePointReference().hashCode() : 0);
    result = 31 * result + (getIsAttachmentsEmpty() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AttachmentsFragmentArgs{"
        + "routeReference=" + getRouteReference()
        + ", orderReference=" + getOrderReference()
        + ", routePointReference=" + getRoutePointReference()
        + ", isAttachmentsEmpty=" + getIsAttachmentsEmpty()
        + "}";
  }

  /**
   * Mutable way to assemble the arguments. Each setter replaces one entry and returns the builder
   * for chaining, and build() takes a snapshot of the map.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so edits through the builder leave the original unchanged.
     */
    public Builder(AttachmentsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Checks each reference in order and throws IllegalArgumentException at the first null, so no
     * builder can exist with a missing reference.
     */
    public Builder(String routeReference, String orderReference, String routePointReference, boolean isAttachmentsEmpty) {
      if (routeReference == null) {
        throw new IllegalArgumentException("Argument \"routeReference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routeReference", routeReference);
      if (orderReference == null) {
        throw new IllegalArgumentException("Argument \"orderReference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderReference", orderReference);
      if (routePointReference == null) {
        throw new IllegalArgumentException("Argument \"routePointReference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routePointReference", routePointReference);
      this.arguments.put("isAttachmentsEmpty", isAttachmentsEmpty);
    }

    @NonNull
    public AttachmentsFragmentArgs build() {
      // Each build() copies the current map, so one builder can produce several independent
      // instances.
      AttachmentsFragmentArgs result = new AttachmentsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setRouteReference(@NonNull String routeReference) {
      // Explicit check because @NonNull is only an annotation, and Java callers can still pass
      // null.
      if (routeReference == null) {
        throw new IllegalArgumentException("Argument \"routeReference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routeReference", routeReference);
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
    public Builder setRoutePointReference(@NonNull String routePointReference) {
      if (routePointReference == null) {
        throw new IllegalArgumentException("Argument \"routePointReference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routePointReference", routePointReference);
      return this;
    }

    @NonNull
    public Builder setIsAttachmentsEmpty(boolean isAttachmentsEmpty) {
      // A primitive parameter cannot be null, so no check is needed; the value is stored boxed.
      this.arguments.put("isAttachmentsEmpty", isAttachmentsEmpty);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRouteReference() {
      // Builder getters read the map as it stands, so they reflect any setter already applied.
      return (String) arguments.get("routeReference");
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
    public boolean getIsAttachmentsEmpty() {
      // Unboxes the stored flag. Both Builder constructors leave this key set, either directly or
      // by copying a complete original.
      return (boolean) arguments.get("isAttachmentsEmpty");
    }
  }
}
