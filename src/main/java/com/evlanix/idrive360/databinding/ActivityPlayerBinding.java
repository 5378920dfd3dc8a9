/*
 * Holds the single PlayerView of the activity_player layout as videoView and has no bindable
 * variables. bind wraps a view that is already inflated, and inflate builds the layout. The short
 * overloads supply DataBindingUtil's default component to the deprecated ones, which call the
 * ViewDataBinding helpers with R.layout.activity_player and cast the result.
 */
package com.evlanix.idrive360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.evlanix.idrive360.R;

public abstract class ActivityPlayerBinding extends ViewDataBinding {
    @NonNull
    public final PlayerView videoView;

    /**
     * The subclass passes in the PlayerView it located in the inflated tree, and nothing else is
     * stored.
     */
    public ActivityPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PlayerView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoView = videoView;
    }

    public static ActivityPlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPlayerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPlayerBinding) bind(component, view, R.layout.activity_player);
    }

    @NonNull
    public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a root but attachToRoot false, the root only lends layout parameters, and the view
        // is not added to it.
        return (ActivityPlayerBinding) inflateInternal(inflater, R.layout.activity_player, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent means the view is inflated detached, with no parent layout parameters.
        return (ActivityPlayerBinding) inflateInternal(inflater, R.layout.activity_player, null, false, component);
    }
}
