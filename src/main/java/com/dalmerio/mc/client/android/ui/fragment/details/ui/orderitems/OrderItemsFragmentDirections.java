/*
 * Describes three navigation moves away from the order-items screen: showing one item, starting a
 * new item and opening a scan destination. Each static factory builds a NavDirections object that
 * pairs a fixed action id from R.id with a map of argument values. A NavController reads
 * getActionId and getArguments when navigate is called with such an object. Constructors and
 * setters reject null strings, so each object carries every argument it declares. getArguments
 * turns the map into a Bundle under the key strings the destination reads, and equals and hashCode
 * treat two objects with the same arguments as equal.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.dalmerio.mc.client.android.R;

import java.util.HashMap;

public class OrderItemsFragmentDirections {
	/**
	 * Private constructor: callers use only the static factory methods.
	 */
	private OrderItemsFragmentDirections() {
	}

	/**
	 * Argument order matches the ActionShowItem constructor; the boolean and int need no check,
	 * but each of the three strings must be non-null or IllegalArgumentException is thrown.
	 */
	public static ActionShowItem actionShowItem(boolean fromScanRotation,
			int itemID, String orderReference, String routePointReference,
			String routeReference) {
		return new ActionShowItem(fromScanRotation, itemID, orderReference,
				routePointReference, routeReference);
	}

	/**
	 * The item id is a String stored under key itemId, while actionShowItem takes an int under key
	 * itemID, so the two destinations read different keys and types.
	 */
	public static ActionNewItem actionNewItem(String itemId,
			String orderReference) {
		return new ActionNewItem(itemId, orderReference);
	}

	/**
	 * Uses the same three key names as OrderItemsFragmentArgs, so values read from this screen's
	 * arguments can be passed through unchanged.
	 */
	public static ScanFragment scanFragment(String orderReference,
			String routePointReference, String routeReference) {
		return new ScanFragment(orderReference, routePointReference,
				routeReference);
	}

	/**
	 * Holds five arguments; the two primitives are stored boxed in the map and are unboxed again
	 * by the getters and by getArguments.
	 */
	public static class ActionShowItem implements NavDirections {
		private final HashMap arguments = new HashMap();

		@SuppressWarnings("unchecked")
		private ActionShowItem(boolean fromScanRotation, int itemID,
				String orderReference, String routePointReference,
				String routeReference) {
			// The primitives are stored before the string checks; if a check then throws, the
			// constructor fails and no object is returned, so these partial entries are never
			// seen.
			this.arguments.put("fromScanRotation", fromScanRotation);
			this.arguments.put("itemID", itemID);
			if (orderReference == null) {
				throw new IllegalArgumentException(
						"Argument \"orderReference\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("orderReference", orderReference);
			if (routePointReference == null) {
				throw new IllegalArgumentException(
						"Argument \"routePointReference\" is marked as non-null but was"
								+ " passed a null value.");
			}
			this.arguments.put("routePointReference", routePointReference);
			if (routeReference == null) {
				throw new IllegalArgumentException(
						"Argument \"routeReference\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("routeReference", routeReference);
		}

		/**
		 * Replaces the stored value; each setter returns this so several can be chained before
		 * navigating.
		 */
		@SuppressWarnings("unchecked")
		public ActionShowItem setFromScanRotation(boolean fromScanRotation) {
			this.arguments.put("fromScanRotation", fromScanRotation);
			return this;
		}

		@SuppressWarnings("unchecked")
		public ActionShowItem setItemID(int itemID) {
			this.arguments.put("itemID", itemID);
			return this;
		}

		@SuppressWarnings("unchecked")
		public ActionShowItem setOrderReference(String orderReference) {
			if (orderReference == null) {
				throw new IllegalArgumentException(
						"Argument \"orderReference\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("orderReference", orderReference);
			return this;
		}

		@SuppressWarnings("unchecked")
		public ActionShowItem setRoutePointReference(String routePointReference) {
			if (routePointReference == null) {
				throw new IllegalArgumentException(
						"Argument \"routePointReference\" is marked as non-null but was"
								+ " passed a null value.");
			}
			this.arguments.put("routePointReference", routePointReference);
			return this;
		}

		@SuppressWarnings("unchecked")
		public ActionShowItem setRouteReference(String routeReference) {
			if (routeReference == null) {
				throw new IllegalArgumentException(
						"Argument \"routeReference\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("routeReference", routeReference);
			return this;
		}

		@Override
		@SuppressWarnings("unchecked")
		public int getActionId() {
			// Fixed for the class: every ActionShowItem navigates with this action id whatever its
			// arguments are.
			return R.id.actionShowItem;
		}

		@SuppressWarnings("unchecked")
		@Override
		public Bundle getArguments() {
			// Builds a new Bundle on each call and uses typed put methods for the boolean and int,
			// so the receiving side can read them back with getBoolean and getInt under the same
			// keys.
			Bundle __result = new Bundle();
			if (arguments.containsKey("fromScanRotation")) {
				boolean fromScanRotation = (boolean) arguments
						.get("fromScanRotation");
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
				String routePointReference = (String) arguments
						.get("routePointReference");
				__result.putString("routePointReference", routePointReference);
			}
			if (arguments.containsKey("routeReference")) {
				String routeReference = (String) arguments.get("routeReference");
				__result.putString("routeReference", routeReference);
			}
			return __result;
		}

		@SuppressWarnings("unchecked")
		public boolean getFromScanRotation() {
			// Unboxes the stored Boolean; the constructor always stores this key, so the value
			// cannot be null here.
			return (boolean) arguments.get("fromScanRotation");
		}

		@SuppressWarnings("unchecked")
		public int getItemID() {
			// Always present for the same reason; a value stored through setItemID comes back
			// unchanged.
			return (int) arguments.get("itemID");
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
			ActionShowItem that = (ActionShowItem) object;
			// As in the other argument classes, key presence is compared before each value, and
			// the action id is compared last.
			if (arguments.containsKey("fromScanRotation") != that.arguments
					.containsKey("fromScanRotation")) {
				return false;
			}
			if (getFromScanRotation() != that.getFromScanRotation()) {
				return false;
			}
			if (arguments.containsKey("itemID") != that.arguments
					.containsKey("itemID")) {
				return false;
			}
			if (getItemID() != that.getItemID()) {
				return false;
			}
			if (arguments.containsKey("orderReference") != that.arguments
					.containsKey("orderReference")) {
				return false;
			}
			if (getOrderReference() != null ? !getOrderReference().equals(
					that.getOrderReference()) : that.getOrderReference() != null) {
				return false;
			}
			if (arguments.containsKey("routePointReference") != that.arguments
					.containsKey("routePointReference")) {
				return false;
			}
			if (getRoutePointReference() != null ? !getRoutePointReference()
					.equals(that.getRoutePointReference())
					: that.getRoutePointReference() != null) {
				return false;
			}
			if (arguments.containsKey("routeReference") != that.arguments
					.containsKey("routeReference")) {
				return false;
			}
			if (getRouteReference() != null ? !getRouteReference().equals(
					that.getRouteReference()) : that.getRouteReference() != null) {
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
			result = 31 * result + (getFromScanRotation() ? 1 : 0);
			// The boolean counts as 1 or 0 and the int is added as is, so two objects that differ
			// only in itemID (3 and 4) end up with hashes 923521 apart, since the difference of 1
			// is multiplied by 31 in each of the four later steps, wrapping on overflow.
			result = 31 * result + getItemID();
			result = 31
					* result
					+ (getOrderReference() != null ? getOrderReference()
							.hashCode() : 0);
			result = 31
					* result
					+ (getRoutePointReference() != null ? getRoutePointReference()
							.hashCode() : 0);
			result = 31
					* result
					+ (getRouteReference() != null ? getRouteReference()
							.hashCode() : 0);
			result = 31 * result + getActionId();
			return result;
		}

		@Override
		public String toString() {
			// Prints the numeric action id followed by every argument value, read through the
			// getters.
			return "ActionShowItem(actionId=" + getActionId() + "){"
					+ "fromScanRotation=" + getFromScanRotation()
					+ ", itemID=" + getItemID() + ", orderReference="
					+ getOrderReference() + ", routePointReference="
					+ getRoutePointReference() + ", routeReference="
					+ getRouteReference() + "}";
		}
	}

	/**
	 * Carries only itemId and orderReference, and both must be non-null Strings.
	 */
	public static class ActionNewItem implements NavDirections {
		private final HashMap arguments = new HashMap();

		@SuppressWarnings("unchecked")
		private ActionNewItem(String itemId, String orderReference) {
			// itemId is checked first, so when both arguments are null the exception names itemId.
			if (itemId == null) {
				throw new IllegalArgumentException(
						"Argument \"itemId\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("itemId", itemId);
			if (orderReference == null) {
				throw new IllegalArgumentException(
						"Argument \"orderReference\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("orderReference", orderReference);
		}

		@SuppressWarnings("unchecked")
		public ActionNewItem setItemId(String itemId) {
			if (itemId == null) {
				throw new IllegalArgumentException(
						"Argument \"itemId\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("itemId", itemId);
			return this;
		}

		@SuppressWarnings("unchecked")
		public ActionNewItem setOrderReference(String orderReference) {
			if (orderReference == null) {
				throw new IllegalArgumentException(
						"Argument \"orderReference\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("orderReference", orderReference);
			return this;
		}

		@Override
		@SuppressWarnings("unchecked")
		public int getActionId() {
			return R.id.actionNewItem;
		}

		@SuppressWarnings("unchecked")
		@Override
		public Bundle getArguments() {
			// Only the two string keys are written; no route references go with this move.
			Bundle __result = new Bundle();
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

		@SuppressWarnings("unchecked")
		public String getItemId() {
			return (String) arguments.get("itemId");
		}

		@SuppressWarnings("unchecked")
		public String getOrderReference() {
			return (String) arguments.get("orderReference");
		}

		@Override
		public boolean equals(Object object) {
			if (this == object) {
				return true;
			}
			if (object == null || getClass() != object.getClass()) {
				return false;
			}
			ActionNewItem that = (ActionNewItem) object;
			if (arguments.containsKey("itemId") != that.arguments
					.containsKey("itemId")) {
				return false;
			}
			if (getItemId() != null ? !getItemId().equals(that.getItemId())
					: that.getItemId() != null) {
				return false;
			}
			if (arguments.containsKey("orderReference") != that.arguments
					.containsKey("orderReference")) {
				return false;
			}
			if (getOrderReference() != null ? !getOrderReference().equals(
					that.getOrderReference()) : that.getOrderReference() != null) {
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
			// With both strings equal to "a" (hash 97), the first two steps give 128 and 4065, and
			// the last step gives 126015 plus the action id.
			result = 31 * result
					+ (getItemId() != null ? getItemId().hashCode() : 0);
			result = 31
					* result
					+ (getOrderReference() != null ? getOrderReference()
							.hashCode() : 0);
			result = 31 * result + getActionId();
			return result;
		}

		@Override
		public String toString() {
			return "ActionNewItem(actionId=" + getActionId() + "){"
					+ "itemId=" + getItemId() + ", orderReference="
					+ getOrderReference() + "}";
		}
	}

	/**
	 * Navigates with action id R.id.scanFragment and carries the three references under the same
	 * keys that OrderItemsFragmentArgs reads and writes.
	 */
	public static class ScanFragment implements NavDirections {
		private final HashMap arguments = new HashMap();

		@SuppressWarnings("unchecked")
		private ScanFragment(String orderReference,
				String routePointReference, String routeReference) {
			// Same check order as the other constructors: orderReference, then
			// routePointReference, then routeReference.
			if (orderReference == null) {
				throw new IllegalArgumentException(
						"Argument \"orderReference\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("orderReference", orderReference);
			if (routePointReference == null) {
				throw new IllegalArgumentException(
						"Argument \"routePointReference\" is marked as non-null but was"
								+ " passed a null value.");
			}
			this.arguments.put("routePointReference", routePointReference);
			if (routeReference == null) {
				throw new IllegalArgumentException(
						"Argument \"routeReference\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("routeReference", routeReference);
		}

		@SuppressWarnings("unchecked")
		public ScanFragment setOrderReference(String orderReference) {
			if (orderReference == null) {
				throw new IllegalArgumentException(
						"Argument \"orderReference\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("orderReference", orderReference);
			return this;
		}

		@SuppressWarnings("unchecked")
		public ScanFragment setRoutePointReference(String routePointReference) {
			if (routePointReference == null) {
				throw new IllegalArgumentException(
						"Argument \"routePointReference\" is marked as non-null but was"
								+ " passed a null value.");
			}
			this.arguments.put("routePointReference", routePointReference);
			return this;
		}

		@SuppressWarnings("unchecked")
		public ScanFragment setRouteReference(String routeReference) {
			if (routeReference == null) {
				throw new IllegalArgumentException(
						"Argument \"routeReference\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("routeReference", routeReference);
			return this;
		}

		@Override
		@SuppressWarnings("unchecked")
		public int getActionId() {
			return R.id.scanFragment;
		}

		@SuppressWarnings("unchecked")
		@Override
		public Bundle getArguments() {
			// A null value cannot be written here, because every path that stores these keys
			// rejects null first.
			Bundle __result = new Bundle();
			if (arguments.containsKey("orderReference")) {
				String orderReference = (String) arguments.get("orderReference");
				__result.putString("orderReference", orderReference);
			}
			if (arguments.containsKey("routePointReference")) {
				String routePointReference = (String) arguments
						.get("routePointReference");
				__result.putString("routePointReference", routePointReference);
			}
			if (arguments.containsKey("routeReference")) {
				String routeReference = (String) arguments.get("routeReference");
				__result.putString("routeReference", routeReference);
			}
			return __result;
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
			ScanFragment that = (ScanFragment) object;
			if (arguments.containsKey("orderReference") != that.arguments
					.containsKey("orderReference")) {
				return false;
			}
			if (getOrderReference() != null ? !getOrderReference().equals(
					that.getOrderReference()) : that.getOrderReference() != null) {
				return false;
			}
			if (arguments.containsKey("routePointReference") != that.arguments
					.containsKey("routePointReference")) {
				return false;
			}
			if (getRoutePointReference() != null ? !getRoutePointReference()
					.equals(that.getRoutePointReference())
					: that.getRoutePointReference() != null) {
				return false;
			}
			if (arguments.containsKey("routeReference") != that.arguments
					.containsKey("routeReference")) {
				return false;
			}
			if (getRouteReference() != null ? !getRouteReference().equals(
					that.getRouteReference()) : that.getRouteReference() != null) {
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
			result = 31
					* result
					+ (getOrderReference() != null ? getOrderReference()
							.hashCode() : 0);
			result = 31
					* result
					+ (getRoutePointReference() != null ? getRoutePointReference()
							.hashCode() : 0);
			result = 31
					* result
					+ (getRouteReference() != null ? getRouteReference()
							.hashCode() : 0);
			result = 31 * result + getActionId();
			return result;
		}

		@Override
		public String toString() {
			return "ScanFragment(actionId=" + getActionId() + "){"
					+ "orderReference=" + getOrderReference()
					+ ", routePointReference=" + getRoutePointReference()
					+ ", routeReference=" + getRouteReference() + "}";
		}
	}
}
