/*
 * Adapts the platform checked-change callback to one shared Listener. Every event is tagged with a
 * fixed source id, so a single receiver can tell which compound button fired.
 */
package com.evlanix.idrive360.generated.callback;

public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {

    public final Listener mListener;

    /**
     * Passed back unchanged on every event; distinct buttons need distinct ids to be told apart.
     */
    public final int mSourceId;

    public OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(android.widget.CompoundButton callbackArg0, boolean callbackArg1) {
        mListener._internalCallbackOnCheckedChanged(mSourceId, callbackArg0, callbackArg1);
    }
    public interface Listener {

        void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg0, boolean callbackArg1);
    }
}
