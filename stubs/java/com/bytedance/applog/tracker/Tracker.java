// Stand-in for the AppLog SDK (not served by any registry here): only what this app calls.
// The auto-track hooks record nothing here.
package com.bytedance.applog.tracker;

import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class Tracker {

    private Tracker() {
    }

    public static void onClick(View view) {
    }

    public static void onClick(DialogInterface dialog, int which) {
    }

    public static void onFocusChange(View view, boolean hasFocus) {
    }

    public static void onHiddenChanged(Fragment fragment, boolean hidden) {
    }

    public static void onPause(Fragment fragment) {
    }

    public static void onResume(Fragment fragment) {
    }

    public static void setUserVisibleHint(Fragment fragment, boolean isVisibleToUser) {
    }
}
