/*
 * Binds the invoice success layout, a LinearLayout root with two required children, back and
 * title. inflate inflates without attaching, adds the root to the parent only when asked and calls
 * bind. bind looks up back and then title, and throws a NullPointerException naming the first one
 * missing, so a returned binding always holds both views.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;
import uni.UNIA2F2CD6.utils.TitleLayout;

public final class ActivityInvoiceSubmitSuccessBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView back;
    @NonNull
    public final TitleLayout title;

    /**
     * Private. The only caller is bind, after both lookups have succeeded.
     */
    private ActivityInvoiceSubmitSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView back,
            @NonNull TitleLayout title) {
        this.rootView = rootView;
        this.back = back;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInvoiceSubmitSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInvoiceSubmitSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root; a parent, if given, only
        // supplies layout params here.
        View root = inflater.inflate(R.layout.activity_invoice_submit_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInvoiceSubmitSuccessBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        // A failed lookup jumps past the return with id still set, so if both views are missing
        // the message names back, because it is checked first.
        missingId: {
            id = R.id.back;
            TextView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.title;
            TitleLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // rootView must be a LinearLayout or this cast throws ClassCastException.
            return new ActivityInvoiceSubmitSuccessBinding((LinearLayout) rootView, back, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
