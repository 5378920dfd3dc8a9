/*
 * Gives typed access to the fragment_enc_validation layout: a scroll view, an inner linear layout,
 * two description texts, a token input field, a button, a status text and a progress bar. It also
 * declares one bindable ValidateEncryptionKeyViewModel, whose setter subclasses supply. Callers
 * enter through the static inflate or bind methods. The short overloads add DataBindingUtil's
 * default component and forward to the deprecated overloads, which pass
 * R.layout.fragment_enc_validation to ViewDataBinding. More than one subclass fills in this
 * contract.
 */
package com.evlanix.idrive360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.evlanix.idrive360.R;
import com.evlanix.idrive360.login.encryption.ValidateEncryptionKeyViewModel;

public abstract class FragmentEncValidationBinding extends ViewDataBinding {
    /**
     * Set once in the constructor along with the other view fields, so each reference stays valid
     * for the binding's lifetime.
     */
    @NonNull
    public final TextView encStatus;
    @NonNull
    public final LinearLayout idLayoutRoot;
    @NonNull
    public final TextView idSetEncryDesc;
    @NonNull
    public final TextView idSetEncryDesc2;
    @NonNull
    public final AppCompatButton privEncButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ScrollView scrollview;
    @NonNull
    public final TextInputEditText tokenInput;
    /**
     * Holds the model last given to setValidateViewModel; null is allowed, and the getter returns
     * the field unchanged.
     */
    @Bindable
    public ValidateEncryptionKeyViewModel mValidateViewModel;

    /**
     * Positional order matters: implementations pass array slots in exactly this sequence, so
     * swapping two parameters of the same type, such as the three TextViews, would bind the wrong
     * views without an error.
     */
    public FragmentEncValidationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView encStatus, LinearLayout idLayoutRoot, TextView idSetEncryDesc, TextView idSetEncryDesc2, AppCompatButton privEncButton, ProgressBar progressBar, ScrollView scrollview, TextInputEditText tokenInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.encStatus = encStatus;
        this.idLayoutRoot = idLayoutRoot;
        this.idSetEncryDesc = idSetEncryDesc;
        this.idSetEncryDesc2 = idSetEncryDesc2;
        this.privEncButton = privEncButton;
        this.progressBar = progressBar;
        this.scrollview = scrollview;
        this.tokenInput = tokenInput;
    }

    /**
     * Abstract so each implementation decides how storing the model interacts with its dirty
     * state.
     */
    public abstract void setValidateViewModel(@Nullable ValidateEncryptionKeyViewModel validateViewModel);

    @Nullable
    public ValidateEncryptionKeyViewModel getValidateViewModel() {
        return this.mValidateViewModel;
    }

    @NonNull
    public static FragmentEncValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEncValidationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEncValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast narrows inflateInternal's generic result to this binding type.
        return (FragmentEncValidationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_enc_validation, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentEncValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attachment, so layout params from the XML root are not resolved
        // against any container.
        return (FragmentEncValidationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_enc_validation, (ViewGroup)null, false, component);
    }

    /**
     * Expects a view inflated from fragment_enc_validation, since the result is cast to this type.
     */
    public static FragmentEncValidationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEncValidationBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the lookup which binding class to create for the view.
        return (FragmentEncValidationBinding)bind(component, view, R.layout.fragment_enc_validation);
    }
}
