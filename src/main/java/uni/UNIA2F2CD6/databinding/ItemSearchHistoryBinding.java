/*
 * Gives typed access to the item_search_history layout: two image views and a text view inside a
 * ConstraintLayout root. inflate builds the view tree, attaches it to a parent only when asked,
 * and hands the root to bind. bind returns a binding only when all three children exist.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;

/**
 * item_search_history 布局的 ViewBinding 类。
 */
public final class ItemSearchHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivDeleteSearch;
    @NonNull
    public final ImageView ivHistoryMore;
    @NonNull
    public final TextView tvSearchContent;

    private ItemSearchHistoryBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ImageView ivDeleteSearch,
                                     @NonNull ImageView ivHistoryMore,
                                     @NonNull TextView tvSearchContent) {
        this.rootView = rootView;
        this.ivDeleteSearch = ivDeleteSearch;
        this.ivHistoryMore = ivHistoryMore;
        this.tvSearchContent = tvSearchContent;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view detached, so the caller must add getRoot to
        // a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The attach flag passed to the inflater is always false, so bind gets the layout root and
        // not parent.
        View root = inflater.inflate(R.layout.item_search_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so a missing child leaves id at that child.
        // Example: iv_delete_search is found and iv_history_more is missing, so the message names
        // iv_history_more and tv_search_content is skipped.
        int id;
        id = R.id.iv_delete_search;
        ImageView ivDeleteSearch = ViewBindings.findChildViewById(rootView, id);
        if (ivDeleteSearch != null) {
            id = R.id.iv_history_more;
            ImageView ivHistoryMore = ViewBindings.findChildViewById(rootView, id);
            if (ivHistoryMore != null) {
                id = R.id.tv_search_content;
                TextView tvSearchContent = ViewBindings.findChildViewById(rootView, id);
                if (tvSearchContent != null) {
                    // Throws ClassCastException here if the root is not a ConstraintLayout, even
                    // when all three children were found.
                    return new ItemSearchHistoryBinding((ConstraintLayout) rootView,
                            ivDeleteSearch, ivHistoryMore, tvSearchContent);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
