/*
 * Binds the item_course_level_1 layout to typed fields. Its ConstraintLayout root doubles as the
 * constraintCourse field, and four more children are required. inflate creates the tree and passes
 * the root to bind. bind takes the root itself as constraintCourse, then looks up the other four
 * by id and throws at the first one missing. A returned binding has every field non-null.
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
import uni.UNIA2F2CD6.widget.round.RoundTextView;

public final class ItemCourseLevel1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the cast root here rather than
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout constraintCourse;

  @NonNull
  public final ImageView ivCatalogNext;

  @NonNull
  public final RoundTextView rtvCompulsoryElective;

  @NonNull
  public final TextView tvChapterLessons;

  @NonNull
  public final TextView tvCourseName;

  private ItemCourseLevel1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintCourse, @NonNull ImageView ivCatalogNext,
      @NonNull RoundTextView rtvCompulsoryElective, @NonNull TextView tvChapterLessons,
      @NonNull TextView tvCourseName) {
    this.rootView = rootView;
    this.constraintCourse = constraintCourse;
    this.ivCatalogNext = ivCatalogNext;
    this.rtvCompulsoryElective = rtvCompulsoryElective;
    this.tvChapterLessons = tvChapterLessons;
    this.tvCourseName = tvCourseName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseLevel1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added only when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_course_level_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseLevel1Binding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception below, which names its id.
    int id;
    // Only four ids are searched, since constraintCourse comes from the root. If the first missing
    // view is tv_chapter_lessons, id holds R.id.tv_chapter_lessons at the break and tv_course_name
    // is skipped.
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type throws a ClassCastException
      // before any id is checked.
      ConstraintLayout constraintCourse = (ConstraintLayout) rootView;

      id = R.id.iv_catalog_next;
      ImageView ivCatalogNext = ViewBindings.findChildViewById(rootView, id);
      if (ivCatalogNext == null) {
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

      // rootView and constraintCourse are the same object, so getRoot() and the constraintCourse
      // field return one instance.
      return new ItemCourseLevel1Binding((ConstraintLayout) rootView, constraintCourse,
          ivCatalogNext, rtvCompulsoryElective, tvChapterLessons, tvCourseName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
