/*
 * Holds direct references to the views of the item_question_comment layout so a comment row can be
 * filled without repeated lookups. Both inflate overloads build the view tree and hand its root to
 * bind. bind finds each required child by id and either returns a fully populated instance or
 * throws. The constructor is private and only bind calls it, so every instance has all seven views
 * set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;
import uni.UNIA2F2CD6.widget.round.RoundImageView;

/**
 * item_question_comment 布局的 ViewBinding 类。
 */
public final class ItemQuestionCommentBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. bind casts the view it receives to
     * ConstraintLayout, so a root of any other type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivLike;
    @NonNull
    public final LinearLayout llLike;
    @NonNull
    public final RoundImageView tvCommentAvatar;
    @NonNull
    public final TextView tvCommentContent;
    @NonNull
    public final TextView tvCommentNickname;
    @NonNull
    public final TextView tvCommentTime;
    @NonNull
    public final TextView tvLike;

    private ItemQuestionCommentBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ImageView ivLike,
                                      @NonNull LinearLayout llLike,
                                      @NonNull RoundImageView tvCommentAvatar,
                                      @NonNull TextView tvCommentContent,
                                      @NonNull TextView tvCommentNickname,
                                      @NonNull TextView tvCommentTime,
                                      @NonNull TextView tvLike) {
        this.rootView = rootView;
        this.ivLike = ivLike;
        this.llLike = llLike;
        this.tvCommentAvatar = tvCommentAvatar;
        this.tvCommentContent = tvCommentContent;
        this.tvCommentNickname = tvCommentNickname;
        this.tvCommentTime = tvCommentTime;
        this.tvLike = tvLike;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQuestionCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQuestionCommentBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The inflater is always passed false, so parent only supplies layout params. Attaching is
        // done by hand below, which keeps the returned view the layout root; with true, the
        // inflater would return parent instead.
        View root = inflater.inflate(R.layout.item_question_comment, parent, false);
        // attachToParent true with a null parent throws NullPointerException on the next line.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQuestionCommentBinding bind(@NonNull View rootView) {
        // id holds the id of the latest lookup, so when a lookup returns null the exception names
        // that exact view. Example: iv_like and ll_like are found but tv_comment_avatar is not, so
        // the walk stops with id equal to R.id.tv_comment_avatar and the later views are never
        // searched.
        int id;
        id = R.id.iv_like;
        ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
        if (ivLike != null) {
            id = R.id.ll_like;
            LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
            if (llLike != null) {
                id = R.id.tv_comment_avatar;
                RoundImageView tvCommentAvatar = ViewBindings.findChildViewById(rootView, id);
                if (tvCommentAvatar != null) {
                    id = R.id.tv_comment_content;
                    TextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
                    if (tvCommentContent != null) {
                        id = R.id.tv_comment_nickname;
                        TextView tvCommentNickname = ViewBindings.findChildViewById(rootView, id);
                        if (tvCommentNickname != null) {
                            id = R.id.tv_comment_time;
                            TextView tvCommentTime = ViewBindings.findChildViewById(rootView, id);
                            if (tvCommentTime != null) {
                                id = R.id.tv_like;
                                TextView tvLike = ViewBindings.findChildViewById(rootView, id);
                                if (tvLike != null) {
                                    return new ItemQuestionCommentBinding((ConstraintLayout) rootView,
                                            ivLike, llLike, tvCommentAvatar, tvCommentContent, tvCommentNickname,
                                            tvCommentTime, tvLike);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the int id into its
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
