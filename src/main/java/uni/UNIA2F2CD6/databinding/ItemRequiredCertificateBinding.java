/*
 * Gives typed, final access to the item_required_certificate layout: a Banner from the
 * com.youth.banner library and four text views. inflate creates the view tree, adds it to a parent
 * if asked, and hands its root to bind. bind resolves the five children in a fixed order and
 * builds the instance only when all are found. The layout root must be a ConstraintLayout.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;

import uni.UNIA2F2CD6.R;

/**
 * item_required_certificate 布局的 ViewBinding 类。
 */
public final class ItemRequiredCertificateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as the library Banner so callers reach its API directly; bind looks it up first.
     */
    @NonNull
    public final Banner banner;
    @NonNull
    public final TextView tvCertificateCurrentPosition;
    @NonNull
    public final TextView tvCertificateSplit;
    @NonNull
    public final TextView tvRequiredCertificate;
    @NonNull
    public final TextView tvRequiredCertificateTotal;

    private ItemRequiredCertificateBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull Banner banner,
                                          @NonNull TextView tvCertificateCurrentPosition,
                                          @NonNull TextView tvCertificateSplit,
                                          @NonNull TextView tvRequiredCertificate,
                                          @NonNull TextView tvRequiredCertificateTotal) {
        this.rootView = rootView;
        this.banner = banner;
        this.tvCertificateCurrentPosition = tvCertificateCurrentPosition;
        this.tvCertificateSplit = tvCertificateSplit;
        this.tvRequiredCertificate = tvRequiredCertificate;
        this.tvRequiredCertificateTotal = tvRequiredCertificateTotal;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRequiredCertificateBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes have no container to produce params from,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRequiredCertificateBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // Passing false keeps inflate returning the layout root. With true it would return parent,
        // and bind would be handed the wrong tree.
        View root = inflater.inflate(R.layout.item_required_certificate, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRequiredCertificateBinding bind(@NonNull View rootView) {
        // Holds the id searched most recently; on failure it identifies the first missing child.
        // Example: banner and tv_certificate_current_position are found but tv_certificate_split
        // is absent, so id is R.id.tv_certificate_split when the throw below runs.
        int id;
        id = R.id.banner;
        Banner banner = ViewBindings.findChildViewById(rootView, id);
        if (banner != null) {
            id = R.id.tv_certificate_current_position;
            TextView tvCertificateCurrentPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvCertificateCurrentPosition != null) {
                id = R.id.tv_certificate_split;
                TextView tvCertificateSplit = ViewBindings.findChildViewById(rootView, id);
                if (tvCertificateSplit != null) {
                    id = R.id.tv_required_certificate;
                    TextView tvRequiredCertificate = ViewBindings.findChildViewById(rootView, id);
                    if (tvRequiredCertificate != null) {
                        id = R.id.tv_required_certificate_total;
                        TextView tvRequiredCertificateTotal = ViewBindings.findChildViewById(rootView, id);
                        if (tvRequiredCertificateTotal != null) {
                            return new ItemRequiredCertificateBinding((ConstraintLayout) rootView,
                                    banner, tvCertificateCurrentPosition, tvCertificateSplit,
                                    tvRequiredCertificate, tvRequiredCertificateTotal);
                        }
                    }
                }
            }
        }
        // Only reached when some lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
