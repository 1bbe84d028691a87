/*
 * Wraps the item_schedule layout, whose root is itself a single TextView, so this binding makes no
 * child lookups at all.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.UNIA2F2CD6.R;

/**
 * item_schedule 布局的 ViewBinding 类。
 */
public final class ItemScheduleBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * This is the same object as rootView, because the layout is a lone TextView; a change through
     * either field changes the one view.
     */
    @NonNull
    public final TextView tvName;

    private ItemScheduleBinding(@NonNull TextView rootView,
                                @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // The inflated root goes straight to bind, which only checks it and casts it.
        View root = inflater.inflate(R.layout.item_schedule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScheduleBinding bind(@NonNull View rootView) {
        // Without this check, a null would pass both casts and produce a binding with null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the root is not a TextView.
        TextView tvName = (TextView) rootView;
        return new ItemScheduleBinding((TextView) rootView, tvName);
    }
}
