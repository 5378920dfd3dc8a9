/*
 * Carries the two navigation arguments of the version-selection dialog in one string-keyed map: a
 * required non-null category under "category" and a possibly null server file version under
 * "latest_version". The fromBundle and fromSavedStateHandle factories rebuild that map from
 * incoming navigation state. They throw IllegalArgumentException for a missing key or a null
 * category. toBundle and toSavedStateHandle write the map back out under the same keys. The nested
 * Builder fills its own map, and build copies it into a new instance, so later builder changes
 * never reach instances already built; equals and hashCode compare the stored values.
 */
package com.evlanix.idrive360.restore.dialogs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.evlanix.common.enums.Category;
import com.evlanix.idrive360.restore.model.xml.ServerFileVersion;

import java.io.Serializable;
import java.util.HashMap;

public class SelectVersionDialogFragmentArgs implements NavArgs {
    /**
     * Keys are "category" and "latest_version". Every instance made by the two factories or the
     * two-argument Builder constructor holds both keys, but "latest_version" may map to null.
     */
    private final HashMap arguments = new HashMap();

    private SelectVersionDialogFragmentArgs() {
    }

    /**
     * Called only from Builder.build. putAll copies the entries into this instance's own map, so
     * later builder setters leave it unchanged, though the Category and ServerFileVersion objects
     * themselves are shared.
     */
    private SelectVersionDialogFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    @NonNull
    public static SelectVersionDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SelectVersionDialogFragmentArgs selectVersionDialogFragmentArgs = new SelectVersionDialogFragmentArgs();
        // The loader is set before any value is read, so the bundle can unmarshal this app's
        // Category and ServerFileVersion objects when get is called below.
        bundle.setClassLoader(SelectVersionDialogFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("category")) {
            // Runtime guard that the type can be stored in a Bundle; an enum passes because every
            // Java enum is Serializable.
            if (!Parcelable.class.isAssignableFrom(Category.class) && !Serializable.class.isAssignableFrom(Category.class)) {
                throw new UnsupportedOperationException(Category.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // bundle.get returns whatever object was stored, so a value of another type fails here
            // with ClassCastException rather than with the IllegalArgumentException below.
            Category category = (Category) bundle.get("category");
            if (category != null) {
                selectVersionDialogFragmentArgs.arguments.put("category", category);
            } else {
                throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("latest_version")) {
            if (Parcelable.class.isAssignableFrom(ServerFileVersion.class) || Serializable.class.isAssignableFrom(ServerFileVersion.class)) {
                // There is no null check because latest_version is nullable; a key mapped to null
                // is kept as a present key with a null value.
                selectVersionDialogFragmentArgs.arguments.put("latest_version", (ServerFileVersion) bundle.get("latest_version"));
            } else {
                throw new UnsupportedOperationException(ServerFileVersion.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // The key must be present even though its value may be null, so a caller with no
            // version still has to put the key with null.
            throw new IllegalArgumentException("Required argument \"latest_version\" is missing and does not have an android:defaultValue");
        }
        return selectVersionDialogFragmentArgs;
    }

    @NonNull
    public static SelectVersionDialogFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        SelectVersionDialogFragmentArgs selectVersionDialogFragmentArgs = new SelectVersionDialogFragmentArgs();
        // Values are cast directly, with no Parcelable or Serializable check, but the missing-key
        // and null-category rules match fromBundle.
        if (savedStateHandle.contains("category")) {
            Category category = (Category) savedStateHandle.get("category");
            if (category != null) {
                selectVersionDialogFragmentArgs.arguments.put("category", category);
            } else {
                throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("latest_version")) {
            selectVersionDialogFragmentArgs.arguments.put("latest_version", (ServerFileVersion) savedStateHandle.get("latest_version"));
        } else {
            throw new IllegalArgumentException("Required argument \"latest_version\" is missing and does not have an android:defaultValue");
        }
        return selectVersionDialogFragmentArgs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SelectVersionDialogFragmentArgs selectVersionDialogFragmentArgs = (SelectVersionDialogFragmentArgs) obj;
        // Key presence is compared before values, so an instance lacking a key never equals one
        // holding that key mapped to null, even though both getters would return null.
        if (this.arguments.containsKey("category") != selectVersionDialogFragmentArgs.arguments.containsKey("category")) {
            return false;
        }
        // Null-safe comparison, in which two null categories count as equal.
        if (getCategory() == null ? selectVersionDialogFragmentArgs.getCategory() != null : !getCategory().equals(selectVersionDialogFragmentArgs.getCategory())) {
            return false;
        }
        if (this.arguments.containsKey("latest_version") != selectVersionDialogFragmentArgs.arguments.containsKey("latest_version")) {
            return false;
        }
        return getLatestVersion() == null ? selectVersionDialogFragmentArgs.getLatestVersion() == null : getLatestVersion().equals(selectVersionDialogFragmentArgs.getLatestVersion());
    }

    @NonNull
    public Category getCategory() {
        // The factories and the Builder reject null categories, so this is non-null for any
        // instance built through them.
        return (Category) this.arguments.get("category");
    }

    @Nullable
    public ServerFileVersion getLatestVersion() {
        return (ServerFileVersion) this.arguments.get("latest_version");
    }

    @Override
    public int hashCode() {
        // Fields are mixed in the same order as equals compares them, seeded with 31. For example,
        // with both values null the result is (0+31)*31+0 = 961.
        return (((getCategory() != null ? getCategory().hashCode() : 0) + 31) * 31) + (getLatestVersion() != null ? getLatestVersion().hashCode() : 0);
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Only keys present in the map are written, so a missing key stays missing and fromBundle
        // would then reject the bundle.
        if (this.arguments.containsKey("category")) {
            Category category = (Category) this.arguments.get("category");
            // A null value always takes the Parcelable branch because casting null cannot fail, so
            // the key is still written, holding null.
            if (Parcelable.class.isAssignableFrom(Category.class) || category == null) {
                bundle.putParcelable("category", (Parcelable) Parcelable.class.cast(category));
            } else if (Serializable.class.isAssignableFrom(Category.class)) {
                bundle.putSerializable("category", (Serializable) Serializable.class.cast(category));
            } else {
                throw new UnsupportedOperationException(Category.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("latest_version")) {
            ServerFileVersion serverFileVersion = (ServerFileVersion) this.arguments.get("latest_version");
            // Same branching as for category; a null version, which the Builder allows, goes
            // through putParcelable, so fromBundle later finds the key present.
            if (Parcelable.class.isAssignableFrom(ServerFileVersion.class) || serverFileVersion == null) {
                bundle.putParcelable("latest_version", (Parcelable) Parcelable.class.cast(serverFileVersion));
            } else if (Serializable.class.isAssignableFrom(ServerFileVersion.class)) {
                bundle.putSerializable("latest_version", (Serializable) Serializable.class.cast(serverFileVersion));
            } else {
                throw new UnsupportedOperationException(ServerFileVersion.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Mirrors toBundle key for key and branch for branch, so a handle produced here satisfies
        // fromSavedStateHandle's required-key checks.
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("category")) {
            Category category = (Category) this.arguments.get("category");
            if (Parcelable.class.isAssignableFrom(Category.class) || category == null) {
                savedStateHandle.set("category", (Parcelable) Parcelable.class.cast(category));
            } else if (Serializable.class.isAssignableFrom(Category.class)) {
                savedStateHandle.set("category", (Serializable) Serializable.class.cast(category));
            } else {
                throw new UnsupportedOperationException(Category.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("latest_version")) {
            ServerFileVersion serverFileVersion = (ServerFileVersion) this.arguments.get("latest_version");
            if (Parcelable.class.isAssignableFrom(ServerFileVersion.class) || serverFileVersion == null) {
                savedStateHandle.set("latest_version", (Parcelable) Parcelable.class.cast(serverFileVersion));
            } else if (Serializable.class.isAssignableFrom(ServerFileVersion.class)) {
                savedStateHandle.set("latest_version", (Serializable) Serializable.class.cast(serverFileVersion));
            } else {
                throw new UnsupportedOperationException(ServerFileVersion.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        return "SelectVersionDialogFragmentArgs{category=" + getCategory() + ", latestVersion=" + getLatestVersion() + "}";
    }

    /**
     * Mutable holder for assembling the arguments before navigating. Its map is never handed to
     * the instances it builds.
     */
    public static final class Builder {
        private final HashMap arguments;

        /**
         * Copies the source's entries, so edits made through this builder leave the source
         * instance unchanged.
         */
        public Builder(@NonNull SelectVersionDialogFragmentArgs selectVersionDialogFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(selectVersionDialogFragmentArgs.arguments);
        }

        /**
         * Sets both keys, storing latest_version even when it is null, so toBundle on the built
         * instance writes both required keys.
         */
        public Builder(@NonNull Category category, @Nullable ServerFileVersion serverFileVersion) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            // The check runs at runtime because @NonNull is only an annotation and does not stop a
            // null argument.
            if (category != null) {
                hashMap.put("category", category);
                hashMap.put("latest_version", serverFileVersion);
                return;
            }
            throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public SelectVersionDialogFragmentArgs build() {
            return new SelectVersionDialogFragmentArgs(this.arguments);
        }

        @NonNull
        public Category getCategory() {
            return (Category) this.arguments.get("category");
        }

        @Nullable
        public ServerFileVersion getLatestVersion() {
            return (ServerFileVersion) this.arguments.get("latest_version");
        }

        @NonNull
        public Builder setCategory(@NonNull Category category) {
            if (category != null) {
                this.arguments.put("category", category);
                return this;
            }
            throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Builder setLatestVersion(@Nullable ServerFileVersion serverFileVersion) {
            // Null is accepted and stored, which keeps the key present.
            this.arguments.put("latest_version", serverFileVersion);
            return this;
        }
    }
}
