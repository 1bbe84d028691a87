/*
 * Holds typed references into the item_start_end layout: a LinearLayout root, a RecyclerView and a
 * TextView. Both inflate overloads reach bind, which fetches the two children by id and returns a
 * holder only when both exist. Otherwise it throws a NullPointerException carrying the missing
 * id's resource name.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;

public final class ItemStartEndBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvCourseName;

    private ItemStartEndBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull TextView tvCourseName) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvCourseName = tvCourseName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStartEndBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout parameters from the XML stay unresolved and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStartEndBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value the inflated root. attachToParent is then applied by
        // addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_start_end, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStartEndBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // recycler_view is checked first; if it is missing, tv_course_name is never looked up
            // and the message names recycler_view.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_course_name;
            TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseName == null) {
                break missingId;
            }

            return new ItemStartEndBinding((LinearLayout) rootView, recyclerView, tvCourseName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
