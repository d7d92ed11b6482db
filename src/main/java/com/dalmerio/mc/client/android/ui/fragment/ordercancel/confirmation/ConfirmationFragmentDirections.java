/*
 * Builds the navigation actions that lead away from the order-cancel confirmation screen to three
 * destinations: attachments, order items and the cancel-success screen. Each static factory at the
 * top returns a nested NavDirections object that keeps its arguments in a private HashMap keyed by
 * argument name. Setters overwrite map entries in place and return the same object, so calls can
 * be chained. When the Navigation library navigates with one of these objects, it reads
 * getActionId for the target id and getArguments for a Bundle copied from the map under the same
 * keys. equals and hashCode compare the argument values plus the action id.
 */
package com.dalmerio.mc.client.android.ui.fragment.ordercancel.confirmation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dalmerio.mc.client.android.R;

import java.util.HashMap;

public class ConfirmationFragmentDirections {
  /**
   * The constructor is private, so the class is used only through its three static factory
   * methods.
   */
  private ConfirmationFragmentDirections() {
  }

  /**
   * Passes all four values straight to the private constructor. The constructor throws
   * IllegalArgumentException for any null string, while the boolean needs no check because it is a
   * primitive.
   */
  @NonNull
  public static AttachmentsFragment attachmentsFragment(@NonNull String routeReference,
      @NonNull String orderReference, @NonNull String routePointReference,
      boolean isAttachmentsEmpty) {
    return new AttachmentsFragment(routeReference, orderReference, routePointReference, isAttachmentsEmpty);
  }

  /**
   * The parameter order here is order, route point, route, which differs from
   * attachmentsFragment's order of route, order, route point. All three are Strings, so a call
   * with swapped values still compiles and silently sends the wrong references.
   */
  @NonNull
  public static OrderItemsFragment orderItemsFragment(@NonNull String orderReference,
      @NonNull String routePointReference, @NonNull String routeReference) {
    return new OrderItemsFragment(orderReference, routePointReference, routeReference);
  }

  /**
   * Takes six Strings in a fixed order that must match the constructor, and every one is rejected
   * if null. A caller with no comment still has to pass some non-null string.
   */
  @NonNull
  public static SuccessCancelOrder successCancelOrder(@NonNull String failType,
      @NonNull String routeRef, @NonNull String routePointRef, @NonNull String orderRef,
      @NonNull String failReason, @NonNull String comment) {
    return new SuccessCancelOrder(failType, routeRef, routePointRef, orderRef, failReason, comment);
  }

  /**
   * Action toward R.id.attachmentsFragment that carries three reference strings and the
   * isAttachmentsEmpty flag.
   */
  public static class AttachmentsFragment implements NavDirections {
    /**
     * Raw map holding String values and one autoboxed Boolean. The constructor puts every key, so
     * the containsKey checks in getArguments and equals are true for any object built through
     * attachmentsFragment. The keys double as Bundle keys, so renaming one means changing it in
     * every method of this class.
     */
    private final HashMap arguments = new HashMap();

    private AttachmentsFragment(@NonNull String routeReference, @NonNull String orderReference,
        @NonNull String routePointReference, boolean isAttachmentsEmpty) {
      // Each null check runs before its own put, so a null orderReference throws after
      // routeReference is already stored. The partial object is never returned, so it has no
      // effect.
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
      // The primitive is boxed to Boolean here, and getIsAttachmentsEmpty unboxes it with a cast.
      this.arguments.put("isAttachmentsEmpty", isAttachmentsEmpty);
    }

    @NonNull
    public AttachmentsFragment setRouteReference(@NonNull String routeReference) {
      if (routeReference == null) {
        throw new IllegalArgumentException("Argument \"routeReference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routeReference", routeReference);
      return this;
    }

    @NonNull
    public AttachmentsFragment setOrderReference(@NonNull String orderReference) {
      if (orderReference == null) {
        throw new IllegalArgumentException("Argument \"orderReference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderReference", orderReference);
      return this;
    }

    @NonNull
    public AttachmentsFragment setRoutePointReference(@NonNull String routePointReference) {
      if (routePointReference == null) {
        throw new IllegalArgumentException("Argument \"routePointReference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routePointReference", routePointReference);
      return this;
    }

    @NonNull
    public AttachmentsFragment setIsAttachmentsEmpty(boolean isAttachmentsEmpty) {
      // No null check is needed because a primitive boolean cannot be null.
      this.arguments.put("isAttachmentsEmpty", isAttachmentsEmpty);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on every call, so changes a caller makes to the returned Bundle
      // never reach the map.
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
        // The cast unboxes the stored Boolean before putBoolean.
        boolean isAttachmentsEmpty = (boolean) arguments.get("isAttachmentsEmpty");
        __result.putBoolean("isAttachmentsEmpty", isAttachmentsEmpty);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The destination or action id from the app's generated R class, which the Navigation
      // library resolves against the navigation graph.
      return R.id.attachmentsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRouteReference() {
      // No null check is made here. The non-null result holds because the constructor and
      // setRouteReference both reject null.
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
      // The unboxing cast would throw NullPointerException if the key were absent, but the
      // constructor always stores it.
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
      AttachmentsFragment that = (AttachmentsFragment) object;
      // For each argument, key presence is compared first, then the values with a null-tolerant
      // comparison, then the action id. The first mismatch returns false. For example, two objects
      // with identical strings but isAttachmentsEmpty true versus false pass every string check
      // and fail at the boolean comparison.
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
      // Folds fields in the same order as equals, starting at 1 and multiplying by 31, so equal
      // objects get equal hashes. With string hashes a, b, c and the flag true, the result is
      // ((((31+a)*31+b)*31+c)*31+1)*31+actionId, and int overflow simply wraps.
      result = 31 * result + (getRouteReference() != null ? getRouteReference().hashCode() : 0);
      result = 31 * result + (getOrderReference() != null ? getOrderReference().hashCode() : 0);
      result = 31 * result + (getRoutePointReference() != null ? getRoutePointReference().hashCode() : 0);
      result = 31 * result + (getIsAttachmentsEmpty() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the action id and every argument value, with null shown as the text "null" by string
      // concatenation.
      return "AttachmentsFragment(actionId=" + getActionId() + "){"
          + "routeReference=" + getRouteReference()
          + ", orderReference=" + getOrderReference()
          + ", routePointReference=" + getRoutePointReference()
          + ", isAttachmentsEmpty=" + getIsAttachmentsEmpty()
          + "}";
    }
  }

  /**
   * Action toward R.id.orderItemsFragment that carries three reference strings and no flag.
   */
  public static class OrderItemsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Uses the same check-then-put order as AttachmentsFragment, so a later null throws after
     * earlier keys were stored in a map that is then discarded.
     */
    private OrderItemsFragment(@NonNull String orderReference, @NonNull String routePointReference,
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
    public OrderItemsFragment setOrderReference(@NonNull String orderReference) {
      // Overwrites only orderReference and returns this, so setter calls can be chained on one
      // object.
      if (orderReference == null) {
        throw new IllegalArgumentException("Argument \"orderReference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderReference", orderReference);
      return this;
    }

    @NonNull
    public OrderItemsFragment setRoutePointReference(@NonNull String routePointReference) {
      if (routePointReference == null) {
        throw new IllegalArgumentException("Argument \"routePointReference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routePointReference", routePointReference);
      return this;
    }

    @NonNull
    public OrderItemsFragment setRouteReference(@NonNull String routeReference) {
      if (routeReference == null) {
        throw new IllegalArgumentException("Argument \"routeReference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routeReference", routeReference);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Copies the three strings into a new Bundle under the same names the destination must read
      // them by.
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

    @Override
    public int getActionId() {
      // Resolved by the Navigation library as the target of this action.
      return R.id.orderItemsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrderReference() {
      // Non-null by construction, since no path stores null under this key.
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OrderItemsFragment that = (OrderItemsFragment) object;
      // Same pattern as AttachmentsFragment.equals: key presence, then value, per argument, then
      // the action id.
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
      // Order of folding is order, route point, route. Swapping two reference values between
      // objects therefore generally changes the hash even though the same strings are present.
      result = 31 * result + (getOrderReference() != null ? getOrderReference().hashCode() : 0);
      result = 31 * result + (getRoutePointReference() != null ? getRoutePointReference().hashCode() : 0);
      result = 31 * result + (getRouteReference() != null ? getRouteReference().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id and all three references for logging or debugging.
      return "OrderItemsFragment(actionId=" + getActionId() + "){"
          + "orderReference=" + getOrderReference()
          + ", routePointReference=" + getRoutePointReference()
          + ", routeReference=" + getRouteReference()
          + "}";
    }
  }

  /**
   * Action toward R.id.successCancelOrder that carries six strings: the fail type, three
   * references, the fail reason and a comment.
   */
  public static class SuccessCancelOrder implements NavDirections {
    private final HashMap arguments = new HashMap();

    private SuccessCancelOrder(@NonNull String failType, @NonNull String routeRef,
        @NonNull String routePointRef, @NonNull String orderRef, @NonNull String failReason,
        @NonNull String comment) {
      // All six arguments are checked in parameter order, each just before its put. A null comment
      // therefore throws only after the other five have been stored.
      if (failType == null) {
        throw new IllegalArgumentException("Argument \"failType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("failType", failType);
      if (routeRef == null) {
        throw new IllegalArgumentException("Argument \"routeRef\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routeRef", routeRef);
      if (routePointRef == null) {
        throw new IllegalArgumentException("Argument \"routePointRef\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routePointRef", routePointRef);
      if (orderRef == null) {
        throw new IllegalArgumentException("Argument \"orderRef\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderRef", orderRef);
      if (failReason == null) {
        throw new IllegalArgumentException("Argument \"failReason\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("failReason", failReason);
      if (comment == null) {
        throw new IllegalArgumentException("Argument \"comment\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("comment", comment);
    }

    @NonNull
    public SuccessCancelOrder setFailType(@NonNull String failType) {
      if (failType == null) {
        throw new IllegalArgumentException("Argument \"failType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("failType", failType);
      return this;
    }

    @NonNull
    public SuccessCancelOrder setRouteRef(@NonNull String routeRef) {
      if (routeRef == null) {
        throw new IllegalArgumentException("Argument \"routeRef\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routeRef", routeRef);
      return this;
    }

    @NonNull
    public SuccessCancelOrder setRoutePointRef(@NonNull String routePointRef) {
      if (routePointRef == null) {
        throw new IllegalArgumentException("Argument \"routePointRef\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routePointRef", routePointRef);
      return this;
    }

    @NonNull
    public SuccessCancelOrder setOrderRef(@NonNull String orderRef) {
      if (orderRef == null) {
        throw new IllegalArgumentException("Argument \"orderRef\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderRef", orderRef);
      return this;
    }

    @NonNull
    public SuccessCancelOrder setFailReason(@NonNull String failReason) {
      if (failReason == null) {
        throw new IllegalArgumentException("Argument \"failReason\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("failReason", failReason);
      return this;
    }

    @NonNull
    public SuccessCancelOrder setComment(@NonNull String comment) {
      if (comment == null) {
        throw new IllegalArgumentException("Argument \"comment\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("comment", comment);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Puts exactly six strings whose keys are the parameter names. The receiving screen must
      // read the same keys, so renaming a parameter here changes what it receives.
      Bundle __result = new Bundle();
      if (arguments.containsKey("failType")) {
        String failType = (String) arguments.get("failType");
        __result.putString("failType", failType);
      }
      if (arguments.containsKey("routeRef")) {
        String routeRef = (String) arguments.get("routeRef");
        __result.putString("routeRef", routeRef);
      }
      if (arguments.containsKey("routePointRef")) {
        String routePointRef = (String) arguments.get("routePointRef");
        __result.putString("routePointRef", routePointRef);
      }
      if (arguments.containsKey("orderRef")) {
        String orderRef = (String) arguments.get("orderRef");
        __result.putString("orderRef", orderRef);
      }
      if (arguments.containsKey("failReason")) {
        String failReason = (String) arguments.get("failReason");
        __result.putString("failReason", failReason);
      }
      if (arguments.containsKey("comment")) {
        String comment = (String) arguments.get("comment");
        __result.putString("comment", comment);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resolved by the Navigation library as the target of this action.
      return R.id.successCancelOrder;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFailType() {
      // Like the other getters in this class, it returns the stored value unchecked. The value is
      // never null because every write path rejects null.
      return (String) arguments.get("failType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRouteRef() {
      return (String) arguments.get("routeRef");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRoutePointRef() {
      return (String) arguments.get("routePointRef");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrderRef() {
      return (String) arguments.get("orderRef");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFailReason() {
      return (String) arguments.get("failReason");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getComment() {
      return (String) arguments.get("comment");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      SuccessCancelOrder that = (SuccessCancelOrder) object;
      // Walks the six arguments in declaration order, comparing key presence and then value, and
      // stops at the first difference before comparing action ids.
      if (arguments.containsKey("failType") != that.arguments.containsKey("failType")) {
        return false;
      }
      if (getFailType() != null ? !getFailType().equals(that.getFailType()) : that.getFailType() != null) {
        return false;
      }
      if (arguments.containsKey("routeRef") != that.arguments.containsKey("routeRef")) {
        return false;
      }
      if (getRouteRef() != null ? !getRouteRef().equals(that.getRouteRef()) : that.getRouteRef() != null) {
        return false;
      }
      if (arguments.containsKey("routePointRef") != that.arguments.containsKey("routePointRef")) {
        return false;
      }
      if (getRoutePointRef() != null ? !getRoutePointRef().equals(that.getRoutePointRef()) : that.getRoutePointRef() != null) {
        return false;
      }
      if (arguments.containsKey("orderRef") != that.arguments.containsKey("orderRef")) {
        return false;
      }
      if (getOrderRef() != null ? !getOrderRef().equals(that.getOrderRef()) : that.getOrderRef() != null) {
        return false;
      }
      if (arguments.containsKey("failReason") != that.arguments.containsKey("failReason")) {
        return false;
      }
      if (getFailReason() != null ? !getFailReason().equals(that.getFailReason()) : that.getFailReason() != null) {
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
      int result = 1;
      // Same 31-based fold as the other classes, over the six strings in equals order and then the
      // action id, keeping hashCode consistent with equals.
      result = 31 * result + (getFailType() != null ? getFailType().hashCode() : 0);
      result = 31 * result + (getRouteRef() != null ? getRouteRef().hashCode() : 0);
      result = 31 * result + (getRoutePointRef() != null ? getRoutePointRef().hashCode() : 0);
      result = 31 * result + (getOrderRef() != null ? getOrderRef().hashCode() : 0);
      result = 31 * result + (getFailReason() != null ? getFailReason().hashCode() : 0);
      result = 31 * result + (getComment() != null ? getComment().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Includes the free-text comment and fail reason, so the output can be long.
      return "SuccessCancelOrder(actionId=" + getActionId() + "){"
          + "failType=" + getFailType()
          + ", routeRef=" + getRouteRef()
          + ", routePointRef=" + getRoutePointRef()
          + ", orderRef=" + getOrderRef()
          + ", failReason=" + getFailReason()
          + ", comment=" + getComment()
          + "}";
    }
  }
}
