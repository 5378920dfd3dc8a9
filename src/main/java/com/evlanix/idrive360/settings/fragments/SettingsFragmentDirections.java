/*
 * Builds NavDirections for the navigation actions that leave the settings screen, each pairing an
 * action resource id with a Bundle of arguments. Actions without arguments come back as
 * ActionOnlyNavDirections. The four others each get a nested class that keeps arguments in a raw
 * HashMap, rejects null for required strings in constructors and setters, and turns the map into a
 * Bundle in getArguments, adding fallbacks for some keys. The nested classes compare and hash by
 * key presence, argument values and action id, so two directions built from the same inputs are
 * equal. Their constructors are private, so the static methods here are the way to create them.
 */
package com.evlanix.idrive360.settings.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.evlanix.idrive360.R;

import java.util.HashMap;

public class SettingsFragmentDirections {
    /**
     * Private and empty: the class only groups static factories and is never instantiated.
     */
    private SettingsFragmentDirections() {
    }

    @NonNull
    public static SettingsToPrivacyPolicy settingsToPrivacyPolicy(boolean checkBox) {
        return new SettingsToPrivacyPolicy(checkBox);
    }

    @NonNull
    public static NavDirections settingsToHelpScreen() {
        // Carries only the action id; ActionOnlyNavDirections hands the destination an empty
        // argument bundle.
        return new ActionOnlyNavDirections(R.id.settings_to_help_screen);
    }

    @NonNull
    public static SettingsToPasscodeLock settingsToPasscodeLock() {
        // Takes no arguments because categories is optional; when it is left unset, getArguments
        // sends "turn_on" instead.
        return new SettingsToPasscodeLock();
    }

    @NonNull
    public static SettingsToDisableBackupConfirmation settingsToDisableBackupConfirmation(
            @NonNull String requestKey) {
        return new SettingsToDisableBackupConfirmation(requestKey);
    }

    @NonNull
    public static SettingsToBackupSettings settingsToBackupSettings(boolean isScheduleBackup,
                                                                    @NonNull String title) {
        return new SettingsToBackupSettings(isScheduleBackup, title);
    }

    @NonNull
    public static NavDirections settingsToReportProblemScreen() {
        return new ActionOnlyNavDirections(R.id.settings_to_report_problem_screen);
    }

    @NonNull
    public static NavDirections settingsToPasscodePreferenceScreen() {
        return new ActionOnlyNavDirections(R.id.settings_to_passcode_preference_screen);
    }

    public static class SettingsToPrivacyPolicy implements NavDirections {
        /**
         * Raw map from argument name to boxed value. The constructor and setter always put
         * "checkBox", so the unboxing getter never sees null on instances made here.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private SettingsToPrivacyPolicy(boolean checkBox) {
            this.arguments.put("checkBox", checkBox);
        }

        @NonNull
        public SettingsToPrivacyPolicy setCheckBox(boolean checkBox) {
            this.arguments.put("checkBox", checkBox);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The key is present from construction on, so this branch always runs and the bundle
            // holds exactly one boolean.
            if (arguments.containsKey("checkBox")) {
                boolean checkBox = (Boolean) arguments.get("checkBox");
                __result.putBoolean("checkBox", checkBox);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Action id from the navigation resources; equals and hashCode include it alongside
            // the arguments.
            return R.id.settings_to_privacy_policy;
        }

        @SuppressWarnings("unchecked")
        public boolean getCheckBox() {
            // Casts the stored Boolean to boolean. This unboxing would throw NullPointerException
            // if the key were absent, which the constructor rules out.
            return (boolean) arguments.get("checkBox");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            SettingsToPrivacyPolicy that = (SettingsToPrivacyPolicy) object;
            // Key presence is compared before values, the same order every direction class here
            // uses.
            if (arguments.containsKey("checkBox") != that.arguments.containsKey("checkBox")) {
                return false;
            }
            if (getCheckBox() != that.getCheckBox()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Worked example: checkBox true gives 31 * 1 + 1 = 32, then 31 * 32 + actionId = 992 +
            // actionId. False gives 31, then 961 + actionId.
            result = 31 * result + (getCheckBox() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Debug text of the form SettingsToPrivacyPolicy(actionId=<id>){checkBox=true}.
            return "SettingsToPrivacyPolicy(actionId=" + getActionId() + "){"
                    + "checkBox=" + getCheckBox()
                    + "}";
        }
    }

    public static class SettingsToPasscodeLock implements NavDirections {
        /**
         * Starts empty; "categories" enters only through setCategories, which rejects null.
         */
        private final HashMap arguments = new HashMap();

        private SettingsToPasscodeLock() {
        }

        @NonNull
        public SettingsToPasscodeLock setCategories(@NonNull String categories) {
            // The explicit check covers callers from plain Java, since the @NonNull annotation
            // alone does not stop a null at run time.
            if (categories == null) {
                throw new IllegalArgumentException("Argument \"categories\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("categories", categories);
            return this;
        }

        @Override
        @NonNull
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // An unset categories value is sent as "turn_on", so the destination receives a string
            // even when setCategories was never called.
            if (arguments.containsKey("categories")) {
                String categories = (String) arguments.get("categories");
                __result.putString("categories", categories);
            } else {
                __result.putString("categories", "turn_on");
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.settings_to_passcode_lock;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getCategories() {
            // Reads the map only; the "turn_on" fallback is applied in getArguments and nowhere
            // else.
            return (String) arguments.get("categories");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            SettingsToPasscodeLock that = (SettingsToPasscodeLock) object;
            // An instance with categories unset never equals one where it was set, even to
            // "turn_on", because key presence is checked first.
            if (arguments.containsKey("categories") != that.arguments.containsKey("categories")) {
                return false;
            }
            if (getCategories() != null ? !getCategories().equals(that.getCategories()) : that.getCategories() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // With categories unset it adds 0, so result becomes 31, then 31 * 31 + actionId = 961
            // + actionId.
            result = 31 * result + (getCategories() != null ? getCategories().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "SettingsToPasscodeLock(actionId=" + getActionId() + "){"
                    + "categories=" + getCategories()
                    + "}";
        }
    }

    public static class SettingsToDisableBackupConfirmation implements NavDirections {
        /**
         * Holds requestKey from construction, plus up to three optional, nullable strings added
         * through the setters.
         */
        private final HashMap arguments = new HashMap();

        private SettingsToDisableBackupConfirmation(@NonNull String requestKey) {
            if (requestKey == null) {
                throw new IllegalArgumentException("Argument \"requestKey\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("requestKey", requestKey);
        }

        @NonNull
        public SettingsToDisableBackupConfirmation setRequestKey(@NonNull String requestKey) {
            if (requestKey == null) {
                throw new IllegalArgumentException("Argument \"requestKey\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("requestKey", requestKey);
            return this;
        }

        @Override
        @NonNull
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // requestKey is always present here because the constructor requires it.
            if (arguments.containsKey("requestKey")) {
                String requestKey = (String) arguments.get("requestKey");
                __result.putString("requestKey", requestKey);
            }
            // Each optional text is copied whenever its key exists, even if the stored value is
            // null. Otherwise it falls back to an empty string, so a setter called with null sends
            // null, not the fallback.
            if (arguments.containsKey("messageText")) {
                String messageText = (String) arguments.get("messageText");
                __result.putString("messageText", messageText);
            } else {
                __result.putString("messageText", "");
            }
            if (arguments.containsKey("positiveButtonText")) {
                String positiveButtonText = (String) arguments.get("positiveButtonText");
                __result.putString("positiveButtonText", positiveButtonText);
            } else {
                __result.putString("positiveButtonText", "");
            }
            if (arguments.containsKey("negativeButtonText")) {
                String negativeButtonText = (String) arguments.get("negativeButtonText");
                __result.putString("negativeButtonText", negativeButtonText);
            } else {
                __result.putString("negativeButtonText", "");
            }
            return __result;
        }

        @NonNull
        public SettingsToDisableBackupConfirmation setMessageText(@Nullable String messageText) {
            // No null check: null is a permitted value and is stored under a present key.
            this.arguments.put("messageText", messageText);
            return this;
        }

        @NonNull
        public SettingsToDisableBackupConfirmation setPositiveButtonText(@Nullable String positiveButtonText
        ) {
            this.arguments.put("positiveButtonText", positiveButtonText);
            return this;
        }

        @NonNull
        public SettingsToDisableBackupConfirmation setNegativeButtonText(@Nullable String negativeButtonText
        ) {
            this.arguments.put("negativeButtonText", negativeButtonText);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.settings_to_disable_backup_confirmation;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getRequestKey() {
            return (String) arguments.get("requestKey");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getMessageText() {
            // Returns null both when the text was never set and when it was set to null; only
            // getArguments and equals tell these two apart.
            return (String) arguments.get("messageText");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getPositiveButtonText() {
            return (String) arguments.get("positiveButtonText");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getNegativeButtonText() {
            return (String) arguments.get("negativeButtonText");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            SettingsToDisableBackupConfirmation that = (SettingsToDisableBackupConfirmation) object;
            // Each argument is compared first by key presence and then by null-aware equals, in
            // declaration order, with the action id last.
            if (arguments.containsKey("requestKey") != that.arguments.containsKey("requestKey")) {
                return false;
            }
            if (getRequestKey() != null ? !getRequestKey().equals(that.getRequestKey()) : that.getRequestKey() != null) {
                return false;
            }
            if (arguments.containsKey("messageText") != that.arguments.containsKey("messageText")) {
                return false;
            }
            if (getMessageText() != null ? !getMessageText().equals(that.getMessageText()) : that.getMessageText() != null) {
                return false;
            }
            if (arguments.containsKey("positiveButtonText") != that.arguments.containsKey("positiveButtonText")) {
                return false;
            }
            if (getPositiveButtonText() != null ? !getPositiveButtonText().equals(that.getPositiveButtonText()) : that.getPositiveButtonText() != null) {
                return false;
            }
            if (arguments.containsKey("negativeButtonText") != that.arguments.containsKey("negativeButtonText")) {
                return false;
            }
            if (getNegativeButtonText() != null ? !getNegativeButtonText().equals(that.getNegativeButtonText()) : that.getNegativeButtonText() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Null strings, whether unset or set to null, each add 0. So unset and explicitly null
            // texts hash alike while equals still separates them, which the hashCode contract
            // permits.
            result = 31 * result + (getRequestKey() != null ? getRequestKey().hashCode() : 0);
            result = 31 * result + (getMessageText() != null ? getMessageText().hashCode() : 0);
            result = 31 * result + (getPositiveButtonText() != null ? getPositiveButtonText().hashCode() : 0);
            result = 31 * result + (getNegativeButtonText() != null ? getNegativeButtonText().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "SettingsToDisableBackupConfirmation(actionId=" + getActionId() + "){"
                    + "requestKey=" + getRequestKey()
                    + ", messageText=" + getMessageText()
                    + ", positiveButtonText=" + getPositiveButtonText()
                    + ", negativeButtonText=" + getNegativeButtonText()
                    + "}";
        }
    }

    public static class SettingsToBackupSettings implements NavDirections {
        /**
         * The constructor fills both keys, so getArguments always writes one boolean and one
         * string.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private SettingsToBackupSettings(boolean isScheduleBackup, @NonNull String title) { 
            // The flag is stored before the title check; if title is null the constructor throws
            // and the half-filled instance is discarded.
            this.arguments.put("isScheduleBackup", isScheduleBackup);
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);
        }

        @NonNull
        public SettingsToBackupSettings setIsScheduleBackup(boolean isScheduleBackup) {
            this.arguments.put("isScheduleBackup", isScheduleBackup);
            return this;
        }

        @NonNull
        public SettingsToBackupSettings setTitle(@NonNull String title) {
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("isScheduleBackup")) {
                boolean isScheduleBackup = (Boolean) arguments.get("isScheduleBackup");
                __result.putBoolean("isScheduleBackup", isScheduleBackup);
            }
            if (arguments.containsKey("title")) {
                String title = (String) arguments.get("title");
                __result.putString("title", title);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.settings_to_backup_settings;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsScheduleBackup() {
            // Unboxing never meets null here because the constructor always stores this key.
            return (boolean) arguments.get("isScheduleBackup");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getTitle() {
            return (String) arguments.get("title");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            SettingsToBackupSettings that = (SettingsToBackupSettings) object;
            if (arguments.containsKey("isScheduleBackup") != that.arguments.containsKey("isScheduleBackup")) {
                return false;
            }
            if (getIsScheduleBackup() != that.getIsScheduleBackup()) {
                return false;
            }
            if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
                return false;
            }
            if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Worked example: isScheduleBackup true and a title hash t give 32, then 31 * 32 + t =
            // 992 + t, then 31 * (992 + t) + actionId.
            result = 31 * result + (getIsScheduleBackup() ? 1 : 0);
            result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Debug text of the form
            // SettingsToBackupSettings(actionId=<id>){isScheduleBackup=false, title=<title>}.
            return "SettingsToBackupSettings(actionId=" + getActionId() + "){"
                    + "isScheduleBackup=" + getIsScheduleBackup()
                    + ", title=" + getTitle()
                    + "}";
        }
    }
}
