/*
 * Holds the two navigation arguments for the auto-backup settings screen, a required schedule flag
 * and a required non-null title, in one map keyed by their bundle names. Instances come from a
 * Bundle or SavedStateHandle, where both keys are checked and a missing or null one throws, or
 * from the Builder. They can be written back out with toBundle or toSavedStateHandle. Every route
 * that can build an instance from outside the class leaves both keys in the map, so the getters
 * can unbox and cast without extra checks.
 */
package com.evlanix.idrive360.settings.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Value object read by the destination to get its arguments; two instances are equal when their
 * flag and title match.
 */
public class AutoBackupSettingsFragmentArgs implements NavArgs {
    /**
     * Keys are the exact names used in the Bundle and SavedStateHandle, so renaming one here
     * breaks the round trip with the sender.
     */
    private final HashMap arguments = new HashMap();

    private AutoBackupSettingsFragmentArgs() {
    }

    /**
     * Copies the builder's map instead of sharing it, so calling a setter on the Builder after
     * build() does not change an instance that was already built.
     */
    private AutoBackupSettingsFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static AutoBackupSettingsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AutoBackupSettingsFragmentArgs result = new AutoBackupSettingsFragmentArgs();
        // The class loader is set before any value is read, so entries in the bundle are resolved
        // with this class's loader.
        bundle.setClassLoader(AutoBackupSettingsFragmentArgs.class.getClassLoader());
        // The flag is checked before the title, so a bundle missing both reports only the flag;
        // the flag has no default, so a bundle without it throws instead of producing false.
        if (bundle.containsKey("isScheduleBackup")) {
            boolean isScheduleBackup = bundle.getBoolean("isScheduleBackup");
            result.arguments.put("isScheduleBackup", Boolean.valueOf(isScheduleBackup));
            if (bundle.containsKey("title")) {
                String title = bundle.getString("title");
                if (title != null) {
                    result.arguments.put("title", title);
                    return result;
                }
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"isScheduleBackup\" is missing and does not have an android:defaultValue");
    }

    /**
     * Same checks and order as fromBundle, but it reads from a SavedStateHandle, so the arguments
     * can be rebuilt from saved state.
     */
    @NonNull
    public static AutoBackupSettingsFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        AutoBackupSettingsFragmentArgs result = new AutoBackupSettingsFragmentArgs();
        if (savedStateHandle.contains("isScheduleBackup")) {
            boolean isScheduleBackup = ((Boolean) savedStateHandle.get("isScheduleBackup")).booleanValue();
            result.arguments.put("isScheduleBackup", Boolean.valueOf(isScheduleBackup));
            if (savedStateHandle.contains("title")) {
                String title = (String) savedStateHandle.get("title");
                if (title != null) {
                    result.arguments.put("title", title);
                    return result;
                }
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"isScheduleBackup\" is missing and does not have an android:defaultValue");
    }

    public boolean getIsScheduleBackup() {
        return ((Boolean) this.arguments.get("isScheduleBackup")).booleanValue();
    }

    @NonNull
    public String getTitle() {
        return (String) this.arguments.get("title");
    }

    /**
     * Writes only the keys present in the map; for any instance from fromBundle,
     * fromSavedStateHandle or the Builder that means both keys.
     */
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("isScheduleBackup")) {
            __result.putBoolean("isScheduleBackup", ((Boolean) this.arguments.get("isScheduleBackup")).booleanValue());
        }
        if (this.arguments.containsKey("title")) {
            __result.putString("title", (String) this.arguments.get("title"));
        }
        return __result;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (this.arguments.containsKey("isScheduleBackup")) {
            __result.set("isScheduleBackup", Boolean.valueOf(((Boolean) this.arguments.get("isScheduleBackup")).booleanValue()));
        }
        if (this.arguments.containsKey("title")) {
            __result.set("title", (String) this.arguments.get("title"));
        }
        return __result;
    }

    /**
     * A key's presence is compared before its value, then titles are compared with null counted as
     * equal to null.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AutoBackupSettingsFragmentArgs that = (AutoBackupSettingsFragmentArgs) object;
        if (this.arguments.containsKey("isScheduleBackup") != that.arguments.containsKey("isScheduleBackup") || 
                getIsScheduleBackup() != that.getIsScheduleBackup() || this.arguments.containsKey("title") != that.arguments.containsKey("title")) {
            return false;
        }
        if (getTitle() != null) {
            if (getTitle().equals(that.getTitle())) {
                return true;
            }
        } else if (that.getTitle() == null) {
            return true;
        }
        return false;
    }

    /**
     * Same 31-based mix as the other argument classes; for flag true and title "A" (hash 65) the
     * result is (31 + 1) * 31 + 65 = 1057, and for false it is 31 * 31 + 65 = 1026.
     */
    public int hashCode() {
        return ((31 + (getIsScheduleBackup() ? 1 : 0)) * 31) + (getTitle() != null ? getTitle().hashCode() : 0);
    }

    public String toString() {
        return "AutoBackupSettingsFragmentArgs{isScheduleBackup=" + getIsScheduleBackup() + ", title=" + getTitle() + "}";
    }

    /**
     * Mutable counterpart used to create or change arguments before build().
     */
    public static final class Builder {
        private final HashMap arguments;

        /**
         * Starts from a copy of an existing instance's map, so changes made through this builder
         * never reach the original.
         */
        public Builder(@NonNull AutoBackupSettingsFragmentArgs original) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(original.arguments);
        }

        /**
         * Both values are required here, which keeps the invariant that a built instance holds
         * both keys.
         */
        public Builder(boolean isScheduleBackup, @NonNull String title) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.put("isScheduleBackup", Boolean.valueOf(isScheduleBackup));
            if (title != null) {
                hashMap.put("title", title);
                return;
            }
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }

        /**
         * Each call returns a new instance with its own copy of the current map.
         */
        @NonNull
        public AutoBackupSettingsFragmentArgs build() {
            return new AutoBackupSettingsFragmentArgs(this.arguments);
        }

        @NonNull
        public Builder setIsScheduleBackup(boolean isScheduleBackup) {
            this.arguments.put("isScheduleBackup", Boolean.valueOf(isScheduleBackup));
            return this;
        }

        public boolean getIsScheduleBackup() {
            return ((Boolean) this.arguments.get("isScheduleBackup")).booleanValue();
        }

        @NonNull
        public Builder setTitle(@NonNull String title) {
            if (title != null) {
                this.arguments.put("title", title);
                return this;
            }
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public String getTitle() {
            return (String) this.arguments.get("title");
        }
    }
}
