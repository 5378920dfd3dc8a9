/*
 * Builds the navigation actions that leave the auto-backup settings screen: one to the schedule
 * preference screen with no arguments, one to a web view that needs a link, and one to a
 * disable-backup confirmation. That last one needs a request key and takes three optional texts.
 * Each factory method returns an object that carries the action id and its arguments; the two
 * objects that take arguments hold them in a map with chainable setters. The navigation library
 * reads the action id and the Bundle from getArguments.
 */
package com.evlanix.idrive360.settings.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.evlanix.idrive360.R;

import java.util.HashMap;

/**
 * Only static factories; the private constructor keeps it from being instantiated.
 */
public class AutoBackupSettingsFragmentDirections {
    private AutoBackupSettingsFragmentDirections() {
    }

    /**
     * Has no arguments, so the library's ActionOnlyNavDirections is enough and its Bundle is
     * empty.
     */
    @NonNull
    public static NavDirections autoBackupSettingsToSchedulePreference() {
        return new ActionOnlyNavDirections(R.id.auto_backup_settings_to_schedule_preference);
    }

    /**
     * Passing null throws IllegalArgumentException before any navigation happens.
     */
    @NonNull
    public static AutoBackupSettingsToWebView autoBackupSettingsToWebView(@NonNull String answerLink) {
        return new AutoBackupSettingsToWebView(answerLink);
    }

    /**
     * Only the request key is required; the three texts can be added afterwards through the
     * returned object's setters.
     */
    @NonNull
    public static AutoBackupSettingsDisableBackupConfirmation autoBackupSettingsDisableBackupConfirmation(@NonNull String requestKey) {
        return new AutoBackupSettingsDisableBackupConfirmation(requestKey);
    }

    /**
     * Carries the request key and optional dialog texts for the disable-backup confirmation
     * destination.
     */
    public static class AutoBackupSettingsDisableBackupConfirmation implements NavDirections {
        private final HashMap arguments;

        /**
         * Private so that instances come only from the factory method, which guarantees a non-null
         * request key at creation.
         */
        private AutoBackupSettingsDisableBackupConfirmation(@NonNull String requestKey) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (requestKey != null) {
                hashMap.put("requestKey", requestKey);
                return;
            }
            throw new IllegalArgumentException("Argument \"requestKey\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public AutoBackupSettingsDisableBackupConfirmation setRequestKey(@NonNull String requestKey) {
            if (requestKey != null) {
                this.arguments.put("requestKey", requestKey);
                return this;
            }
            throw new IllegalArgumentException("Argument \"requestKey\" is marked as non-null but was passed a null value.");
        }

        /**
         * Unlike setRequestKey, these three setters accept null and store it, so a key set to null
         * is different from a key never set.
         */
        @NonNull
        public AutoBackupSettingsDisableBackupConfirmation setMessageText(@Nullable String messageText) {
            this.arguments.put("messageText", messageText);
            return this;
        }

        @NonNull
        public AutoBackupSettingsDisableBackupConfirmation setPositiveButtonText(@Nullable String positiveButtonText) {
            this.arguments.put("positiveButtonText", positiveButtonText);
            return this;
        }

        @NonNull
        public AutoBackupSettingsDisableBackupConfirmation setNegativeButtonText(@Nullable String negativeButtonText) {
            this.arguments.put("negativeButtonText", negativeButtonText);
            return this;
        }

        /**
         * Rebuilds a fresh Bundle on every call, so changes through the setters are seen the next
         * time navigation reads it.
         */
        @Override // androidx.navigation.NavDirections
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("requestKey")) {
                __result.putString("requestKey", (String) this.arguments.get("requestKey"));
            }
            // An unset text is written as an empty string rather than left out, while a text
            // explicitly set to null is written as null.
            if (this.arguments.containsKey("messageText")) {
                __result.putString("messageText", (String) this.arguments.get("messageText"));
            } else {
                __result.putString("messageText", "");
            }
            if (this.arguments.containsKey("positiveButtonText")) {
                __result.putString("positiveButtonText", (String) this.arguments.get("positiveButtonText"));
            } else {
                __result.putString("positiveButtonText", "");
            }
            if (this.arguments.containsKey("negativeButtonText")) {
                __result.putString("negativeButtonText", (String) this.arguments.get("negativeButtonText"));
            } else {
                __result.putString("negativeButtonText", "");
            }
            return __result;
        }

        /**
         * Fixed per class; equals and hashCode include it even though every instance of this class
         * returns the same id.
         */
        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.auto_backup_settings_disable_backup_confirmation;
        }

        @NonNull
        public String getRequestKey() {
            return (String) this.arguments.get("requestKey");
        }

        /**
         * Returns null when the text was never set, even though getArguments puts the empty-string
         * default in the Bundle for that key.
         */
        @Nullable
        public String getMessageText() {
            return (String) this.arguments.get("messageText");
        }

        @Nullable
        public String getPositiveButtonText() {
            return (String) this.arguments.get("positiveButtonText");
        }

        @Nullable
        public String getNegativeButtonText() {
            return (String) this.arguments.get("negativeButtonText");
        }

        /**
         * For each argument the presence of the key is compared first, then the value with null
         * matching null, so an instance where setMessageText(null) was called does not equal one
         * where it never was.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            AutoBackupSettingsDisableBackupConfirmation that = (AutoBackupSettingsDisableBackupConfirmation) object;
            if (this.arguments.containsKey("requestKey") != that.arguments.containsKey("requestKey")) {
                return false;
            }
            if (getRequestKey() != null) {
                if (!getRequestKey().equals(that.getRequestKey())) {
                    return false;
                }
            } else if (that.getRequestKey() != null) {
                return false;
            }
            if (this.arguments.containsKey("messageText") != that.arguments.containsKey("messageText")) {
                return false;
            }
            if (getMessageText() != null) {
                if (!getMessageText().equals(that.getMessageText())) {
                    return false;
                }
            } else if (that.getMessageText() != null) {
                return false;
            }
            if (this.arguments.containsKey("positiveButtonText") != that.arguments.containsKey("positiveButtonText")) {
                return false;
            }
            if (getPositiveButtonText() != null) {
                if (!getPositiveButtonText().equals(that.getPositiveButtonText())) {
                    return false;
                }
            } else if (that.getPositiveButtonText() != null) {
                return false;
            }
            if (this.arguments.containsKey("negativeButtonText") != that.arguments.containsKey("negativeButtonText")) {
                return false;
            }
            if (getNegativeButtonText() != null) {
                if (!getNegativeButtonText().equals(that.getNegativeButtonText())) {
                    return false;
                }
            } else if (that.getNegativeButtonText() != null) {
                return false;
            }
            // Last check; the action id is the same for all instances of this class, so in
            // practice the four argument values decide the result.
            if (getActionId() == that.getActionId()) {
                return true;
            }
            return false;
        }

        /**
         * Starts from the request key hash and folds in each text hash and then the action id with
         * the usual multiply-by-31 step, with null counting as 0.
         */
        public int hashCode() {
            int result = getRequestKey() != null ? getRequestKey().hashCode() : 0;
            return ((((((((result + 31) * 31) + (getMessageText() != null ? getMessageText().hashCode() : 0)) * 31) + (getPositiveButtonText() != null ? getPositiveButtonText().hashCode() : 0)) * 31) + (getNegativeButtonText() != null ? getNegativeButtonText().hashCode() : 0)) * 31) + getActionId();
        }

        public String toString() {
            return "AutoBackupSettingsDisableBackupConfirmation(actionId=" + getActionId() + "){requestKey=" + getRequestKey() + ", messageText=" + getMessageText() + ", positiveButtonText=" + getPositiveButtonText() + ", negativeButtonText=" + getNegativeButtonText() + "}";
        }
    }

    /**
     * Carries the link that the web view destination needs under the bundle key "answer_link".
     */
    public static class AutoBackupSettingsToWebView implements NavDirections {
        private final HashMap arguments;

        /**
         * The map and Bundle key is "answer_link", not the Java name answerLink, so the receiving
         * side must read that exact key.
         */
        private AutoBackupSettingsToWebView(@NonNull String answerLink) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (answerLink != null) {
                hashMap.put("answer_link", answerLink);
                return;
            }
            throw new IllegalArgumentException("Argument \"answer_link\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public AutoBackupSettingsToWebView setAnswerLink(@NonNull String answerLink) {
            if (answerLink != null) {
                this.arguments.put("answer_link", answerLink);
                return this;
            }
            throw new IllegalArgumentException("Argument \"answer_link\" is marked as non-null but was passed a null value.");
        }

        /**
         * Since the constructor and setter both reject null, the key is always present and the
         * Bundle always has the link.
         */
        @Override // androidx.navigation.NavDirections
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("answer_link")) {
                __result.putString("answer_link", (String) this.arguments.get("answer_link"));
            }
            return __result;
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.auto_backup_settings_to_web_view;
        }

        @NonNull
        public String getAnswerLink() {
            return (String) this.arguments.get("answer_link");
        }

        /**
         * Instances are equal when their links match and the action id matches.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            AutoBackupSettingsToWebView that = (AutoBackupSettingsToWebView) object;
            if (this.arguments.containsKey("answer_link") != that.arguments.containsKey("answer_link")) {
                return false;
            }
            if (getAnswerLink() != null) {
                if (!getAnswerLink().equals(that.getAnswerLink())) {
                    return false;
                }
            } else if (that.getAnswerLink() != null) {
                return false;
            }
            if (getActionId() == that.getActionId()) {
                return true;
            }
            return false;
        }

        /**
         * With a link whose hash is 65 the result is (65 + 31) * 31 = 2976 plus the action id.
         */
        public int hashCode() {
            int result = getAnswerLink() != null ? getAnswerLink().hashCode() : 0;
            return ((result + 31) * 31) + getActionId();
        }

        public String toString() {
            return "AutoBackupSettingsToWebView(actionId=" + getActionId() + "){answerLink=" + getAnswerLink() + "}";
        }
    }
}
