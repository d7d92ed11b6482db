/*
 * Holds six required string arguments for a navigation destination (failType, routeRef,
 * routePointRef, orderRef, failReason, comment) in one map keyed by the same names used as Bundle
 * keys. fromBundle reads and checks them from a Bundle, and toBundle writes them back. Builder
 * assembles or edits a set of values, and build() copies them into a new instance. fromBundle, the
 * six-argument Builder constructor and every setter reject a missing key or a null value with
 * IllegalArgumentException. The getters, equals, hashCode and toString all read straight from the
 * map.
 */
package com.dalmerio.mc.client.android.ui.fragment.cancelation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SuccessfulCancellationFragmentArgs implements NavArgs {
    /**
     * The only state of an instance. Keys are the argument names and values are Strings; the map
     * is raw-typed, so each getter casts on read.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Leaves the map empty. It is used only by fromBundle, which then fills every key or throws
     * before returning.
     */
    private SuccessfulCancellationFragmentArgs() {
    }

    /**
     * Copies the entries into this instance's own map, so later setter calls on the Builder that
     * supplied them do not change an instance already built.
     */
    private SuccessfulCancellationFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static SuccessfulCancellationFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SuccessfulCancellationFragmentArgs __result = new SuccessfulCancellationFragmentArgs();
        // Sets the loader the bundle uses when it unpacks its contents, before the first
        // containsKey or getString reads from it.
        bundle.setClassLoader(SuccessfulCancellationFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("failType")) {
            String failType;
            failType = bundle.getString("failType");
            // containsKey is true for a key stored with a null value, so this second check is what
            // catches an explicit null.
            if (failType == null) {
                throw new IllegalArgumentException("Argument \"failType\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("failType", failType);
        } else {
            // A key that is absent is an error, not a fallback, because no default value exists
            // for it.
            throw new IllegalArgumentException("Required argument \"failType\" is missing " +
                    "and does not have an android:defaultValue");
        }
        if (bundle.containsKey("routeRef")) {
            String routeRef;
            routeRef = bundle.getString("routeRef");
            if (routeRef == null) {
                throw new IllegalArgumentException("Argument \"routeRef\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("routeRef", routeRef);
        } else {
            throw new IllegalArgumentException("Required argument \"routeRef\" is missing " +
                    "and does not have an android:defaultValue");
        }
        if (bundle.containsKey("routePointRef")) {
            String routePointRef;
            routePointRef = bundle.getString("routePointRef");
            if (routePointRef == null) {
                throw new IllegalArgumentException("Argument \"routePointRef\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("routePointRef", routePointRef);
        } else {
            throw new IllegalArgumentException("Required argument \"routePointRef\" is missing " +
                    "and does not have an android:defaultValue");
        }
        if (bundle.containsKey("orderRef")) {
            String orderRef;
            orderRef = bundle.getString("orderRef");
            if (orderRef == null) {
                throw new IllegalArgumentException("Argument \"orderRef\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("orderRef", orderRef);
        } else {
            throw new IllegalArgumentException("Required argument \"orderRef\" is missing " +
                    "and does not have an android:defaultValue");
        }
        if (bundle.containsKey("failReason")) {
            String failReason;
            failReason = bundle.getString("failReason");
            if (failReason == null) {
                throw new IllegalArgumentException("Argument \"failReason\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("failReason", failReason);
        } else {
            throw new IllegalArgumentException("Required argument \"failReason\" is missing " +
                    "and does not have an android:defaultValue");
        }
        if (bundle.containsKey("comment")) {
            String comment;
            comment = bundle.getString("comment");
            if (comment == null) {
                throw new IllegalArgumentException("Argument \"comment\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("comment", comment);
        } else {
            throw new IllegalArgumentException("Required argument \"comment\" is missing " +
                    "and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Returns the stored value cast to String. Nothing is checked here; the non-null promise rests
     * on every filling path having rejected null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getFailType() {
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

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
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
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SuccessfulCancellationFragmentArgs that = (SuccessfulCancellationFragmentArgs) object;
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
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the six values in a fixed order with the multiplier 31, counting null as 0, so
        // swapping two values usually changes the result. If every value were null, the result
        // would be 31^6 = 887503681.
        int result = 1;
        result = 31 * result + (getFailType() != null ? getFailType().hashCode() : 0);
        result = 31 * result + (getRouteRef() != null ? getRouteRef().hashCode() : 0);
        result = 31 * result + (getRoutePointRef() != null ? getRoutePointRef().hashCode() : 0);
        result = 31 * result + (getOrderRef() != null ? getOrderRef().hashCode() : 0);
        result = 31 * result + (getFailReason() != null ? getFailReason().hashCode() : 0);
        result = 31 * result + (getComment() != null ? getComment().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Builds the text through the getters, so an absent key prints as "null".
        return "SuccessfulCancellationFragmentArgs{"
                + "failType=" + getFailType()
                + ", routeRef=" + getRouteRef()
                + ", routePointRef=" + getRoutePointRef()
                + ", orderRef=" + getOrderRef()
                + ", failReason=" + getFailReason()
                + ", comment=" + getComment()
                + "}";
    }

    /**
     * Keeps its own map, separate from any instance. build() copies it, so one Builder can produce
     * several instances and still be changed between them.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Starts from an existing instance's entries so a few values can be changed. Later setter
         * calls write only to this builder's map, not to the original's.
         */
        public Builder(SuccessfulCancellationFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Takes all six values up front because fromBundle treats each as required. It checks and
         * stores them in parameter order, so the exception names the first null argument.
         */
        public Builder(@NonNull String failType, @NonNull String routeRef,
                @NonNull String routePointRef, @NonNull String orderRef,
                @NonNull String failReason, @NonNull String comment) {
            if (failType == null) {
                throw new IllegalArgumentException("Argument \"failType\" is marked as non-null "
                        + "but was passed a null value.");
            }
            this.arguments.put("failType", failType);
            if (routeRef == null) {
                throw new IllegalArgumentException("Argument \"routeRef\" is marked as non-null "
                        + "but was passed a null value.");
            }
            this.arguments.put("routeRef", routeRef);
            if (routePointRef == null) {
                throw new IllegalArgumentException("Argument \"routePointRef\" is marked as "
                        + "non-null but was passed a null value.");
            }
            this.arguments.put("routePointRef", routePointRef);
            if (orderRef == null) {
                throw new IllegalArgumentException("Argument \"orderRef\" is marked as non-null "
                        + "but was passed a null value.");
            }
            this.arguments.put("orderRef", orderRef);
            if (failReason == null) {
                throw new IllegalArgumentException("Argument \"failReason\" is marked as non-null " +
                        "but was passed a null value.");
            }
            this.arguments.put("failReason", failReason);
            if (comment == null) {
                throw new IllegalArgumentException("Argument \"comment\" is marked as non-null but " +
                        "was passed a null value.");
            }
            this.arguments.put("comment", comment);
        }

        @NonNull
        public SuccessfulCancellationFragmentArgs build() {
            SuccessfulCancellationFragmentArgs result = new SuccessfulCancellationFragmentArgs(
                    arguments);
            return result;
        }

        @NonNull
        public Builder setFailType(@NonNull String failType) {
            if (failType == null) {
                throw new IllegalArgumentException("Argument \"failType\" is marked as non-null "
                        + "but was passed a null value.");
            }
            this.arguments.put("failType", failType);
            return this;
        }

        @NonNull
        public Builder setRouteRef(@NonNull String routeRef) {
            if (routeRef == null) {
                throw new IllegalArgumentException("Argument \"routeRef\" is marked as non-null "
                        + "but was passed a null value.");
            }
            this.arguments.put("routeRef", routeRef);
            return this;
        }

        @NonNull
        public Builder setRoutePointRef(@NonNull String routePointRef) {
            if (routePointRef == null) {
                throw new IllegalArgumentException("Argument \"routePointRef\" is marked as "
                        + "non-null but was passed a null value.");
            }
            this.arguments.put("routePointRef", routePointRef);
            return this;
        }

        @NonNull
        public Builder setOrderRef(@NonNull String orderRef) {
            if (orderRef == null) {
                throw new IllegalArgumentException("Argument \"orderRef\" is marked as non-null "
                        + "but was passed a null value.");
            }
            this.arguments.put("orderRef", orderRef);
            return this;
        }

        @NonNull
        public Builder setFailReason(@NonNull String failReason) {
            if (failReason == null) {
                throw new IllegalArgumentException("Argument \"failReason\" is marked as non-null " +
                        "but was passed a null value.");
            }
            this.arguments.put("failReason", failReason);
            return this;
        }

        @NonNull
        public Builder setComment(@NonNull String comment) {
            if (comment == null) {
                throw new IllegalArgumentException("Argument \"comment\" is marked as non-null but " +
                        "was passed a null value.");
            }
            this.arguments.put("comment", comment);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getFailType() {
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
    }
}
