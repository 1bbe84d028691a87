/*
 * Binds the item_course_catalog layout, a LinearLayout root with six required children, to typed
 * fields. The children include a nested ConstraintLayout and a RecyclerView. inflate creates the
 * tree and passes the root to bind. bind resolves each child by id in a fixed order and builds the
 * binding only if all six exist, throwing at the first gap. Every public field of a returned
 * binding is therefore non-null.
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
import uni.UNIA2F2CD6.widget.round.RoundTextView;

public final class ItemCourseCatalogBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the root, this ConstraintLayout is a descendant found by its own id, constraint_course.
   */
  @NonNull
  public final ConstraintLayout constraintCourse;

  @NonNull
  public final ImageView ivCatalogNext;

  /**
   * The RecyclerView is only bound here. Any adapter or layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RoundTextView rtvCompulsoryElective;

  @NonNull
  public final TextView tvChapterLessons;

  @NonNull
  public final TextView tvCourseName;

  private ItemCourseCatalogBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintCourse, @NonNull ImageView ivCatalogNext,
      @NonNull RecyclerView recyclerview, @NonNull RoundTextView rtvCompulsoryElective,
      @NonNull TextView tvChapterLessons, @NonNull TextView tvCourseName) {
    this.rootView = rootView;
    this.constraintCourse = constraintCourse;
    this.ivCatalogNext = ivCatalogNext;
    this.recyclerview = recyclerview;
    this.rtvCompulsoryElective = rtvCompulsoryElective;
    this.tvChapterLessons = tvChapterLessons;
    this.tvCourseName = tvCourseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the tree is complete before bind runs. It is then added to parent only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_course_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseCatalogBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below, which names its id.
    int id;
    // Order of lookup: constraint_course, iv_catalog_next, recyclerview, rtv_compulsory_elective,
    // tv_chapter_lessons, tv_course_name. If both recyclerview and tv_course_name are missing,
    // only recyclerview is reported, because the break at the first miss skips the rest.
    missingId: {
      id = R.id.constraint_course;
      ConstraintLayout constraintCourse = ViewBindings.findChildViewById(rootView, id);
      if (constraintCourse == null) {
        break missingId;
      }

      id = R.id.iv_catalog_next;
      ImageView ivCatalogNext = ViewBindings.findChildViewById(rootView, id);
      if (ivCatalogNext == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rtv_compulsory_elective;
      RoundTextView rtvCompulsoryElective = ViewBindings.findChildViewById(rootView, id);
      if (rtvCompulsoryElective == null) {
        break missingId;
      }

      id = R.id.tv_chapter_lessons;
      TextView tvChapterLessons = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterLessons == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed.
      return new ItemCourseCatalogBinding((LinearLayout) rootView, constraintCourse, ivCatalogNext,
          recyclerview, rtvCompulsoryElective, tvChapterLessons, tvCourseName);
    }
    // id still holds the failed lookup's id, and getResourceName expands it to the full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
