/*
 * Holds the seven navigation arguments of the order cancel confirmation screen as strings in one
 * untyped map keyed by argument name: reason, fail reason, order, route and route point
 * references, photo path and comment. fromBundle reads and checks them from an incoming Bundle,
 * and toBundle writes them back. The nested Builder assembles or edits a set before build copies
 * it into a new instance. Every argument is required and non-null, so each entry path throws
 * IllegalArgumentException rather than store an absent or null value. equals, hashCode and
 * toString work by value through the getters.
 */
package com.dalmerio.mc.client.android.ui.fragment.ordercancel.confirmation;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings({"ConstantConditions", "unused"})
public class ConfirmationFragmentArgs implements NavArgs {
    // Raw map from argument name to String value. The key strings must match across fromBundle,
    // toBundle, the getters and the Builder, because a misspelled key quietly yields null from a
    // getter.
    private final HashMap arguments = new HashMap();

    // Creates an empty instance, which only fromBundle fills before returning it.
    private ConfirmationFragmentArgs() {
    }

    // Copies the builder's entries, so later builder changes do not reach this instance.
    private ConfirmationFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static ConfirmationFragmentArgs fromBundle(Bundle bundle) {
        // Starts empty and gains each key only after its value passes its checks. A throw partway
        // through discards the partial result.
        ConfirmationFragmentArgs __result = new ConfirmationFragmentArgs();
        // Points the bundle at this class's loader before any value is read from it.
        bundle.setClassLoader(ConfirmationFragmentArgs.class.getClassLoader());
        // Each argument can fail in two ways, an absent key or a key holding null, and both throw
        // because there is no default. For example, a bundle holding only reason="x" passes this
        // block and then fails at failReason.
        if (bundle.containsKey("reason")) {
            String reason;
            // getString also returns null when the key holds a non-string value, so that case
            // throws at the next check as well.
            reason = bundle.getString("reason");
            if (reason == null) {
                throw new IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("reason", reason);
        } else {
            throw new IllegalArgumentException("Required argument \"reason\" is missing and does not have an android:defaultValue");
        }
        // Checks run in declaration order, so the exception names only the first bad argument. An
        // empty string is accepted.
        if (bundle.containsKey("failReason")) {
            String failReason;
            failReason = bundle.getString("failReason");
            if (failReason == null) {
                throw new IllegalArgumentException("Argument \"failReason\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("failReason", failReason);
        } else {
            throw new IllegalArgumentException("Required argument \"failReason\" is missing and does not have an android:defaultValue");
        }
        // The reference arguments get no format check; any non-null string, including an empty
        // one, is stored.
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
        if (bundle.containsKey("photoPath")) {
            String photoPath;
            photoPath = bundle.getString("photoPath");
            if (photoPath == null) {
                throw new IllegalArgumentException("Argument \"photoPath\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("photoPath", photoPath);
        } else {
            throw new IllegalArgumentException("Required argument \"photoPath\" is missing and does not have an android:defaultValue");
        }
        // This is the last required argument. After it, the result holds exactly the seven keys
        // read above.
        if (bundle.containsKey("comment")) {
            String comment;
            comment = bundle.getString("comment");
            if (comment == null) {
                throw new IllegalArgumentException("Argument \"comment\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("comment", comment);
        } else {
            throw new IllegalArgumentException("Required argument \"comment\" is missing and does not have an android:defaultValue");
        }
        // Reaching this point means all seven keys are present with non-null strings.
        return __result;
    }

    // The cast is unchecked, but every path that builds an instance stores a non-null String under
    // this key, so it returns a value and does not fail.
    public String getReason() {
        return (String) arguments.get("reason");
    }

    public String getFailReason() {
        return (String) arguments.get("failReason");
    }

    public String getOrderReference() {
        return (String) arguments.get("orderReference");
    }

    public String getRouteReference() {
        return (String) arguments.get("routeReference");
    }

    public String getRoutePointReference() {
        return (String) arguments.get("routePointReference");
    }

    public String getPhotoPath() {
        return (String) arguments.get("photoPath");
    }

    public String getComment() {
        return (String) arguments.get("comment");
    }

    // Writes only the keys present in the map. Every instance holds all seven, so the bundle
    // receives all seven, and calling fromBundle on the result gives an equal instance.
    public Bundle toBundle() {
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

    // For each argument, key presence is compared first and then the values with null-safe
    // equality. The first mismatch returns false.
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // instance.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ConfirmationFragmentArgs that = (ConfirmationFragmentArgs) object;
        // The presence check tells an absent key apart from a key holding null, which the getter
        // alone would treat the same.
        if (arguments.containsKey("reason") != that.arguments.containsKey("reason")) {
            return false;
        }
        // If this value is null, the two match only when the other value is null too; otherwise
        // String.equals decides.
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
        // All seven arguments matched in both presence and value.
        return true;
    }

    // Folds the seven values with a multiplier of 31, in the same order as equals, using 0 for
    // null. Key presence is not hashed, which stays consistent because equal objects have equal
    // values. For the first two fields: result starts at 1, then becomes 31 + h(reason), then 31 *
    // (31 + h(reason)) + h(failReason), with int overflow wrapping around.
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getReason() != null ? getReason().hashCode() : 0);
        result = 31 * result + (getFailReason() != null ? getFailReason().hashCode() : 0);
        result = 31 * result + (getOrderReference() != null ? getOrderReference().hashCode() : 0);
        result = 31 * result + (getRouteReference() != null ? getRouteReference().hashCode() : 0);
        result = 31 * result + (getRoutePointReference() != null ? getRoutePointReference().hashCode() : 0);
        result = 31 * result + (getPhotoPath() != null ? getPhotoPath().hashCode() : 0);
        result = 31 * result + (getComment() != null ? getComment().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints null for any argument whose key is absent, the same as its getter.
        return "ConfirmationFragmentArgs{"
                + "reason=" + getReason()
                + ", failReason=" + getFailReason()
                + ", orderReference=" + getOrderReference()
                + ", routeReference=" + getRouteReference()
                + ", routePointReference=" + getRoutePointReference()
                + ", photoPath=" + getPhotoPath()
                + ", comment=" + getComment()
                + "}";
    }

    // Mutable counterpart used to create or edit argument sets. build can be called repeatedly,
    // and each call makes an independent instance from the current map.
    public static class Builder {
        /**
         * The builder has its own map, so setters never change an existing
         * ConfirmationFragmentArgs.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Starts from all seven values of an existing instance, which setters can then replace one
         * at a time.
         */
        public Builder(ConfirmationFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Checks and stores the arguments in order. A null in any position throws before later
         * arguments are stored, and the half-built builder cannot be reached after the throw.
         */
        public Builder(String reason, String failReason, String orderReference, String routeReference, String routePointReference, String photoPath, String comment) {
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
         * No validation is needed here, because both constructors guarantee all seven keys and
         * every setter rejects null.
         */
        public ConfirmationFragmentArgs build() {
            ConfirmationFragmentArgs result = new ConfirmationFragmentArgs(arguments);
            return result;
        }

        /**
         * Overwrites the stored value and returns this so calls can be chained, for example new
         * Builder(args).setReason("x").setComment("y").build().
         */
        public Builder setReason(String reason) {
            if (reason == null) {
                throw new IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("reason", reason);
            return this;
        }

        public Builder setFailReason(String failReason) {
            if (failReason == null) {
                throw new IllegalArgumentException("Argument \"failReason\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("failReason", failReason);
            return this;
        }

        public Builder setOrderReference(String orderReference) {
            if (orderReference == null) {
                throw new IllegalArgumentException("Argument \"orderReference\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("orderReference", orderReference);
            return this;
        }

        public Builder setRouteReference(String routeReference) {
            if (routeReference == null) {
                throw new IllegalArgumentException("Argument \"routeReference\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("routeReference", routeReference);
            return this;
        }

        public Builder setRoutePointReference(String routePointReference) {
            if (routePointReference == null) {
                throw new IllegalArgumentException("Argument \"routePointReference\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("routePointReference", routePointReference);
            return this;
        }

        /**
         * Applies the same null rule as every setter. The path string is stored as given, with no
         * check on what it points to.
         */
        public Builder setPhotoPath(String photoPath) {
            if (photoPath == null) {
                throw new IllegalArgumentException("Argument \"photoPath\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("photoPath", photoPath);
            return this;
        }

        public Builder setComment(String comment) {
            if (comment == null) {
                throw new IllegalArgumentException("Argument \"comment\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("comment", comment);
            return this;
        }

        /**
         * The builder's getters read the current map, so they reflect every setter called so far.
         */
        public String getReason() {
            return (String) arguments.get("reason");
        }

        public String getFailReason() {
            return (String) arguments.get("failReason");
        }

        public String getOrderReference() {
            return (String) arguments.get("orderReference");
        }

        public String getRouteReference() {
            return (String) arguments.get("routeReference");
        }

        public String getRoutePointReference() {
            return (String) arguments.get("routePointReference");
        }

        public String getPhotoPath() {
            return (String) arguments.get("photoPath");
        }

        /**
         * Never returns null, because both constructors and setComment only store non-null values.
         */
        public String getComment() {
            return (String) arguments.get("comment");
        }
    }
}
