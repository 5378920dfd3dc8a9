/*
 * Holds the one navigation argument of the include-video confirmation dialog, the boolean
 * "enabled", in a private map, and converts it to and from a Bundle and a SavedStateHandle. Both
 * factory methods always store a value, falling back to false when the key is absent. The nested
 * Builder starts empty or from a copy of an existing instance's map, and setEnabled writes the
 * key. build passes that map to the private constructor, which copies it again.
 */
package com.evlanix.idrive360.dashboard.dialogs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AutoCameraUploadConfirmIncludeVideoDialogArgs implements NavArgs {
    /**
     * Keyed by argument name; "enabled" is the only key read or written, and it holds a Boolean.
     */
    private final HashMap arguments;

    public static final class Builder {
        private final HashMap arguments;

        public Builder(@NonNull AutoCameraUploadConfirmIncludeVideoDialogArgs autoCameraUploadConfirmIncludeVideoDialogArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(autoCameraUploadConfirmIncludeVideoDialogArgs.arguments);
        }

        @NonNull
        public AutoCameraUploadConfirmIncludeVideoDialogArgs build() {
            return new AutoCameraUploadConfirmIncludeVideoDialogArgs(this.arguments);
        }

        public boolean getEnabled() {
            // Unboxes the stored Boolean, so on a Builder made with the no-argument constructor,
            // setEnabled must be called first or this throws NullPointerException.
            return (Boolean) this.arguments.get("enabled");
        }

        @NonNull
        public Builder setEnabled(boolean enabled) {
            this.arguments.put("enabled", Boolean.valueOf(enabled));
            return this;
        }

        public Builder() {
            this.arguments = new HashMap();
        }
    }

    @NonNull
    public static AutoCameraUploadConfirmIncludeVideoDialogArgs fromBundle(@NonNull Bundle bundle) {
        AutoCameraUploadConfirmIncludeVideoDialogArgs autoCameraUploadConfirmIncludeVideoDialogArgs = new AutoCameraUploadConfirmIncludeVideoDialogArgs();
        // Gives the bundle this class's loader before any key is read, so unparcelling uses the
        // app's classes.
        bundle.setClassLoader(AutoCameraUploadConfirmIncludeVideoDialogArgs.class.getClassLoader());
        if (bundle.containsKey("enabled")) {
            autoCameraUploadConfirmIncludeVideoDialogArgs.arguments.put("enabled", Boolean.valueOf(bundle.getBoolean("enabled")));
        } else {
            autoCameraUploadConfirmIncludeVideoDialogArgs.arguments.put("enabled", Boolean.FALSE);
        }
        return autoCameraUploadConfirmIncludeVideoDialogArgs;
    }

    @NonNull
    public static AutoCameraUploadConfirmIncludeVideoDialogArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        AutoCameraUploadConfirmIncludeVideoDialogArgs autoCameraUploadConfirmIncludeVideoDialogArgs = new AutoCameraUploadConfirmIncludeVideoDialogArgs();
        if (savedStateHandle.contains("enabled")) {
            // The stored object is cast and unboxed, so a key present with a null value throws
            // here instead of falling back to false.
            boolean enabled = (Boolean) savedStateHandle.get("enabled");
            autoCameraUploadConfirmIncludeVideoDialogArgs.arguments.put("enabled", enabled);
        } else {
            autoCameraUploadConfirmIncludeVideoDialogArgs.arguments.put("enabled", Boolean.FALSE);
        }
        return autoCameraUploadConfirmIncludeVideoDialogArgs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AutoCameraUploadConfirmIncludeVideoDialogArgs autoCameraUploadConfirmIncludeVideoDialogArgs = (AutoCameraUploadConfirmIncludeVideoDialogArgs) obj;
        // Equal only when the key's presence matches on both sides and the unboxed flags agree.
        if (this.arguments.containsKey("enabled") != autoCameraUploadConfirmIncludeVideoDialogArgs.arguments.containsKey("enabled") || getEnabled() != autoCameraUploadConfirmIncludeVideoDialogArgs.getEnabled()) {
            return false;
        }
        return true;
    }

    public boolean getEnabled() {
        return (Boolean) this.arguments.get("enabled");
    }

    @Override
    public int hashCode() {
        // Example: enabled true gives 1 + 31 = 32 and false gives 31, so equal instances always
        // hash alike.
        return (getEnabled() ? 1 : 0) + 31;
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Without the key the bundle still gets false, so calling fromBundle on this output reads
        // the same value back.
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
        // Like toBundle, the handle always receives an "enabled" entry, set to false when none is
        // stored.
        if (this.arguments.containsKey("enabled")) {
            savedStateHandle.set("enabled", Boolean.valueOf(((Boolean) this.arguments.get("enabled")).booleanValue()));
        } else {
            savedStateHandle.set("enabled", Boolean.FALSE);
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        return "AutoCameraUploadConfirmIncludeVideoDialogArgs{enabled=" + getEnabled() + "}";
    }

    private AutoCameraUploadConfirmIncludeVideoDialogArgs() {
        this.arguments = new HashMap();
    }

    private AutoCameraUploadConfirmIncludeVideoDialogArgs(HashMap hashMap) {
        // Copying separates the new instance from the Builder's map, so a later setEnabled on the
        // Builder does not change an instance already built.
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }
}
