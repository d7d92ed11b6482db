/*
 * Builds the navigation actions that lead away from the run details screen. Each action is a
 * NavDirections object that pairs a fixed action id from R.id with a Bundle of String reference
 * arguments. A caller gets an action from one of the static factory methods, may replace arguments
 * through the chained setters, and hands it to AndroidX Navigation, which reads getActionId() and
 * getArguments(). Each action class keeps its arguments in its own HashMap keyed by argument name,
 * and the same name is reused as the Bundle key. The map, the getters, equals, hashCode and
 * toString therefore all rely on those literal strings matching. No action accepts a null
 * argument: constructors and setters throw IllegalArgumentException instead.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.rundetails;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dalmerio.mc.client.android.R;

import java.util.HashMap;

public class RunDetailsFragmentDirections {
  /**
   * Private, so the outer class is never instantiated and only groups the static factory methods
   * and the nested action types.
   */
  private RunDetailsFragmentDirections() {
  }

  /**
   * Returns a fresh action toward search on every call; a null routeReference makes the action's
   * constructor throw IllegalArgumentException.
   */
  @NonNull
  public static ActionRunDetailsToSearch actionRunDetailsToSearch(
      @NonNull String routeReference) {
    return new ActionRunDetailsToSearch(routeReference);
  }

  /**
   * Same contract as the search factory, but the returned action carries the map action id.
   */
  @NonNull
  public static ActionRunDetailsToMap actionRunDetailsToMap(@NonNull String routeReference) {
    return new ActionRunDetailsToMap(routeReference);
  }

  /**
   * Arguments are passed through in the order orderReference, routePointReference, routeReference;
   * all three are Strings, so swapping two at a call site still compiles but sends the wrong
   * values.
   */
  @NonNull
  public static ActionRunDetailsToOrderDetails actionRunDetailsToOrderDetails(
      @NonNull String orderReference, @NonNull String routePointReference,
      @NonNull String routeReference) {
    return new ActionRunDetailsToOrderDetails(orderReference, routePointReference,
        routeReference);
  }

  /**
   * Takes no order reference; the group action carries only the route point and route references.
   */
  @NonNull
  public static ActionRunDetailsToGroupOrderDetails actionRunDetailsToGroupOrderDetails(
      @NonNull String routePointReference, @NonNull String routeReference) {
    return new ActionRunDetailsToGroupOrderDetails(routePointReference, routeReference);
  }

  /**
   * Takes the same three references as the order details factory, but the result carries a
   * different action id and class.
   */
  @NonNull
  public static ActionRunDetailsToOrderItems actionRunDetailsToOrderItems(
      @NonNull String orderReference, @NonNull String routePointReference,
      @NonNull String routeReference) {
    return new ActionRunDetailsToOrderItems(orderReference, routePointReference, routeReference);
  }

  public static class ActionRunDetailsToSearch implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionRunDetailsToSearch(@NonNull String routeReference) {
      // Checked at runtime because @NonNull is only an annotation and does not stop a null from
      // being passed.
      if (routeReference == null) {
        throw new IllegalArgumentException("Argument \"routeReference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routeReference", routeReference);
    }

    /**
     * Overwrites the stored value and returns this so calls chain; for example,
     * actionRunDetailsToSearch("a").setRouteReference("b") navigates with "b".
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionRunDetailsToSearch setRouteReference(@NonNull String routeReference) {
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
      // A new Bundle is built on every call, so anything the receiver puts into or removes from it
      // never reaches this action's map.
      Bundle __outResult = new Bundle();
      // The guard only skips keys that were never stored; the constructor always stores
      // routeReference, so this branch runs on every call.
      if (arguments.containsKey("routeReference")) {
        String routeReference = (String) arguments.get("routeReference");
        __outResult.putString("routeReference", routeReference);
      }
      return __outResult;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRouteReference() {
      // Non-null in practice, because both the constructor and the setter refuse null.
      return (String) arguments.get("routeReference");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // getClass() is used rather than instanceof, so an instance of a subclass is never equal to
      // an instance of this class.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRunDetailsToSearch that = (ActionRunDetailsToSearch) object;
      // Presence is compared apart from the value because HashMap.get returns null for a missing
      // key as well.
      if (arguments.containsKey("routeReference") != that.arguments.containsKey("routeReference")) {
        return false;
      }
      // Null-tolerant value comparison: two nulls count as equal, and a null against a non-null
      // does not.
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
      // Folds in the same fields that equals compares, so equal actions hash alike. For
      // routeReference "a" (String hash 97) the result is 31 * (31 * 1 + 97) + id = 3968 + id, and
      // larger values wrap around in int arithmetic.
      int result = 1;
      result = 31 * result + (getRouteReference() != null ? getRouteReference().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces text such as ActionRunDetailsToSearch(actionId=<integer id>){routeReference=a},
      // which is meant for logs and debugging.
      return "ActionRunDetailsToSearch(actionId=" + getActionId() + "){"
          + "routeReference=" + getRouteReference()
          + "}";
    }

    @Override
    public int getActionId() {
      // The navigation graph resolves this resource id to the action and so to the destination
      // that opens.
      return R.id.action_runDetails_to_search;
    }
  }

  /**
   * Same shape as the search action; it differs only in class name and action id, so a change to
   * the argument list has to be made in both classes.
   */
  public static class ActionRunDetailsToMap implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionRunDetailsToMap(@NonNull String routeReference) {
      // The null check runs before the put, so a rejected call leaves no entry behind.
      if (routeReference == null) {
        throw new IllegalArgumentException("Argument \"routeReference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routeReference", routeReference);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionRunDetailsToMap setRouteReference(@NonNull String routeReference) {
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
      Bundle __outResult = new Bundle();
      if (arguments.containsKey("routeReference")) {
        String routeReference = (String) arguments.get("routeReference");
        __outResult.putString("routeReference", routeReference);
      }
      return __outResult;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRouteReference() {
      return (String) arguments.get("routeReference");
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
      ActionRunDetailsToMap that = (ActionRunDetailsToMap) object;
      // As with the search action, key presence is compared before the values because get() cannot
      // tell a missing key from a null value.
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
      // Same hash scheme as the search action; the two classes can produce the same hash only if
      // their action ids are equal, and equals still separates them through the getClass check.
      result = 31 * result + (getRouteReference() != null ? getRouteReference().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRunDetailsToMap(actionId=" + getActionId() + "){"
          + "routeReference=" + getRouteReference()
          + "}";
    }

    @Override
    public int getActionId() {
      // This id is the only thing that sends the navigation to the map rather than to search; the
      // arguments are identical.
      return R.id.action_runDetails_to_map;
    }
  }

  /**
   * Carries three references: order, route point and route.
   */
  public static class ActionRunDetailsToOrderDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionRunDetailsToOrderDetails(@NonNull String orderReference,
        @NonNull String routePointReference, @NonNull String routeReference) {
      // Each argument is checked and then stored in turn, so a null in a later argument throws
      // after earlier ones were put; the exception leaves the constructor, so the half-filled
      // object is never returned.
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

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionRunDetailsToOrderDetails setOrderReference(@NonNull String orderReference) {
      if (orderReference == null) {
        throw new IllegalArgumentException("Argument \"orderReference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderReference", orderReference);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionRunDetailsToOrderDetails setRoutePointReference(
        @NonNull String routePointReference) {
      if (routePointReference == null) {
        throw new IllegalArgumentException("Argument \"routePointReference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routePointReference", routePointReference);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionRunDetailsToOrderDetails setRouteReference(@NonNull String routeReference) {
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
      // Copies all three arguments into the Bundle under the same literal names used as map keys;
      // a key typo here would break the link between the Bundle and the map.
      Bundle __outResult = new Bundle();
      if (arguments.containsKey("orderReference")) {
        String orderReference = (String) arguments.get("orderReference");
        __outResult.putString("orderReference", orderReference);
      }
      if (arguments.containsKey("routePointReference")) {
        String routePointReference = (String) arguments.get("routePointReference");
        __outResult.putString("routePointReference", routePointReference);
      }
      if (arguments.containsKey("routeReference")) {
        String routeReference = (String) arguments.get("routeReference");
        __outResult.putString("routeReference", routeReference);
      }
      return __outResult;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrderReference() {
      // Non-null in practice, because the constructor and setOrderReference both reject null.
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
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRunDetailsToOrderDetails that = (ActionRunDetailsToOrderDetails) object;
      // Arguments are compared in the order the constructor stores them, presence first and then
      // value, and the first mismatch returns false.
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
      // Folds orderReference, routePointReference and routeReference, then the action id,
      // multiplying the running value by 31 at each step. With hashes 1, 2 and 3 and id i, the
      // steps give 32, 994, 30817 and finally 955327 + i.
      int result = 1;
      result = 31 * result + (getOrderReference() != null ? getOrderReference().hashCode() : 0);
      result = 31 * result + (getRoutePointReference() != null ? getRoutePointReference().hashCode() : 0);
      result = 31 * result + (getRouteReference() != null ? getRouteReference().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the values in the same order as the constructor parameters, with null printed as
      // "null".
      return "ActionRunDetailsToOrderDetails(actionId=" + getActionId() + "){"
          + "orderReference=" + getOrderReference()
          + ", routePointReference=" + getRoutePointReference()
          + ", routeReference=" + getRouteReference()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_runDetails_to_orderDetails;
    }
  }

  /**
   * Carries two references, route point and route, and no order reference.
   */
  public static class ActionRunDetailsToGroupOrderDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionRunDetailsToGroupOrderDetails(@NonNull String routePointReference,
        @NonNull String routeReference) {
      // A null routePointReference throws before routeReference is even checked.
      if (routePointReference == null) {
        throw new IllegalArgumentException("Argument \"routePointReference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routePointReference", routePointReference);
      if (routeReference == null) {
        throw new IllegalArgumentException("Argument \"routeReference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routeReference", routeReference);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionRunDetailsToGroupOrderDetails setRoutePointReference(
        @NonNull String routePointReference) {
      if (routePointReference == null) {
        throw new IllegalArgumentException("Argument \"routePointReference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routePointReference", routePointReference);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionRunDetailsToGroupOrderDetails setRouteReference(@NonNull String routeReference) {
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
      Bundle __outResult = new Bundle();
      // Each containsKey guard passes, because the constructor stores both keys and no code here
      // removes entries.
      if (arguments.containsKey("routePointReference")) {
        String routePointReference = (String) arguments.get("routePointReference");
        __outResult.putString("routePointReference", routePointReference);
      }
      if (arguments.containsKey("routeReference")) {
        String routeReference = (String) arguments.get("routeReference");
        __outResult.putString("routeReference", routeReference);
      }
      return __outResult;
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
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRunDetailsToGroupOrderDetails that = (ActionRunDetailsToGroupOrderDetails) object;
      // Same comparison scheme as the other actions, applied to its two keys in constructor order.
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
      // Two fields plus the action id: 31 * (31 * (31 + h1) + h2) + id, where h1 and h2 are the
      // value hashes or 0 for null.
      result = 31 * result + (getRoutePointReference() != null ? getRoutePointReference().hashCode() : 0);
      result = 31 * result + (getRouteReference() != null ? getRouteReference().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRunDetailsToGroupOrderDetails(actionId=" + getActionId() + "){"
          + "routePointReference=" + getRoutePointReference()
          + ", routeReference=" + getRouteReference()
          + "}";
    }

    @Override
    public int getActionId() {
      // This id sends the navigation to the group order destination.
      return R.id.action_runDetails_to_groupOrderDetails;
    }
  }

  /**
   * Holds the same three arguments as the order details action. Because of the getClass check in
   * equals, the two are never equal even when all their values match.
   */
  public static class ActionRunDetailsToOrderItems implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionRunDetailsToOrderItems(@NonNull String orderReference,
        @NonNull String routePointReference, @NonNull String routeReference) {
      // Same check-then-store order as the order details constructor; a null in any position
      // throws IllegalArgumentException that names that argument.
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

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionRunDetailsToOrderItems setOrderReference(@NonNull String orderReference) {
      if (orderReference == null) {
        throw new IllegalArgumentException("Argument \"orderReference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderReference", orderReference);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionRunDetailsToOrderItems setRoutePointReference(
        @NonNull String routePointReference) {
      if (routePointReference == null) {
        throw new IllegalArgumentException("Argument \"routePointReference\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("routePointReference", routePointReference);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionRunDetailsToOrderItems setRouteReference(@NonNull String routeReference) {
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
      Bundle __outResult = new Bundle();
      // The keys are copied in a fixed order. The order does not matter to Bundle lookups, but it
      // matches the other methods for readability.
      if (arguments.containsKey("orderReference")) {
        String orderReference = (String) arguments.get("orderReference");
        __outResult.putString("orderReference", orderReference);
      }
      if (arguments.containsKey("routePointReference")) {
        String routePointReference = (String) arguments.get("routePointReference");
        __outResult.putString("routePointReference", routePointReference);
      }
      if (arguments.containsKey("routeReference")) {
        String routeReference = (String) arguments.get("routeReference");
        __outResult.putString("routeReference", routeReference);
      }
      return __outResult;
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
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRunDetailsToOrderItems that = (ActionRunDetailsToOrderItems) object;
      // The key-presence and value checks run in the order orderReference, routePointReference,
      // routeReference, then the action id is compared.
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
      // Same fold as the order details action over the same three fields; only the action id in
      // the last step differs.
      result = 31 * result + (getOrderReference() != null ? getOrderReference().hashCode() : 0);
      result = 31 * result + (getRoutePointReference() != null ? getRoutePointReference().hashCode() : 0);
      result = 31 * result + (getRouteReference() != null ? getRouteReference().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRunDetailsToOrderItems(actionId=" + getActionId() + "){"
          + "orderReference=" + getOrderReference()
          + ", routePointReference=" + getRoutePointReference()
          + ", routeReference=" + getRouteReference()
          + "}";
    }

    @Override
    public int getActionId() {
      // The only value that separates this action from the order details action when it is sent to
      // the navigation graph.
      return R.id.action_runDetails_to_orderItems;
    }
  }
}
