// Stand-in for the uni-app host SDK (not served by any registry here): only what this app calls.
package io.dcloud.feature.uniapp.ui.component;

import android.view.ViewGroup;

/** The parent container a component's host view is placed in. */
public class AbsVContainer {

    private final ViewGroup container;

    public AbsVContainer(ViewGroup container) {
        this.container = container;
    }

    public ViewGroup getContainer() {
        return container;
    }
}
