/*
 * Builds a typed holder for the item_section layout: a ConstraintLayout root plus five required
 * children, among them a plain View, a LinearLayout and a RecyclerView. Callers either inflate the
 * layout through one of the two inflate overloads or pass an already inflated tree to bind. Both
 * paths end in bind, which checks every child in a fixed order and fails on the first absent one.
 * The holder keeps no state beyond the references it receives once.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;

public final class ItemSectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View dividerSection;

    @NonNull
    public final ImageView ivSectionNext;

    @NonNull
    public final LinearLayout llCatalogRoot;

    @NonNull
    public final RecyclerView recyclerCourse;

    @NonNull
    public final TextView tvSectionName;

    /**
     * Only bind calls this constructor, and only after each reference has been checked as
     * non-null.
     */
    private ItemSectionBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerSection,
            @NonNull ImageView ivSectionNext, @NonNull LinearLayout llCatalogRoot,
            @NonNull RecyclerView recyclerCourse, @NonNull TextView tvSectionName) {
        this.rootView = rootView;
        this.dividerSection = dividerSection;
        this.ivSectionNext = ivSectionNext;
        this.llCatalogRoot = llCatalogRoot;
        this.recyclerCourse = recyclerCourse;
        this.tvSectionName = tvSectionName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation passes parent for layout parameters but never attaches the view itself.
        // addView below does that, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSectionBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order divider_section, iv_section_next, ll_catalog_root,
        // recycler_course, tv_section_name. If, for example, ll_catalog_root is absent, the first
        // two succeed, id holds ll_catalog_root at the break, and the last two are never looked
        // up.
        missingId: {
            id = R.id.divider_section;
            View dividerSection = ViewBindings.findChildViewById(rootView, id);
            if (dividerSection == null) {
                break missingId;
            }

            id = R.id.iv_section_next;
            ImageView ivSectionNext = ViewBindings.findChildViewById(rootView, id);
            if (ivSectionNext == null) {
                break missingId;
            }

            id = R.id.ll_catalog_root;
            LinearLayout llCatalogRoot = ViewBindings.findChildViewById(rootView, id);
            if (llCatalogRoot == null) {
                break missingId;
            }

            id = R.id.recycler_course;
            RecyclerView recyclerCourse = ViewBindings.findChildViewById(rootView, id);
            if (recyclerCourse == null) {
                break missingId;
            }

            id = R.id.tv_section_name;
            TextView tvSectionName = ViewBindings.findChildViewById(rootView, id);
            if (tvSectionName == null) {
                break missingId;
            }

            return new ItemSectionBinding((ConstraintLayout) rootView, dividerSection, ivSectionNext,
                    llCatalogRoot, recyclerCourse, tvSectionName);
        }
        // Reached only through a break; the message names the one missing view, not every absent
        // one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
