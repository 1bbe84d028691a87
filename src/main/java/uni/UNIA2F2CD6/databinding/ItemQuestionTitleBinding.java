/*
 * Keeps final references to the four views of the item_question_title layout: three text views and
 * a plain View. inflate builds the layout and passes its root to bind. bind looks the children up
 * in order and returns an instance only if all are present; otherwise it throws.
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

import uni.UNIA2F2CD6.R;

/**
 * item_question_title 布局的 ViewBinding 类。
 */
public final class ItemQuestionTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvDetailHelp;
    @NonNull
    public final TextView tvDetailTime;
    @NonNull
    public final TextView tvQuestionTitle;
    /**
     * Typed as plain View, so any view class declared under view_line is accepted without a
     * narrower cast.
     */
    @NonNull
    public final View viewLine;

    private ItemQuestionTitleBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull TextView tvDetailHelp,
                                    @NonNull TextView tvDetailTime,
                                    @NonNull TextView tvQuestionTitle,
                                    @NonNull View viewLine) {
        this.rootView = rootView;
        this.tvDetailHelp = tvDetailHelp;
        this.tvDetailTime = tvDetailTime;
        this.tvQuestionTitle = tvQuestionTitle;
        this.viewLine = viewLine;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQuestionTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQuestionTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // parent only supplies layout params here. The view is attached below when that is
        // requested, and bind receives the layout root in both cases.
        View root = inflater.inflate(R.layout.item_question_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQuestionTitleBinding bind(@NonNull View rootView) {
        // Lookups run in this order: tv_detail_help, tv_detail_time, tv_question_title, view_line.
        // id is updated before each one, so if tv_detail_time is missing the message names
        // tv_detail_time and the last two are never looked up.
        int id;
        id = R.id.tv_detail_help;
        TextView tvDetailHelp = ViewBindings.findChildViewById(rootView, id);
        if (tvDetailHelp != null) {
            id = R.id.tv_detail_time;
            TextView tvDetailTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailTime != null) {
                id = R.id.tv_question_title;
                TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvQuestionTitle != null) {
                    id = R.id.view_line;
                    View viewLine = ViewBindings.findChildViewById(rootView, id);
                    if (viewLine != null) {
                        // The root must be a ConstraintLayout; the cast fails otherwise, even when
                        // all four children exist.
                        return new ItemQuestionTitleBinding((ConstraintLayout) rootView,
                                tvDetailHelp, tvDetailTime, tvQuestionTitle, viewLine);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
