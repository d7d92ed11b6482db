/*
 * Packages the seven string values the confirmation destination needs into a navigation request
 * that leaves the attachments screen. A caller gets an ActionConfirmation from the static factory
 * and may overwrite values through chained setters. It then passes the object to the Navigation
 * component, which asks getActionId for the action to follow and getArguments for the Bundle
 * delivered to the destination. Every value lives in one per-instance map keyed by argument name.
 * Both the constructor and each setter reject null, so all seven keys exist from construction on,
 * and the getters, equality and hashing all read the same entries.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.attachments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dalmerio.mc.client.android.R;

import java.util.HashMap;

/**
 * Holds static factories only; the private constructor keeps the class from being instantiated.
 */
public class AttachmentsFragmentDirections {
  private AttachmentsFragmentDirections() {
  }

  /**
   * Hands the seven strings to the constructor in the same order, so a null anywhere surfaces as
   * IllegalArgumentException here rather than later at navigation time. Every parameter is a
   * String, so swapping two of them still compiles.
   */
  @NonNull
  public static ActionConfirmation actionConfirmation(@NonNull String reason,
      @NonNull String failReason, @NonNull String orderReference, @NonNull String routeReference,
      @NonNull String routePointReference, @NonNull String photoPath, @NonNull String comment) {
    return new ActionConfirmation(reason, failReason, orderReference, routeReference,
        routePointReference, photoPath, comment);
  }

  /**
   * One navigation request bound to the confirmation action. Instances are mutable through the
   * setters, but getArguments builds a new Bundle on each call, so a later setter call does not
   * alter a Bundle already returned.
   */
  public static class ActionConfirmation implements NavDirections {
    /**
     * Maps argument name to value; the key strings must match the names the destination reads from
     * its Bundle. The map is untyped, so each read casts the value back.
     */
    private final HashMap arguments = new HashMap();

    private ActionConfirmation(@NonNull String reason, @NonNull String failReason,
        @NonNull String orderReference, @NonNull String routeReference,
        @NonNull String routePointReference, @NonNull String photoPath, @NonNull String comment) {
      // @NonNull only informs lint and other tooling, and a plain Java caller can still pass null,
      // so each value is checked at runtime before it is stored.
      if (reason == null) {
        throw new IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reason", reason);
      if (failReason == null) {
        throw new IllegalArgumentException("Argument \"failReason\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("failReason", failReason);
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
      if (photoPath == null) {
        throw new IllegalArgumentException("Argument \"photoPath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("photoPath", photoPath);
      if (comment == null) {
        throw new IllegalArgumentException("Argument \"comment\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("comment", comment);
    }

    /**
     * Replaces the stored value and returns this so calls chain, e.g.
     * actionConfirmation(...).setComment("late note").setPhotoPath(path). The other setters follow
     * the same rule and apply the same null check as the constructor.
     */
    @NonNull
    public ActionConfirmation setReason(@NonNull String reason) {
      if (reason == null) {
        throw new IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reason", reason);
      return this;
    }

    @NonNull
    public ActionConfirmation setFailReason(@NonNull String failReason) {
      if (failReason == null) {
        throw new IllegalArgumentException("Argument \"failReason\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("failReason", failReason);
      return this;
    }

    @NonNull
    public ActionConfirmation setOrderReference(@NonNull String orderReference) {
      if (orderReference == null) {
        throw new IllegalArgumentException("Argument \"orderReference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderReference", orderReference);
      return this;
    }

    @NonNull
    public ActionConfirmation setRouteReference(@NonNull String routeReference) {
      if (routeReference == null) {
        throw new IllegalArgumentException("Argument \"routeReference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routeReference", routeReference);
      return this;
    }

    @NonNull
    public ActionConfirmation setRoutePointReference(@NonNull String routePointReference) {
      if (routePointReference == null) {
        throw new IllegalArgumentException("Argument \"routePointReference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routePointReference", routePointReference);
      return this;
    }

    @NonNull
    public ActionConfirmation setPhotoPath(@NonNull String photoPath) {
      if (photoPath == null) {
        throw new IllegalArgumentException("Argument \"photoPath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("photoPath", photoPath);
      return this;
    }

    @NonNull
    public ActionConfirmation setComment(@NonNull String comment) {
      if (comment == null) {
        throw new IllegalArgumentException("Argument \"comment\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("comment", comment);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Copies each entry into a fresh Bundle under the same key with putString. The containsKey
      // guards always pass here, because the constructor stores all seven keys and nothing removes
      // them.
      Bundle __result = new Bundle();
      if (arguments.containsKey("reason")) {
        String reason = (String) arguments.get("reason");
        __result.putString("reason", reason);
      }
      if (arguments.containsKey("failReason")) {
        String failReason = (String) arguments.get("failReason");
        __result.putString("failReason", failReason);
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
      if (arguments.containsKey("photoPath")) {
        String photoPath = (String) arguments.get("photoPath");
        __result.putString("photoPath", photoPath);
      }
      if (arguments.containsKey("comment")) {
        String comment = (String) arguments.get("comment");
        __result.putString("comment", comment);
      }
      return __result;
    }

    /**
     * Casts the stored value back to String; it cannot be null, since only checked values are ever
     * stored.
     */
    @NonNull
    public String getReason() {
      return (String) arguments.get("reason");
    }

    @NonNull
    public String getFailReason() {
      return (String) arguments.get("failReason");
    }

    @NonNull
    public String getOrderReference() {
      return (String) arguments.get("orderReference");
    }

    @NonNull
    public String getRouteReference() {
      return (String) arguments.get("routeReference");
    }

    @NonNull
    public String getRoutePointReference() {
      return (String) arguments.get("routePointReference");
    }

    @NonNull
    public String getPhotoPath() {
      return (String) arguments.get("photoPath");
    }

    @NonNull
    public String getComment() {
      return (String) arguments.get("comment");
    }

    /**
     * Value equality: same class, then for each argument the same presence and an equal value,
     * then the same action id. These match the fields that hashCode folds in.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionConfirmation that = (ActionConfirmation) object;
      if (arguments.containsKey("reason") != that.arguments.containsKey("reason")) {
        return false;
      }
      // Compares null-safely: the values match when both are null or both are equal strings.
      if (getReason() != null ? !getReason().equals(that.getReason()) : that.getReason() != null) {
        return false;
      }
      if (arguments.containsKey("failReason") != that.arguments.containsKey("failReason")) {
        return false;
      }
      if (getFailReason() != null ? !getFailReason().equals(that.getFailReason()) : that.getFailReason() != null) {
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
      if (arguments.containsKey("photoPath") != that.arguments.containsKey("photoPath")) {
        return false;
      }
      if (getPhotoPath() != null ? !getPhotoPath().equals(that.getPhotoPath()) : that.getPhotoPath() != null) {
        return false;
      }
      if (arguments.containsKey("comment") != that.arguments.containsKey("comment")) {
        return false;
      }
      if (getComment() != null ? !getComment().equals(that.getComment()) : that.getComment() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds each value's hash (0 for null) with the usual multiply-by-31 step, starting from 1
      // and ending with the action id; int overflow simply wraps. Worked case: a running result of
      // 1 and a reason hashing to 5 give 1*31+5 = 36. The next field multiplies that by 31 before
      // adding its own hash, so field order changes the result.
      int result = 1;
      result = 31 * result + (getReason() != null ? getReason().hashCode() : 0);
      result = 31 * result + (getFailReason() != null ? getFailReason().hashCode() : 0);
      result = 31 * result + (getOrderReference() != null ? getOrderReference().hashCode() : 0);
      result = 31 * result + (getRouteReference() != null ? getRouteReference().hashCode() : 0);
      result = 31 * result + (getRoutePointReference() != null ? getRoutePointReference().hashCode() : 0);
      result = 31 * result + (getPhotoPath() != null ? getPhotoPath().hashCode() : 0);
      result = 31 * result + (getComment() != null ? getComment().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the action id followed by every argument, for logs and debugging. Values are printed
      // as they are, so the photo path and comment appear in full.
      return "ActionConfirmation(actionId=" + getActionId() + "){reason=" + getReason() + ", failReason=" + getFailReason() + ", orderReference=" + getOrderReference() + ", routeReference=" + getRouteReference() + ", routePointReference=" + getRoutePointReference() + ", photoPath=" + getPhotoPath() + ", comment=" + getComment() + "}";
    }

    /**
     * Resource id of the navigation action to follow. It is fixed for the class, so two instances
     * differ only by their arguments.
     */
    @Override
    public int getActionId() {
      return R.id.actionConfirmation;
    }
  }
}
