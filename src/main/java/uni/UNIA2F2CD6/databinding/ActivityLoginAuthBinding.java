/*
 * Wraps the login auth layout, a ConstraintLayout root that exposes no child views, so binding
 * only checks and casts the root. inflate inflates without attaching, adds the root to the parent
 * only when asked, and calls bind.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import uni.UNIA2F2CD6.R;

public final class ActivityLoginAuthBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    private ActivityLoginAuthBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginAuthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginAuthBinding bind(@NonNull View rootView) {
        // With no child lookups there is no missing-id path, so this null check is the only
        // validation before the cast; a root of another type throws ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityLoginAuthBinding((ConstraintLayout) rootView);
    }
}
