/*
 * Wraps the boolean navigation argument "enabled" of the camera upload info dialog in a private
 * map. Static factories read it from a Bundle or a SavedStateHandle, and other methods write it
 * back. Reading sets the flag to false when the key is missing and writing emits false in that
 * case, so a round trip through either form keeps the value. Builder lets a caller copy or create
 * arguments and set the flag before calling build.
 */
package com.evlanix.idrive360.dashboard.dialogs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AutoCameraUploadInfoDialogArgs implements NavArgs {
    private final HashMap arguments;

    public static final class Builder {
        private final HashMap arguments;

        /**
         * Copies the source map so that edits through this Builder leave the source instance
         * unchanged.
         */
        public Builder(@NonNull AutoCameraUploadInfoDialogArgs autoCameraUploadInfoDialogArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(autoCameraUploadInfoDialogArgs.arguments);
        }

        @NonNull
        public AutoCameraUploadInfoDialogArgs build() {
            return new AutoCameraUploadInfoDialogArgs(this.arguments);
        }

        public boolean getEnabled() {
            return (Boolean) this.arguments.get("enabled");
        }

        @NonNull
        public Builder setEnabled(boolean enabled) {
            this.arguments.put("enabled", Boolean.valueOf(enabled));
            return this;
        }

        /**
         * Starts with no "enabled" entry, so call setEnabled before getEnabled, which throws
         * NullPointerException when it unboxes a missing value.
         */
        public Builder() {
            this.arguments = new HashMap();
        }
    }

    @NonNull
    public static AutoCameraUploadInfoDialogArgs fromBundle(@NonNull Bundle bundle) {
        AutoCameraUploadInfoDialogArgs autoCameraUploadInfoDialogArgs = new AutoCameraUploadInfoDialogArgs();
        bundle.setClassLoader(AutoCameraUploadInfoDialogArgs.class.getClassLoader());
        // Bundle.getBoolean is reached only when the key exists, so its own default never decides
        // the result.
        if (bundle.containsKey("enabled")) {
            autoCameraUploadInfoDialogArgs.arguments.put("enabled", Boolean.valueOf(bundle.getBoolean("enabled")));
        } else {
            autoCameraUploadInfoDialogArgs.arguments.put("enabled", Boolean.FALSE);
        }
        return autoCameraUploadInfoDialogArgs;
    }

    @NonNull
    public static AutoCameraUploadInfoDialogArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        AutoCameraUploadInfoDialogArgs autoCameraUploadInfoDialogArgs = new AutoCameraUploadInfoDialogArgs();
        if (savedStateHandle.contains("enabled")) {
            // A key that is present with a value that is not a Boolean fails the cast with
            // ClassCastException.
            boolean enabled = (Boolean) savedStateHandle.get("enabled");
            autoCameraUploadInfoDialogArgs.arguments.put("enabled", enabled);
        } else {
            autoCameraUploadInfoDialogArgs.arguments.put("enabled", Boolean.FALSE);
        }
        return autoCameraUploadInfoDialogArgs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because the classes must be identical, an instance of a subclass is never equal to this
        // one.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AutoCameraUploadInfoDialogArgs autoCameraUploadInfoDialogArgs = (AutoCameraUploadInfoDialogArgs) obj;
        // Both must hold the key or both must lack it, and their flags must match.
        if (this.arguments.containsKey("enabled") != autoCameraUploadInfoDialogArgs.arguments.containsKey("enabled") || getEnabled() != autoCameraUploadInfoDialogArgs.getEnabled()) {
            return false;
        }
        return true;
    }

    public boolean getEnabled() {
        return (Boolean) this.arguments.get("enabled");
    }

    @Override
    public int hashCode() {
        // Only two results are possible: 32 when enabled, 31 otherwise.
        return (getEnabled() ? 1 : 0) + 31;
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("enabled")) {
            bundle.putBoolean("enabled", (Boolean) this.arguments.get("enabled"));
        } else {
            bundle.putBoolean("enabled", false);
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("enabled")) {
            savedStateHandle.set("enabled", Boolean.valueOf(((Boolean) this.arguments.get("enabled")).booleanValue()));
        } else {
            savedStateHandle.set("enabled", Boolean.FALSE);
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        return "AutoCameraUploadInfoDialogArgs{enabled=" + getEnabled() + "}";
    }

    private AutoCameraUploadInfoDialogArgs() {
        this.arguments = new HashMap();
    }

    private AutoCameraUploadInfoDialogArgs(HashMap hashMap) {
        // Takes its own copy of whatever map build supplies, so each built instance is independent
        // of its Builder.
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }
}
