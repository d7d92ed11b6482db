/*
 * Packages the arguments for the four navigation actions that leave the delivery screen, toward
 * items, attachments, signature and instructions. A caller picks a static factory and may
 * overwrite values through chained setters. It then hands the result to the Navigation component,
 * which reads getActionId for the action and getArguments for the Bundle the destination receives.
 * Each request class keeps its values in its own map keyed by argument name. Strings are
 * null-checked in the constructor and in every setter, and the one boolean is stored boxed, so
 * every key is filled at construction and never removed.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.delivery;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dalmerio.mc.client.android.R;

import java.util.HashMap;

/**
 * Holds static factories only; the private constructor keeps the class from being instantiated.
 */
public class DeliveryFragmentDirections {
  private DeliveryFragmentDirections() {
  }

  /**
   * Parameter order here is order, route point, route, unlike actionAttachments, which starts with
   * the route. All three are String, so swapping them compiles and only shows up as wrong data at
   * the destination.
   */
  @NonNull
  public static ActionItems actionItems(@NonNull String orderReference,
      @NonNull String routePointReference, @NonNull String routeReference) {
    return new ActionItems(orderReference, routePointReference, routeReference);
  }

  /**
   * The boolean travels with the three references and is read at the destination with getBoolean.
   * As a primitive, it needs no null check.
   */
  @NonNull
  public static ActionAttachments actionAttachments(@NonNull String routeReference,
      @NonNull String orderReference, @NonNull String routePointReference,
      boolean isAttachmentsEmpty) {
    return new ActionAttachments(routeReference, orderReference, routePointReference,
        isAttachmentsEmpty);
  }

  /**
   * Only two references are needed, and the route point comes before the order in the parameter
   * list.
   */
  @NonNull
  public static ActionSignature actionSignature(@NonNull String routePointReference,
      @NonNull String orderReference) {
    return new ActionSignature(routePointReference, orderReference);
  }

  /**
   * Takes a single free-text argument; a null throws IllegalArgumentException from the constructor
   * before anything is returned.
   */
  @NonNull
  public static ActionInstructions actionInstructions(@NonNull String instruction) {
    return new ActionInstructions(instruction);
  }

  /**
   * Navigation request for the instructions action; the simplest form of the pattern, with one key
   * in the map.
   */
  public static class ActionInstructions implements NavDirections {
    /**
     * Untyped argument map; the key must match the name the instructions destination reads, and
     * reads cast values back to String.
     */
    private final HashMap arguments = new HashMap();

    private ActionInstructions(@NonNull String instruction) {
      if (instruction == null) {
        throw new IllegalArgumentException("Argument \"instruction\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("instruction", instruction);
    }

    /**
     * Overwrites the single entry and returns this for chaining, e.g.
     * actionInstructions(a).setInstruction(b) sends b.
     */
    @NonNull
    public ActionInstructions setInstruction(@NonNull String instruction) {
      if (instruction == null) {
        throw new IllegalArgumentException("Argument \"instruction\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("instruction", instruction);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on each call, so a setter used later never changes a Bundle already
      // handed out. The guard passes whenever construction succeeded.
      Bundle __result = new Bundle();
      if (arguments.containsKey("instruction")) {
        String instruction = (String) arguments.get("instruction");
        __result.putString("instruction", instruction);
      }
      return __result;
    }

    @NonNull
    public String getInstruction() {
      return (String) arguments.get("instruction");
    }

    /**
     * Equal when the class, key presence, text and action id all match. hashCode mixes exactly
     * these, so equal objects hash alike.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionInstructions that = (ActionInstructions) object;
      if (arguments.containsKey("instruction") != that.arguments.containsKey("instruction")) {
        return false;
      }
      if (getInstruction() != null ? !getInstruction().equals(that.getInstruction()) : that.getInstruction() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Worked case: an instruction hashing to 10 gives 1*31+10 = 41, then 41*31 plus the action
      // id; int overflow wraps without error.
      int result = 1;
      result = 31 * result + (getInstruction() != null ? getInstruction().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionInstructions(actionId=" + getActionId() + "){instruction=" + getInstruction() + "}";
    }

    /**
     * Resource id of the instructions action, which the Navigation component looks up from the
     * current destination.
     */
    @Override
    public int getActionId() {
      return R.id.actionInstructions;
    }
  }

  /**
   * Navigation request for the signature action, carrying the route point and order references.
   */
  public static class ActionSignature implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Checks and stores in parameter order. A null order reference throws after the route point is
     * already stored, but the partly filled object is never returned.
     */
    private ActionSignature(@NonNull String routePointReference, @NonNull String orderReference) {
      if (routePointReference == null) {
        throw new IllegalArgumentException("Argument \"routePointReference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routePointReference", routePointReference);
      if (orderReference == null) {
        throw new IllegalArgumentException("Argument \"orderReference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderReference", orderReference);
    }

    /**
     * Overwrites the route point reference and returns this. The null check runs before the put,
     * so a failed call leaves the old value in place.
     */
    @NonNull
    public ActionSignature setRoutePointReference(@NonNull String routePointReference) {
      if (routePointReference == null) {
        throw new IllegalArgumentException("Argument \"routePointReference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routePointReference", routePointReference);
      return this;
    }

    /**
     * Applies the same overwrite-and-return-this rule to the order reference.
     */
    @NonNull
    public ActionSignature setOrderReference(@NonNull String orderReference) {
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
      // Copies both references with putString under the key names the signature destination reads.
      Bundle __result = new Bundle();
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

    @NonNull
    public String getRoutePointReference() {
      return (String) arguments.get("routePointReference");
    }

    @NonNull
    public String getOrderReference() {
      return (String) arguments.get("orderReference");
    }

    /**
     * Compares presence and value for each reference in turn, then the action id, and returns
     * false at the first difference.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionSignature that = (ActionSignature) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the route point first, then the order, then the action id. Reordering these lines
      // changes every hash value but not correctness.
      int result = 1;
      result = 31 * result + (getRoutePointReference() != null ? getRoutePointReference().hashCode() : 0);
      result = 31 * result + (getOrderReference() != null ? getOrderReference().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSignature(actionId=" + getActionId() + "){routePointReference=" + getRoutePointReference() + ", orderReference=" + getOrderReference() + "}";
    }

    /**
     * Constant resource id for the signature action.
     */
    @Override
    public int getActionId() {
      return R.id.actionSignature;
    }
  }

  /**
   * Navigation request for the attachments action, the only one here that mixes strings with a
   * boolean. The boolean is kept boxed in the same map as the strings.
   */
  public static class ActionAttachments implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAttachments(@NonNull String routeReference, @NonNull String orderReference,
        @NonNull String routePointReference, boolean isAttachmentsEmpty) {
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
      // The primitive is autoboxed to Boolean on the way in, so no null check is possible or
      // needed; the key exists from construction on.
      this.arguments.put("isAttachmentsEmpty", isAttachmentsEmpty);
    }

    @NonNull
    public ActionAttachments setRouteReference(@NonNull String routeReference) {
      if (routeReference == null) {
        throw new IllegalArgumentException("Argument \"routeReference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routeReference", routeReference);
      return this;
    }

    @NonNull
    public ActionAttachments setOrderReference(@NonNull String orderReference) {
      if (orderReference == null) {
        throw new IllegalArgumentException("Argument \"orderReference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderReference", orderReference);
      return this;
    }

    /**
     * Replaces only the route point reference; the boolean and the other two references stay as
     * they were.
     */
    @NonNull
    public ActionAttachments setRoutePointReference(@NonNull String routePointReference) {
      if (routePointReference == null) {
        throw new IllegalArgumentException("Argument \"routePointReference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routePointReference", routePointReference);
      return this;
    }

    /**
     * Setting false still stores an entry, so presence never depends on the value; returns this
     * for chaining.
     */
    @NonNull
    public ActionAttachments setIsAttachmentsEmpty(boolean isAttachmentsEmpty) {
      this.arguments.put("isAttachmentsEmpty", isAttachmentsEmpty);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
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
        // The cast from Object unboxes the stored Boolean. It is written with putBoolean, so the
        // destination must read it as a boolean, not a string.
        boolean isAttachmentsEmpty = (boolean) arguments.get("isAttachmentsEmpty");
        __result.putBoolean("isAttachmentsEmpty", isAttachmentsEmpty);
      }
      return __result;
    }

    /**
     * Returns the stored route reference cast to String. The constructor fills the entry, and
     * setters only replace it, never remove it.
     */
    @NonNull
    public String getRouteReference() {
      return (String) arguments.get("routeReference");
    }

    @NonNull
    public String getOrderReference() {
      return (String) arguments.get("orderReference");
    }

    @NonNull
    public String getRoutePointReference() {
      return (String) arguments.get("routePointReference");
    }

    public boolean getIsAttachmentsEmpty() {
      return (boolean) arguments.get("isAttachmentsEmpty");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      // The getClass check above guarantees this cast succeeds, so subclasses never compare equal.
      ActionAttachments that = (ActionAttachments) object;
      if (arguments.containsKey("routeReference") != that.arguments.containsKey("routeReference")) {
        return false;
      }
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
      // Primitive comparison, so this argument needs no null handling.
      if (getIsAttachmentsEmpty() != that.getIsAttachmentsEmpty()) {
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
      result = 31 * result + (getRouteReference() != null ? getRouteReference().hashCode() : 0);
      result = 31 * result + (getOrderReference() != null ? getOrderReference().hashCode() : 0);
      result = 31 * result + (getRoutePointReference() != null ? getRoutePointReference().hashCode() : 0);
      // The boolean adds 1 for true and 0 for false; e.g. with a running result of 100, true gives
      // 100*31+1 = 3101 and false gives 3100.
      result = 31 * result + (getIsAttachmentsEmpty() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Includes the boolean as true or false alongside the three references, for logging.
      return "ActionAttachments(actionId=" + getActionId() + "){routeReference=" + getRouteReference() + ", orderReference=" + getOrderReference() + ", routePointReference=" + getRoutePointReference() + ", isAttachmentsEmpty=" + getIsAttachmentsEmpty() + "}";
    }

    @Override
    public int getActionId() {
      // Constant resource id for the attachments action. Equal arguments under another action id
      // would compare unequal.
      return R.id.actionAttachments;
    }
  }

  /**
   * Navigation request for the items action, carrying order, route point and route references.
   */
  public static class ActionItems implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Stores values in the same order as the parameters; a null in any of them throws
     * IllegalArgumentException naming that argument.
     */
    private ActionItems(@NonNull String orderReference, @NonNull String routePointReference,
        @NonNull String routeReference) {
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
    public ActionItems setOrderReference(@NonNull String orderReference) {
      if (orderReference == null) {
        throw new IllegalArgumentException("Argument \"orderReference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderReference", orderReference);
      return this;
    }

    @NonNull
    public ActionItems setRoutePointReference(@NonNull String routePointReference) {
      if (routePointReference == null) {
        throw new IllegalArgumentException("Argument \"routePointReference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routePointReference", routePointReference);
      return this;
    }

    /**
     * Replaces only the route reference; the other two keep their constructor values.
     */
    @NonNull
    public ActionItems setRouteReference(@NonNull String routeReference) {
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
      // Writes the three references with putString in parameter order. Bundle lookups are by key,
      // so this order does not matter to the destination.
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

    /**
     * Casts the untyped map value back to String; it is never null, because only checked values
     * are stored.
     */
    @NonNull
    public String getOrderReference() {
      return (String) arguments.get("orderReference");
    }

    @NonNull
    public String getRoutePointReference() {
      return (String) arguments.get("routePointReference");
    }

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
      ActionItems that = (ActionItems) object;
      // Compares key presence before value, so a missing key and a stored null count as different.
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

    @Override
    public int hashCode() {
      int result = 1;
      // Uses the same multiply-by-31 fold as the other requests, over order, route point and
      // route, then the action id.
      result = 31 * result + (getOrderReference() != null ? getOrderReference().hashCode() : 0);
      result = 31 * result + (getRoutePointReference() != null ? getRoutePointReference().hashCode() : 0);
      result = 31 * result + (getRouteReference() != null ? getRouteReference().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionItems(actionId=" + getActionId() + "){orderReference=" + getOrderReference() + ", routePointReference=" + getRoutePointReference() + ", routeReference=" + getRouteReference() + "}";
    }

    /**
     * Constant resource id for the items action.
     */
    @Override
    public int getActionId() {
      return R.id.actionItems;
    }
  }
}
