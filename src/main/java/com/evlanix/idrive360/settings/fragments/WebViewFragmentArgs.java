/*
 * Carries the single required string argument answer_link for WebViewFragment and converts it
 * between a Bundle, a SavedStateHandle and this object. fromBundle and fromSavedStateHandle read
 * and validate the value, and toBundle and toSavedStateHandle write it back. Builder copies or
 * sets the value before build hands its map to the private constructor. Every shown path that
 * creates an instance either stores a non-null answer_link or throws IllegalArgumentException, so
 * getAnswerLink returns a string on those instances.
 */
package com.evlanix.idrive360.settings.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unused")
public class WebViewFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by the name "answer_link"; its value is cast back to String when read.
     */
    private final HashMap arguments = new HashMap();

    private WebViewFragmentArgs() {
    }

    private WebViewFragmentArgs(HashMap argumentsMap) {
        // Copies the builder's entries, so later builder changes do not reach this instance.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static WebViewFragmentArgs fromBundle(@NonNull Bundle bundle) {
        WebViewFragmentArgs __result = new WebViewFragmentArgs();
        // Sets this class's loader on the bundle before reading, so any values unparcelled from it
        // resolve against the app's classes.
        bundle.setClassLoader(WebViewFragmentArgs.class.getClassLoader());
        // Two cases throw IllegalArgumentException: the key is absent, or it is present with a
        // null value. There is no default to fall back on.
        if (bundle.containsKey("answer_link")) {
            String answerLink;
            answerLink = bundle.getString("answer_link");
            if (answerLink == null) {
                throw new IllegalArgumentException("Argument \"answer_link\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("answer_link", answerLink);
        } else {
            throw new IllegalArgumentException("Required argument \"answer_link\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static WebViewFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        WebViewFragmentArgs __result = new WebViewFragmentArgs();
        // Same rules as fromBundle, but read from the handle; no class loader is set on this path.
        if (savedStateHandle.contains("answer_link")) {
            String answerLink;
            answerLink = savedStateHandle.get("answer_link");
            if (answerLink == null) {
                throw new IllegalArgumentException("Argument \"answer_link\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("answer_link", answerLink);
        } else {
            throw new IllegalArgumentException("Required argument \"answer_link\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAnswerLink() {
        return (String) arguments.get("answer_link");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The key is present on every instance this class builds, so the bundle holds exactly one
        // string entry.
        if (arguments.containsKey("answer_link")) {
            String answerLink = (String) arguments.get("answer_link");
            __result.putString("answer_link", answerLink);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("answer_link")) {
            String answerLink = (String) arguments.get("answer_link");
            __result.set("answer_link", answerLink);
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

        WebViewFragmentArgs that = (WebViewFragmentArgs) object;
        // Equality rests only on key presence and the link text; unlike the navigation directions,
        // there is no action id to compare.
        if (arguments.containsKey("answer_link") != that.arguments.containsKey("answer_link")) {
            return false;
        }
        if (getAnswerLink() != null ? !getAnswerLink().equals(that.getAnswerLink()) : that.getAnswerLink() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For a link whose hashCode is h the result is 31 * 1 + h = 31 + h; a missing link would
        // give 31.
        result = 31 * result + (getAnswerLink() != null ? getAnswerLink().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "WebViewFragmentArgs{"
                + "answerLink=" + getAnswerLink()
                + "}";
    }

    /**
     * Mutable builder: start from an existing args object or a required link, change the link with
     * setAnswerLink, then call build.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings({"unchecked", "deprecation"})
        public Builder(@NonNull WebViewFragmentArgs original) {
            // Copies the entries, so edits made through this builder leave the original args
            // unchanged.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("deprecation")
        public Builder(@NonNull String answerLink) {
            if (answerLink == null) {
                throw new IllegalArgumentException("Argument \"answer_link\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("answer_link", answerLink);
        }

        @NonNull
        public WebViewFragmentArgs build() {
            WebViewFragmentArgs result = new WebViewFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setAnswerLink(@NonNull String answerLink) {
            // Null is rejected here too, keeping the non-null rule that fromBundle enforces on
            // read.
            if (answerLink == null) {
                throw new IllegalArgumentException("Argument \"answer_link\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("answer_link", answerLink);
            return this;
        }

        @SuppressWarnings({"unchecked", "GetterOnBuilder"})
        @NonNull
        public String getAnswerLink() {
            return (String) arguments.get("answer_link");
        }
    }
}
