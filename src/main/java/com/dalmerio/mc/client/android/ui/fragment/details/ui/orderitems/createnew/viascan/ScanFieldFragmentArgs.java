/*
 * Holds the two required string arguments for the scan-field screen, itemID and orderReference,
 * and converts them to and from an Android Bundle for the navigation library. fromBundle reads and
 * checks a Bundle, and toBundle writes one back. Both go through one private map keyed by the
 * argument names. The nested Builder fills its own map, either from two strings or by copying an
 * existing instance, and build copies that map into a new instance. Equality, hashing and the text
 * form are all derived from the two getters, so two instances built from the same strings compare
 * equal.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.createnew.viascan;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ScanFieldFragmentArgs implements NavArgs {
    /**
     * Keys are the argument names and values are Strings; fromBundle, the Builder constructors and
     * setters all reject null, so an instance from fromBundle or build holds both keys with
     * non-null values.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Left empty here; only fromBundle calls it, and that method fills both keys or throws before
     * returning.
     */
    @SuppressWarnings("unused")
    private ScanFieldFragmentArgs() {
    }

    /**
     * Copies the entries rather than keeping the caller's map, so later changes to a Builder do
     * not reach an instance it already built.
     */
    private ScanFieldFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unused")
    @NonNull
    public static ScanFieldFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ScanFieldFragmentArgs result = new ScanFieldFragmentArgs();
        // Set before any value is read so the bundle unparcels its contents with this class's
        // loader.
        bundle.setClassLoader(ScanFieldFragmentArgs.class.getClassLoader());
        // A missing key and a key holding null are both rejected, each with its own message;
        // getString also yields null when the key holds a non-String value, so that case throws
        // too.
        if (bundle.containsKey("itemID")) {
            String itemID;
            itemID = bundle.getString("itemID");
            if (itemID == null) {
                throw new IllegalArgumentException("Argument \"itemID\" is marked as non-null but was passed a null value.");
            }
            result.arguments.put("itemID", itemID);
        } else {
            throw new IllegalArgumentException("Required argument \"itemID\" is missing and does not have an android:defaultValue");
        }
        // Checked only after itemID has passed, so a bundle missing both keys reports only itemID.
        if (bundle.containsKey("orderReference")) {
            String orderReference;
            orderReference = bundle.getString("orderReference");
            if (orderReference == null) {
                throw new IllegalArgumentException("Argument \"orderReference\" is marked as non-null but was passed a null value.");
            }
            result.arguments.put("orderReference", orderReference);
        } else {
            throw new IllegalArgumentException("Required argument \"orderReference\" is missing and does not have an android:defaultValue");
        }
        return result;
    }

    @SuppressWarnings("unused")
    @NonNull
    public String getItemID() {
        // Returns the map value cast back to String; on an instance from fromBundle or
        // Builder.build it is never null.
        return (String) arguments.get("itemID");
    }

    @SuppressWarnings("unused")
    @NonNull
    public String getOrderReference() {
        return (String) arguments.get("orderReference");
    }

    @SuppressWarnings("unused")
    @SuppressLint("NewApi")
    @NonNull
    public Bundle toBundle() {
        Bundle result = new Bundle();
        // The containsKey guards write only stored keys; instances from fromBundle or build hold
        // both, so fromBundle(toBundle()) gives back an equal instance.
        if (arguments.containsKey("itemID")) {
            result.putString("itemID", (String) arguments.get("itemID"));
        }
        if (arguments.containsKey("orderReference")) {
            result.putString("orderReference", (String) arguments.get("orderReference"));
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
        ScanFieldFragmentArgs that = (ScanFieldFragmentArgs) object;
        // Presence of each key is compared before its value, so an instance holding a key is never
        // equal to one lacking it; values are compared with String.equals, not identity.
        if (arguments.containsKey("itemID") != that.arguments.containsKey("itemID")) {
            return false;
        }
        if (getItemID() != null ? !getItemID().equals(that.getItemID()) : that.getItemID() != null) {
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

    @SuppressLint("NewApi")
    @Override
    public int hashCode() {
        // Folds both string hashes with multiplier 31, mapping null to 0 and wrapping silently on
        // overflow. Example: itemID "a" (hash 97) and orderReference "b" (hash 98) give 31 * (31 +
        // 97) + 98 = 4066.
        int result = 1;
        result = 31 * result + (getItemID() != null ? getItemID().hashCode() : 0);
        result = 31 * result + (getOrderReference() != null ? getOrderReference().hashCode() : 0);
        return result;
    }

    @SuppressLint("NewApi")
    @Override
    public String toString() {
        return "ScanFieldFragmentArgs{"
                + "itemID=" + getItemID()
                + ", orderReference=" + getOrderReference()
                + "}";
    }

    /**
     * Mutable companion for creating or editing an argument set; its map is separate from any
     * instance it copies or builds.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unused")
        public Builder(@NonNull ScanFieldFragmentArgs original) {
            // Copies the original's entries, so setters called here do not change the original.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unused")
        public Builder(@NonNull String itemID, @NonNull String orderReference) {
            // Checks run in parameter order, so a null itemID throws before orderReference is
            // looked at.
            if (itemID == null) {
                throw new IllegalArgumentException("Argument \"itemID\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("itemID", itemID);
            if (orderReference == null) {
                throw new IllegalArgumentException("Argument \"orderReference\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("orderReference", orderReference);
        }

        @NonNull
        public ScanFieldFragmentArgs build() {
            // Each call makes a new instance from the current map; build, then a setter, then
            // build again gives two instances that differ only in the changed value.
            ScanFieldFragmentArgs result = new ScanFieldFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unused")
        @NonNull
        public Builder setItemID(@NonNull String itemID) {
            // The runtime check backs the @NonNull annotation, which alone does not stop a null; a
            // valid value replaces the previous one and the Builder is returned for chaining.
            if (itemID == null) {
                throw new IllegalArgumentException("Argument \"itemID\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("itemID", itemID);
            return this;
        }

        @SuppressWarnings("unused")
        @NonNull
        public Builder setOrderReference(@NonNull String orderReference) {
            if (orderReference == null) {
                throw new IllegalArgumentException("Argument \"orderReference\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("orderReference", orderReference);
            return this;
        }

        @SuppressWarnings("unused")
        @NonNull
        public String getItemID() {
            return (String) arguments.get("itemID");
        }

        @SuppressWarnings("unused")
        @NonNull
        public String getOrderReference() {
            return (String) arguments.get("orderReference");
        }
    }
}
