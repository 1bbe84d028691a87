/*
 * Binds the main layout, a LinearLayout root holding one FrameLayout and four TextViews. inflate
 * inflates without attaching, adds the root to the parent only when asked, and calls bind. bind
 * looks up the five views in order and throws a NullPointerException naming the first one missing,
 * so a returned binding has every field set.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;

public final class ActivityMainBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as FrameLayout; a view of another class under this id fails the assignment in bind
     * with ClassCastException.
     */
    @NonNull
    public final FrameLayout fragmentItem;
    @NonNull
    public final TextView tvNavCenter;
    @NonNull
    public final TextView tvNavHome;
    @NonNull
    public final TextView tvNavMe;
    @NonNull
    public final TextView tvNavSquare;

    /**
     * Private. Only bind constructs it, after all five lookups pass.
     */
    private ActivityMainBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout fragmentItem, @NonNull TextView tvNavCenter,
            @NonNull TextView tvNavHome, @NonNull TextView tvNavMe,
            @NonNull TextView tvNavSquare) {
        this.rootView = rootView;
        this.fragmentItem = fragmentItem;
        this.tvNavCenter = tvNavCenter;
        this.tvNavHome = tvNavHome;
        this.tvNavMe = tvNavMe;
        this.tvNavSquare = tvNavSquare;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root itself, which bind requires;
        // the parent only supplies layout params.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // Attaching by hand happens only on request and then needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Lookups run fragment_item, tv_nav_center, tv_nav_home, tv_nav_me, tv_nav_square. A
        // failure breaks out with id left at that view, so if tv_nav_home and tv_nav_me are both
        // absent the message names tv_nav_home.
        missingId: {
            id = R.id.fragment_item;
            FrameLayout fragmentItem = ViewBindings.findChildViewById(rootView, id);
            if (fragmentItem == null) {
                break missingId;
            }

            id = R.id.tv_nav_center;
            TextView tvNavCenter = ViewBindings.findChildViewById(rootView, id);
            if (tvNavCenter == null) {
                break missingId;
            }

            id = R.id.tv_nav_home;
            TextView tvNavHome = ViewBindings.findChildViewById(rootView, id);
            if (tvNavHome == null) {
                break missingId;
            }

            id = R.id.tv_nav_me;
            TextView tvNavMe = ViewBindings.findChildViewById(rootView, id);
            if (tvNavMe == null) {
                break missingId;
            }

            id = R.id.tv_nav_square;
            TextView tvNavSquare = ViewBindings.findChildViewById(rootView, id);
            if (tvNavSquare == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new ActivityMainBinding((LinearLayout) rootView, fragmentItem, tvNavCenter,
                    tvNavHome, tvNavMe, tvNavSquare);
        }
        // getResourceName resolves the failing id to its package-qualified name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
