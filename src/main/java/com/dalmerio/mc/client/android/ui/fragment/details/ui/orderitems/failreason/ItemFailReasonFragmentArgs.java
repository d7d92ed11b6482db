/*
 * Carries four required arguments for the item fail-reason screen, an int itemID and three
 * strings, orderReference, routePointReference and routeReference, and moves them to and from an
 * Android Bundle for the navigation library. fromBundle checks the keys in a fixed order and
 * stores them in a private map. The getters, toBundle, equals, hashCode and toString all read from
 * that map. The nested Builder assembles the same map from four values or from an existing
 * instance, and build copies it into a fresh instance. Unlike the strings, itemID is a primitive
 * with no null check, so any int, including 0 or a negative value, is accepted.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.failreason;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ItemFailReasonFragmentArgs implements NavArgs {
    /**
     * Values are an Integer under itemID and Strings under the other three keys; getItemID relies
     * on the Integer type when it casts and unboxes.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used only by fromBundle, which either fills all four keys or throws.
     */
    @SuppressWarnings("unused")
    private ItemFailReasonFragmentArgs() {}

    /**
     * Copying keeps a built instance independent of the Builder that made it.
     */
    private ItemFailReasonFragmentArgs(HashMap argumentsMap) {
        arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unused")
    @NonNull
    public static ItemFailReasonFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ItemFailReasonFragmentArgs result = new ItemFailReasonFragmentArgs();
        // Set first so every later read unparcels with this class's loader.
        bundle.setClassLoader(ItemFailReasonFragmentArgs.class.getClassLoader());
        // Keys are checked in the order itemID, orderReference, routePointReference,
        // routeReference, and the first missing or null one throws; a bundle lacking the last two
        // reports only routePointReference.
        if (bundle.containsKey("itemID")) {
            int itemID;
            // Only presence is checked for the int. Bundle.getInt returns its default 0 when the
            // stored value is not an int, so an itemID stored as the String "7" reads as 0 rather
            // than failing.
            itemID = bundle.getInt("itemID");
            result.arguments.put("itemID", itemID);
        } else {
            throw new IllegalArgumentException("Required argument \"itemID\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("orderReference")) {
            String orderReference;
            // getString gives null both for a stored null and for a non-String value, and either
            // case throws here.
            orderReference = bundle.getString("orderReference");
            if (orderReference == null) {
                throw new IllegalArgumentException("Argument \"orderReference\" is marked as non-null but was passed a null value.");
            }
            result.arguments.put("orderReference", orderReference);
        } else {
            throw new IllegalArgumentException("Required argument \"orderReference\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("routePointReference")) {
            String routePointReference;
            routePointReference = bundle.getString("routePointReference");
            if (routePointReference == null) {
                throw new IllegalArgumentException("Argument \"routePointReference\" is marked as non-null but was passed a null value.");
            }
            result.arguments.put("routePointReference", routePointReference);
        } else {
            throw new IllegalArgumentException("Required argument \"routePointReference\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("routeReference")) {
            String routeReference;
            routeReference = bundle.getString("routeReference");
            if (routeReference == null) {
                throw new IllegalArgumentException("Argument \"routeReference\" is marked as non-null but was passed a null value.");
            }
            result.arguments.put("routeReference", routeReference);
        } else {
            throw new IllegalArgumentException("Required argument \"routeReference\" is missing and does not have an android:defaultValue");
        }
        return result;
    }

    @SuppressWarnings("unused")
    public int getItemID() {
        // The cast unboxes the stored Integer and relies on the key being present, which
        // fromBundle and Builder.build both ensure.
        return (int) arguments.get("itemID");
    }

    @SuppressWarnings("unused")
    @NonNull
    public String getOrderReference() {
        return (String) arguments.get("orderReference");
    }

    @SuppressWarnings("unused")
    @NonNull
    public String getRoutePointReference() {
        return (String) arguments.get("routePointReference");
    }

    @SuppressWarnings("unused")
    @NonNull
    public String getRouteReference() {
        return (String) arguments.get("routeReference");
    }

    @SuppressWarnings("unused")
    @SuppressLint("NewApi")
    @NonNull
    public Bundle toBundle() {
        Bundle result = new Bundle();
        // Each guarded put writes only keys the map holds. itemID goes back as an int, which
        // fromBundle's getInt reads unchanged, so fromBundle(toBundle()) equals the source.
        if (arguments.containsKey("itemID")) {
            result.putInt("itemID", (int) arguments.get("itemID"));
        }
        if (arguments.containsKey("orderReference")) {
            result.putString("orderReference", (String) arguments.get("orderReference"));
        }
        if (arguments.containsKey("routePointReference")) {
            result.putString("routePointReference", (String) arguments.get("routePointReference"));
        }
        if (arguments.containsKey("routeReference")) {
            result.putString("routeReference", (String) arguments.get("routeReference"));
        }
        return result;
    }

    @SuppressLint("NewApi")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ItemFailReasonFragmentArgs that = (ItemFailReasonFragmentArgs) object;
        // For each key, presence is compared before value, so instances that differ only in
        // whether a key is set are unequal.
        if (arguments.containsKey("itemID") != that.arguments.containsKey("itemID")) {
            return false;
        }
        // itemID is compared as a primitive with != because getItemID returns an int; the three
        // strings use equals.
        if (getItemID() != that.getItemID()) {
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
        if (arguments.containsKey("routeReference") != that.arguments.containsKey("routeReference")) {
            return false;
        }
        if (getRouteReference() != null ? !getRouteReference().equals(that.getRouteReference()) : that.getRouteReference() != null) {
            return false;
        }
        return true;
    }

    @SuppressLint("NewApi")
    @Override
    public int hashCode() {
        // Uses the same 31-multiplier fold as the string fields, but adds the int itemID as is,
        // with no hash call. Example: itemID 5 gives 31 * 1 + 5 = 36 after the first step, before
        // the three string hashes are folded in; a null string counts as 0 and overflow wraps.
        int result = 1;
        result = 31 * result + getItemID();
        result = 31 * result + (getOrderReference() != null ? getOrderReference().hashCode() : 0);
        result = 31 * result + (getRoutePointReference() != null ? getRoutePointReference().hashCode() : 0);
        result = 31 * result + (getRouteReference() != null ? getRouteReference().hashCode() : 0);
        return result;
    }

    @SuppressLint("NewApi")
    @Override
    public String toString() {
        return "ItemFailReasonFragmentArgs{"
                + "itemID=" + getItemID()
                + ", orderReference=" + getOrderReference()
                + ", routePointReference=" + getRoutePointReference()
                + ", routeReference=" + getRouteReference()
                + "}";
    }

    /**
     * Mutable holder for composing or editing the four arguments before build; its map is separate
     * from any instance it copied or built.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unused")
        public Builder(int itemID, @NonNull String orderReference, @NonNull String routePointReference, @NonNull String routeReference) {
            this.arguments.put("itemID", itemID);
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

        @SuppressWarnings("unused")
        public Builder(@NonNull ItemFailReasonFragmentArgs original) {
            // Copies the entries, so changing this Builder leaves the original instance as it was.
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public ItemFailReasonFragmentArgs build() {
            // Makes a new instance on each call from the map as it stands, so later setter calls
            // affect only instances built after them.
            ItemFailReasonFragmentArgs result = new ItemFailReasonFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unused")
        @NonNull
        public Builder setItemID(int itemID) {
            // Autoboxes the value and replaces the previous one; no range is enforced, so 0 or a
            // negative id passes.
            this.arguments.put("itemID", itemID);
            return this;
        }

        @SuppressWarnings("unused")
        @NonNull
        public Builder setOrderReference(@NonNull String orderReference) {
            // The runtime check backs the @NonNull annotation, which alone does not stop a null;
            // if it throws, the old value stays.
            if (orderReference == null) {
                throw new IllegalArgumentException("Argument \"orderReference\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("orderReference", orderReference);
            return this;
        }

        @SuppressWarnings("unused")
        @NonNull
        public Builder setRoutePointReference(@NonNull String routePointReference) {
            if (routePointReference == null) {
                throw new IllegalArgumentException("Argument \"routePointReference\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("routePointReference", routePointReference);
            return this;
        }

        @SuppressWarnings("unused")
        @NonNull
        public Builder setRouteReference(@NonNull String routeReference) {
            if (routeReference == null) {
                throw new IllegalArgumentException("Argument \"routeReference\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("routeReference", routeReference);
            return this;
        }

        @SuppressWarnings("unused")
        public int getItemID() {
            // Reads back what a constructor or setter stored; a Builder from either constructor
            // always holds this key, so the unboxing cast has a value.
            return (int) arguments.get("itemID");
        }

        @SuppressWarnings("unused")
        @NonNull
        public String getOrderReference() {
            return (String) arguments.get("orderReference");
        }

        @SuppressWarnings("unused")
        @NonNull
        public String getRoutePointReference() {
            return (String) arguments.get("routePointReference");
        }

        @SuppressWarnings("unused")
        @NonNull
        public String getRouteReference() {
            return (String) arguments.get("routeReference");
        }
    }
}
