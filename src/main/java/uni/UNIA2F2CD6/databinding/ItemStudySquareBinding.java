/*
 * Binds the item_study_square layout, a LinearLayout root holding two TextViews and two nested
 * ConstraintLayouts, to a holder of final fields. inflate loads the layout unattached, optionally
 * adds it to parent, and passes it to bind. bind fetches each child by id in a fixed order and
 * either builds the holder or throws, naming the first child it could not find.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;

public final class ItemStudySquareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView bannerNoSafe;

    /**
     * The two ConstraintLayout fields are containers inside the item, not the root; the root is
     * the LinearLayout returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout constraintCourseStudy;

    @NonNull
    public final ConstraintLayout constraintSquare;

    @NonNull
    public final TextView tvName;

    private ItemStudySquareBinding(@NonNull LinearLayout rootView, @NonNull TextView bannerNoSafe,
            @NonNull ConstraintLayout constraintCourseStudy,
            @NonNull ConstraintLayout constraintSquare, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.bannerNoSafe = bannerNoSafe;
        this.constraintCourseStudy = constraintCourseStudy;
        this.constraintSquare = constraintSquare;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStudySquareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStudySquareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps root equal to the layout root that bind casts. The manual addView
        // that follows needs a non-null parent.
        View root = inflater.inflate(R.layout.item_study_square, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStudySquareBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress. If constraint_square is missing, for example,
        // banner_no_safe and constraint_course_study were found, id still holds constraint_square
        // at the break, and tv_name is skipped.
        missingId: {
            id = R.id.banner_no_safe;
            TextView bannerNoSafe = ViewBindings.findChildViewById(rootView, id);
            if (bannerNoSafe == null) {
                break missingId;
            }

            id = R.id.constraint_course_study;
            ConstraintLayout constraintCourseStudy = ViewBindings.findChildViewById(rootView, id);
            if (constraintCourseStudy == null) {
                break missingId;
            }

            id = R.id.constraint_square;
            ConstraintLayout constraintSquare = ViewBindings.findChildViewById(rootView, id);
            if (constraintSquare == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemStudySquareBinding((LinearLayout) rootView, bannerNoSafe,
                    constraintCourseStudy, constraintSquare, tvName);
        }
        // Reached only through a break, so id is always the first missing child's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
