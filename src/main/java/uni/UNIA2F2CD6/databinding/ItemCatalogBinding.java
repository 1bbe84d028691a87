/*
 * Binds the item_catalog layout, whose LinearLayout root holds a ConstraintLayout, two text views,
 * two images, a round cover image and a nested RecyclerView. The inflate overloads inflate the
 * layout and then call bind. bind fetches all seven children by id before constructing anything,
 * so no binding exists with a null view. A missing child raises a NullPointerException naming the
 * first absent id.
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
import uni.UNIA2F2CD6.widget.round.RoundImageView;

/**
 * 类说明：item_catalog 视图绑定类
 */
public final class ItemCatalogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintCatalog;

  /**
   * Named after the id R.id.count as it stands; the binding only finds this text view and never
   * sets its text.
   */
  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView ivCatalogCourseType;

  @NonNull
  public final ImageView ivCatalogNext;

  /**
   * Only looked up here; this binding gives the nested list no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerCourse;

  @NonNull
  public final RoundImageView rivCourseCover;

  @NonNull
  public final TextView tvCatalogName;

  private ItemCatalogBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintCatalog, @NonNull TextView count,
      @NonNull ImageView ivCatalogCourseType, @NonNull ImageView ivCatalogNext,
      @NonNull RecyclerView recyclerCourse, @NonNull RoundImageView rivCourseCover,
      @NonNull TextView tvCatalogName) {
    this.rootView = rootView;
    this.constraintCatalog = constraintCatalog;
    this.count = count;
    this.ivCatalogCourseType = ivCatalogCourseType;
    this.ivCatalogNext = ivCatalogNext;
    this.recyclerCourse = recyclerCourse;
    this.rivCourseCover = rivCourseCover;
    this.tvCatalogName = tvCatalogName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item root is inflated with parent's layout params but returned unattached. addView then
    // runs only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogBinding bind(@NonNull View rootView) {
    int id;
    // The seven ids are tried in the order the fields are declared, and the first failure ends the
    // block. For example, if constraint_catalog and count resolve but iv_catalog_course_type does
    // not, id keeps that value and the remaining four lookups are skipped.
    missingId: {
      id = R.id.constraint_catalog;
      ConstraintLayout constraintCatalog = ViewBindings.findChildViewById(rootView, id);
      if (constraintCatalog == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.iv_catalog_course_type;
      ImageView ivCatalogCourseType = ViewBindings.findChildViewById(rootView, id);
      if (ivCatalogCourseType == null) {
        break missingId;
      }

      id = R.id.iv_catalog_next;
      ImageView ivCatalogNext = ViewBindings.findChildViewById(rootView, id);
      if (ivCatalogNext == null) {
        break missingId;
      }

      id = R.id.recycler_course;
      RecyclerView recyclerCourse = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCourse == null) {
        break missingId;
      }

      id = R.id.riv_course_cover;
      RoundImageView rivCourseCover = ViewBindings.findChildViewById(rootView, id);
      if (rivCourseCover == null) {
        break missingId;
      }

      id = R.id.tv_catalog_name;
      TextView tvCatalogName = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalogName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast requires the layout root to be a
      // LinearLayout, or a ClassCastException follows.
      return new ItemCatalogBinding((LinearLayout) rootView, constraintCatalog, count,
          ivCatalogCourseType, ivCatalogNext, recyclerCourse, rivCourseCover, tvCatalogName);
    }
    // Converts the stored id into its full resource name so the exception states which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
