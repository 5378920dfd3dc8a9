/*
 * Holds the three navigation arguments of the file-browsing screen in one string-keyed map: a
 * non-null path under "path", and two flags under "select_all" and "from_search". Both factories
 * fill a missing key with a default, "" for the path and false for each flag, and reject only a
 * path that is present but null. toBundle and toSavedStateHandle write all three keys, using the
 * same defaults for any key absent from the map. The nested Builder starts either empty or from a
 * copy of an instance, and build copies its map into a new instance.
 */
package com.evlanix.idrive360.restore.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AccessFilesFragmentArgs implements NavArgs {
    /**
     * Instances from the factories always hold all three keys, while instances from an empty
     * Builder hold only the keys that were set on it.
     */
    private final HashMap arguments = new HashMap();

    private AccessFilesFragmentArgs() {
    }

    private AccessFilesFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    @NonNull
    public static AccessFilesFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AccessFilesFragmentArgs accessFilesFragmentArgs = new AccessFilesFragmentArgs();
        bundle.setClassLoader(AccessFilesFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("path")) {
            // getString returns null both for a stored null and for a value that is not a String,
            // so either case ends in the exception below.
            String string = bundle.getString("path");
            if (string != null) {
                accessFilesFragmentArgs.arguments.put("path", string);
            } else {
                throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
            }
        } else {
            // An absent path defaults to the empty string, while an explicit null is an error.
            accessFilesFragmentArgs.arguments.put("path", "");
        }
        if (bundle.containsKey("select_all")) {
            // getBoolean yields false when the stored value is not a boolean, so a wrong type
            // quietly becomes false here.
            accessFilesFragmentArgs.arguments.put("select_all", Boolean.valueOf(bundle.getBoolean("select_all")));
        } else {
            accessFilesFragmentArgs.arguments.put("select_all", Boolean.FALSE);
        }
        if (bundle.containsKey("from_search")) {
            accessFilesFragmentArgs.arguments.put("from_search", Boolean.valueOf(bundle.getBoolean("from_search")));
        } else {
            accessFilesFragmentArgs.arguments.put("from_search", Boolean.FALSE);
        }
        return accessFilesFragmentArgs;
    }

    @NonNull
    public static AccessFilesFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        AccessFilesFragmentArgs accessFilesFragmentArgs = new AccessFilesFragmentArgs();
        if (savedStateHandle.contains("path")) {
            String str = (String) savedStateHandle.get("path");
            if (str != null) {
                accessFilesFragmentArgs.arguments.put("path", str);
            } else {
                throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
            }
        } else {
            accessFilesFragmentArgs.arguments.put("path", "");
        }
        if (savedStateHandle.contains("select_all")) {
            // The value is cast to Boolean and unboxed, so a value of another type throws
            // ClassCastException.
            accessFilesFragmentArgs.arguments.put("select_all", Boolean.valueOf(((Boolean) savedStateHandle.get("select_all")).booleanValue()));
        } else {
            accessFilesFragmentArgs.arguments.put("select_all", Boolean.FALSE);
        }
        if (savedStateHandle.contains("from_search")) {
            accessFilesFragmentArgs.arguments.put("from_search", Boolean.valueOf(((Boolean) savedStateHandle.get("from_search")).booleanValue()));
        } else {
            accessFilesFragmentArgs.arguments.put("from_search", Boolean.FALSE);
        }
        return accessFilesFragmentArgs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AccessFilesFragmentArgs accessFilesFragmentArgs = (AccessFilesFragmentArgs) obj;
        if (this.arguments.containsKey("path") != accessFilesFragmentArgs.arguments.containsKey("path")) {
            return false;
        }
        if (getPath() == null ? accessFilesFragmentArgs.getPath() != null : !getPath().equals(accessFilesFragmentArgs.getPath())) {
            return false;
        }
        // Each flag is compared first by key presence, then as a primitive value.
        if (this.arguments.containsKey("select_all") != accessFilesFragmentArgs.arguments.containsKey("select_all") || getSelectAll() != accessFilesFragmentArgs.getSelectAll() || this.arguments.containsKey("from_search") != accessFilesFragmentArgs.arguments.containsKey("from_search") || getFromSearch() != accessFilesFragmentArgs.getFromSearch()) {
            return false;
        }
        return true;
    }

    public boolean getFromSearch() {
        return ((Boolean) this.arguments.get("from_search")).booleanValue();
    }

    @NonNull
    public String getPath() {
        return (String) this.arguments.get("path");
    }

    public boolean getSelectAll() {
        return ((Boolean) this.arguments.get("select_all")).booleanValue();
    }

    @Override
    public int hashCode() {
        // Worked example: path "" (hash 0), selectAll true and fromSearch false give
        // ((0+31)*31+1)*31+0 = 962*31 = 29822; setting fromSearch to true gives 29823.
        return (((((getPath() != null ? getPath().hashCode() : 0) + 31) * 31) + (getSelectAll() ? 1 : 0)) * 31) + (getFromSearch() ? 1 : 0);
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Missing keys are written with their defaults, so fromBundle on the result always finds
        // all three keys present.
        if (this.arguments.containsKey("path")) {
            bundle.putString("path", (String) this.arguments.get("path"));
        } else {
            bundle.putString("path", "");
        }
        if (this.arguments.containsKey("select_all")) {
            bundle.putBoolean("select_all", ((Boolean) this.arguments.get("select_all")).booleanValue());
        } else {
            bundle.putBoolean("select_all", false);
        }
        if (this.arguments.containsKey("from_search")) {
            bundle.putBoolean("from_search", ((Boolean) this.arguments.get("from_search")).booleanValue());
        } else {
            bundle.putBoolean("from_search", false);
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("path")) {
            // Uses the same defaults as toBundle, so fromSavedStateHandle reads back identical
            // values.
            savedStateHandle.set("path", (String) this.arguments.get("path"));
        } else {
            savedStateHandle.set("path", "");
        }
        if (this.arguments.containsKey("select_all")) {
            savedStateHandle.set("select_all", ((Boolean) this.arguments.get("select_all")).booleanValue());
        } else {
            savedStateHandle.set("select_all", Boolean.FALSE);
        }
        if (this.arguments.containsKey("from_search")) {
            savedStateHandle.set("from_search", ((Boolean) this.arguments.get("from_search")).booleanValue());
        } else {
            savedStateHandle.set("from_search", Boolean.FALSE);
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        return "AccessFilesFragmentArgs{path=" + getPath() + ", selectAll=" + getSelectAll() + ", fromSearch=" + getFromSearch() + "}";
    }

    public static final class Builder {
        private final HashMap arguments;

        /**
         * Copies the entries, so the setters never change the source instance.
         */
        public Builder(@NonNull AccessFilesFragmentArgs accessFilesFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(accessFilesFragmentArgs.arguments);
        }

        /**
         * Starts with no keys, and build then gives an instance lacking every key that was not
         * set; toBundle fills those keys with their defaults.
         */
        public Builder() {
            this.arguments = new HashMap();
        }

        @NonNull
        public AccessFilesFragmentArgs build() {
            // The private constructor copies the map with putAll, so later setter calls do not
            // reach the built instance.
            return new AccessFilesFragmentArgs(this.arguments);
        }

        public boolean getFromSearch() {
            return ((Boolean) this.arguments.get("from_search")).booleanValue();
        }

        @NonNull
        public String getPath() {
            return (String) this.arguments.get("path");
        }

        public boolean getSelectAll() {
            return ((Boolean) this.arguments.get("select_all")).booleanValue();
        }

        @NonNull
        public Builder setFromSearch(boolean z) {
            this.arguments.put("from_search", Boolean.valueOf(z));
            return this;
        }

        @NonNull
        public Builder setPath(@NonNull String str) {
            // The check runs at runtime because @NonNull is only an annotation; an empty string is
            // accepted like any other path.
            if (str != null) {
                this.arguments.put("path", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Builder setSelectAll(boolean z) {
            this.arguments.put("select_all", Boolean.valueOf(z));
            return this;
        }
    }
}
