// Stand-in for the uni-app host SDK (not served by any registry here): only what this app calls.
package io.dcloud.feature.uniapp.ui.component;

import android.content.Context;
import android.view.View;

import java.util.Map;

import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.ui.action.AbsComponentData;

/**
 * A native component of a uni-app page: it keeps the host view that
 * {@link #initComponentHostView} makes, places it in the parent container and hands the events
 * it fires to the listener the host sets.
 */
public abstract class UniComponent<T extends View> {

    /** Receives the events a component fires, e.g. {@code onProgress {detail:{progress}}}. */
    public interface OnEventListener {
        void onEvent(String type, Map<String, Object> params);
    }

    private final UniSDKInstance instance;
    private final AbsVContainer parent;
    private T hostView;
    private OnEventListener eventListener;

    /**
     * componentData is ignored in this stub, while the uni-app SDK component keeps it and reads
     * the component's attributes and styles from it.
     */
    public UniComponent(UniSDKInstance instance, AbsVContainer parent, AbsComponentData componentData) {
        this.instance = instance;
        this.parent = parent;
    }

    protected abstract T initComponentHostView(Context context);

    /** Makes the host view and adds it to the parent container, once. */
    public T createView() {
        if (hostView == null) {
            hostView = initComponentHostView(getContext());
            if (parent != null && parent.getContainer() != null) {
                parent.getContainer().addView(hostView);
            }
        }
        return hostView;
    }

    public T getHostView() {
        return createView();
    }

    public Context getContext() {
        return instance.getContext();
    }

    public void setOnEventListener(OnEventListener listener) {
        this.eventListener = listener;
    }

    public void fireEvent(String type, Map<String, Object> params) {
        if (eventListener != null) {
            eventListener.onEvent(type, params);
        }
    }
}
