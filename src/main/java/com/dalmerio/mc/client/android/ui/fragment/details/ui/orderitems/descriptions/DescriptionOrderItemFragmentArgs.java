/*
 * Carries one required String argument, "description", to a navigation destination. fromBundle
 * reads it from a Bundle, toBundle writes it back, and the nested Builder creates an instance or
 * copies one. Values live in a HashMap keyed by argument name. getDescription reads that map, and
 * equals, hashCode and toString all go through getDescription. Every public path that sets the
 * value rejects null.
 */
package com.dalmerio.mc.client.android.ui.fragment.details.ui.orderitems.descriptions;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DescriptionOrderItemFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name. Only the private constructors and fromBundle write to it, so an
     * instance does not change once it is returned.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unused")
    private DescriptionOrderItemFragmentArgs() {
    }

    /**
     * putAll copies the entries, so changes a Builder makes to its own map after build() do not
     * reach instances already built.
     */
    private DescriptionOrderItemFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unused")
    @NonNull
    public static DescriptionOrderItemFragmentArgs fromBundle(@NonNull Bundle bundle) {
        DescriptionOrderItemFragmentArgs result = new DescriptionOrderItemFragmentArgs();
        bundle.setClassLoader(DescriptionOrderItemFragmentArgs.class.getClassLoader());
        // A missing key and a null value both throw IllegalArgumentException. A successful
        // fromBundle therefore always holds a non-null description.
        if (bundle.containsKey("description")) {
            String description;
            description = bundle.getString("description");
            if (description == null) {
                throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
            }
            result.arguments.put("description", description);
        } else {
            throw new IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue");
        }
        return result;
    }

    @SuppressWarnings("unused")
    @NonNull
    public String getDescription() {
        return (String) arguments.get("description");
    }

    @SuppressWarnings("unused")
    @SuppressLint("NewApi")
    @NonNull
    public Bundle toBundle() {
        Bundle result = new Bundle();
        // Writes under the same key that fromBundle reads, so fromBundle(args.toBundle()) gives an
        // instance equal to args.
        if (arguments.containsKey("description")) {
            result.putString("description", (String) arguments.get("description"));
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
        DescriptionOrderItemFragmentArgs that = (DescriptionOrderItemFragmentArgs) object;
        // Two instances are equal only when both have the key or both lack it, and their
        // descriptions are equal or both null.
        if (arguments.containsKey("description") != that.arguments.containsKey("description")) {
            return false;
        }
        if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
            return false;
        }
        return true;
    }

    @SuppressLint("NewApi")
    @Override
    public int hashCode() {
        int result = 1;
        // Example: with no description the result is 31 * 1 + 0 = 31. With "abc" it is 31 +
        // "abc".hashCode().
        result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
        return result;
    }

    @SuppressLint("NewApi")
    @Override
    public String toString() {
        return "DescriptionOrderItemFragmentArgs{"
                + "description=" + getDescription()
                + "}";
    }

    /**
     * Holds its own map. build() passes it to the private constructor, which copies it.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unused")
        public Builder(@NonNull DescriptionOrderItemFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unused")
        public Builder(@NonNull String description) {
            // The check runs at run time because @NonNull is only an annotation, and Java callers
            // can still pass null.
            if (description == null) {
                throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("description", description);
        }

        @NonNull
        public DescriptionOrderItemFragmentArgs build() {
            DescriptionOrderItemFragmentArgs result = new DescriptionOrderItemFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unused")
        @NonNull
        public Builder setDescription(@NonNull String description) {
            // The same null rule as the constructor, so a Builder never holds a null description.
            if (description == null) {
                throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("description", description);
            return this;
        }

        @SuppressWarnings("unused")
        @NonNull
        public String getDescription() {
            return (String) arguments.get("description");
        }
    }
}
