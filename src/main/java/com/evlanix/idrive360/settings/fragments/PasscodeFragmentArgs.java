/*
 * Holds the one navigation argument of the passcode screen, a category string that defaults to
 * "turn_on" when the sender leaves it out. Instances are read from a Bundle or SavedStateHandle,
 * where an absent key takes the default and an explicit null throws. They can also be made with
 * the Builder, and are written back with toBundle or toSavedStateHandle. Those two writers apply
 * the same default when the map has no category.
 */
package com.evlanix.idrive360.settings.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Argument value object for the passcode destination, compared by its category.
 */
public class PasscodeFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private PasscodeFragmentArgs() {
    }

    private PasscodeFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    /**
     * Unlike a required argument, an absent key is not an error here and yields the default.
     */
    @NonNull
    public static PasscodeFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PasscodeFragmentArgs result = new PasscodeFragmentArgs();
        bundle.setClassLoader(PasscodeFragmentArgs.class.getClassLoader());
        // Only an explicit null value throws; for example a bundle with categories set to null
        // fails, while an empty bundle gives "turn_on".
        if (bundle.containsKey("categories")) {
            String categories = bundle.getString("categories");
            if (categories != null) {
                result.arguments.put("categories", categories);
            } else {
                throw new IllegalArgumentException("Argument \"categories\" is marked as non-null but was passed a null value.");
            }
        } else {
            result.arguments.put("categories", "turn_on");
        }
        return result;
    }

    /**
     * Same default and null rule as fromBundle, applied to saved state.
     */
    @NonNull
    public static PasscodeFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        PasscodeFragmentArgs result = new PasscodeFragmentArgs();
        if (savedStateHandle.contains("categories")) {
            String categories = (String) savedStateHandle.get("categories");
            if (categories != null) {
                result.arguments.put("categories", categories);
            } else {
                throw new IllegalArgumentException("Argument \"categories\" is marked as non-null but was passed a null value.");
            }
        } else {
            result.arguments.put("categories", "turn_on");
        }
        return result;
    }

    /**
     * Can return null only for an instance built from a Builder whose category was never set.
     */
    @NonNull
    public String getCategories() {
        return (String) this.arguments.get("categories");
    }

    /**
     * Writes the default when the map has no category, so the receiving side always finds the key.
     */
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("categories")) {
            __result.putString("categories", (String) this.arguments.get("categories"));
        } else {
            __result.putString("categories", "turn_on");
        }
        return __result;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (this.arguments.containsKey("categories")) {
            __result.set("categories", (String) this.arguments.get("categories"));
        } else {
            __result.set("categories", "turn_on");
        }
        return __result;
    }

    /**
     * Compares key presence before value, so an instance from an empty Builder does not equal one
     * read from an empty Bundle, even though both write "turn_on" in toBundle.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PasscodeFragmentArgs that = (PasscodeFragmentArgs) object;
        if (this.arguments.containsKey("categories") != that.arguments.containsKey("categories")) {
            return false;
        }
        if (getCategories() != null) {
            if (!getCategories().equals(that.getCategories())) {
                return false;
            }
        } else if (that.getCategories() != null) {
            return false;
        }
        return true;
    }

    /**
     * For a category "ab" (hash 97 * 31 + 98 = 3105) the result is 31 + 3105 = 3136; with no
     * category it is 31.
     */
    public int hashCode() {
        return 31 + (getCategories() != null ? getCategories().hashCode() : 0);
    }

    public String toString() {
        return "PasscodeFragmentArgs{categories=" + getCategories() + "}";
    }

    /**
     * Builds or changes passcode arguments; the map is copied into the built instance, so later
     * setter calls do not affect it.
     */
    public static final class Builder {
        private final HashMap arguments;

        public Builder(@NonNull PasscodeFragmentArgs original) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(original.arguments);
        }

        /**
         * Starts with no category, so the built instance has no key and relies on the "turn_on"
         * default only when written out.
         */
        public Builder() {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
        }

        @NonNull
        public PasscodeFragmentArgs build() {
            return new PasscodeFragmentArgs(this.arguments);
        }

        @NonNull
        public Builder setCategories(@NonNull String categories) {
            if (categories != null) {
                this.arguments.put("categories", categories);
                return this;
            }
            throw new IllegalArgumentException("Argument \"categories\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public String getCategories() {
            return (String) this.arguments.get("categories");
        }
    }
}
