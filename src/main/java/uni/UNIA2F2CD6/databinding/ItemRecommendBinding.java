/*
 * Binds the item_recommend layout to typed fields for one image view and four text views. The
 * layout's root is a ShadowLayout from the com.lihang library. Instances come only from bind,
 * reached directly or through inflate. bind checks every child before building, so no field of a
 * returned binding is null.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;

import uni.UNIA2F2CD6.R;

/**
 * item_recommend 布局的 ViewBinding 类。
 */
public final class ItemRecommendBinding implements ViewBinding {
    /**
     * getRoot returns this ShadowLayout type rather than plain View, so callers can use its API
     * without casting.
     */
    @NonNull
    private final ShadowLayout rootView;

    @NonNull
    public final ImageView ivTeacherAvatar;
    @NonNull
    public final TextView tvCourseName;
    @NonNull
    public final TextView tvRecommendDesc;
    @NonNull
    public final TextView tvRecommendPeople;
    @NonNull
    public final TextView tvRecommendPrice;

    private ItemRecommendBinding(@NonNull ShadowLayout rootView,
                                 @NonNull ImageView ivTeacherAvatar,
                                 @NonNull TextView tvCourseName,
                                 @NonNull TextView tvRecommendDesc,
                                 @NonNull TextView tvRecommendPeople,
                                 @NonNull TextView tvRecommendPrice) {
        this.rootView = rootView;
        this.ivTeacherAvatar = ivTeacherAvatar;
        this.tvCourseName = tvCourseName;
        this.tvRecommendDesc = tvRecommendDesc;
        this.tvRecommendPeople = tvRecommendPeople;
        this.tvRecommendPrice = tvRecommendPrice;
    }

    @NonNull
    @Override
    public ShadowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Attachment is left to the next lines, so the returned root is the layout's own
        // ShadowLayout and not parent.
        View root = inflater.inflate(R.layout.item_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecommendBinding bind(@NonNull View rootView) {
        // Walks five ids in nested order, and each lookup runs only if the one before it
        // succeeded. On failure id is the first missing one. Example: a missing
        // tv_recommend_people leaves id at R.id.tv_recommend_people, and tv_recommend_price is
        // never searched.
        int id;
        id = R.id.iv_teacher_avatar;
        ImageView ivTeacherAvatar = ViewBindings.findChildViewById(rootView, id);
        if (ivTeacherAvatar != null) {
            id = R.id.tv_course_name;
            TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseName != null) {
                id = R.id.tv_recommend_desc;
                TextView tvRecommendDesc = ViewBindings.findChildViewById(rootView, id);
                if (tvRecommendDesc != null) {
                    id = R.id.tv_recommend_people;
                    TextView tvRecommendPeople = ViewBindings.findChildViewById(rootView, id);
                    if (tvRecommendPeople != null) {
                        id = R.id.tv_recommend_price;
                        TextView tvRecommendPrice = ViewBindings.findChildViewById(rootView, id);
                        if (tvRecommendPrice != null) {
                            // The cast fails with ClassCastException if rootView is not a
                            // ShadowLayout.
                            return new ItemRecommendBinding((ShadowLayout) rootView,
                                    ivTeacherAvatar, tvCourseName, tvRecommendDesc, tvRecommendPeople,
                                    tvRecommendPrice);
                        }
                    }
                }
            }
        }
        // Thrown as a NullPointerException whose message carries the resource name of the missing
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
