/*
 * Binds the item_speed layout, a RelativeLayout root with one required TextView, into a small
 * immutable holder. inflate loads the layout and passes its root to bind, which throws when the
 * TextView is missing.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;

public final class ItemSpeedBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvSpeed;

    private ItemSpeedBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvSpeed) {
        this.rootView = rootView;
        this.tvSpeed = tvSpeed;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps root as the layout root that bind expects. addView
        // below attaches it on request and needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_speed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpeedBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_speed;
            TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeed == null) {
                break missingId;
            }

            // The cast assumes item_speed's root element is a RelativeLayout.
            return new ItemSpeedBinding((RelativeLayout) rootView, tvSpeed);
        }
        // Only reached when tv_speed is absent, so the message always names tv_speed's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
