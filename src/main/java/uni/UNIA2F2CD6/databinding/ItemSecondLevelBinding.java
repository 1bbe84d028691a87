/*
 * Wraps the item_second_level layout, whose RelativeLayout root holds one required RoundTextView,
 * in a holder exposing both. inflate delegates to bind, which either returns the holder or throws
 * a NullPointerException naming the missing id.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;
import uni.UNIA2F2CD6.widget.round.RoundTextView;

public final class ItemSecondLevelBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundTextView tvSecondLevelName;

    private ItemSecondLevelBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundTextView tvSecondLevelName) {
        this.rootView = rootView;
        this.tvSecondLevelName = tvSecondLevelName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSecondLevelBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout parameters from the XML are not resolved, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSecondLevelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_second_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSecondLevelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_second_level_name;
            RoundTextView tvSecondLevelName = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondLevelName == null) {
                break missingId;
            }

            // The single lookup above is the only check; the cast assumes the root element is a
            // RelativeLayout.
            return new ItemSecondLevelBinding((RelativeLayout) rootView, tvSecondLevelName);
        }
        // getResourceName turns the int id into its full package-qualified resource name, ending
        // in id/tv_second_level_name, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
