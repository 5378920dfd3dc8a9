/*
 * Builds the one navigation action from the help screen, which opens a web view and must be given
 * a non-null link. The factory returns an object that stores the link under the key "answer_link"
 * and hands it to the navigation library as a Bundle along with the action id.
 */
package com.evlanix.idrive360.settings.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.evlanix.idrive360.R;

import java.util.HashMap;

public class HelpFragmentDirections {
    private HelpFragmentDirections() {
    }

    @NonNull
    public static HelpToWebView helpToWebView(@NonNull String answerLink) {
        return new HelpToWebView(answerLink);
    }

    /**
     * Navigation action with a single required link; the setter lets it be replaced before
     * navigating.
     */
    public static class HelpToWebView implements NavDirections {
        private final HashMap arguments;

        /**
         * Private so the static factory is the only way in, which ensures the link is set from the
         * start.
         */
        private HelpToWebView(@NonNull String answerLink) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (answerLink != null) {
                hashMap.put("answer_link", answerLink);
                return;
            }
            throw new IllegalArgumentException("Argument \"answer_link\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public HelpToWebView setAnswerLink(@NonNull String answerLink) {
            if (answerLink != null) {
                this.arguments.put("answer_link", answerLink);
                return this;
            }
            throw new IllegalArgumentException("Argument \"answer_link\" is marked as non-null but was passed a null value.");
        }

        /**
         * Each call makes a new Bundle; since null links are rejected, "answer_link" is always
         * present in it.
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
            return R.id.help_to_web_view;
        }

        @NonNull
        public String getAnswerLink() {
            return (String) this.arguments.get("answer_link");
        }

        /**
         * Equal when both hold the same link and the same action id.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            HelpToWebView that = (HelpToWebView) object;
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
         * Link hash plus 31, times 31, plus the action id; a link hashing to 65 gives 96 * 31 =
         * 2976 plus the id.
         */
        public int hashCode() {
            int result = getAnswerLink() != null ? getAnswerLink().hashCode() : 0;
            return ((result + 31) * 31) + getActionId();
        }

        public String toString() {
            return "HelpToWebView(actionId=" + getActionId() + "){answerLink=" + getAnswerLink() + "}";
        }
    }
}
