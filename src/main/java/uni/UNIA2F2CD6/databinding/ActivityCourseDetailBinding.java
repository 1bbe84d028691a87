/*
 * Wraps the course-detail layout so callers reach its views through typed final fields instead of
 * repeated findViewById calls. Both inflate methods end in bind, and bind can also be given a root
 * that was inflated elsewhere. bind looks up seventeen child views in a fixed order, and the first
 * one it cannot find stops construction with an exception naming that ID, so a returned binding
 * never holds a null view. The fields are set once in the private constructor and never change.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import uni.UNIA2F2CD6.R;
import uni.UNIA2F2CD6.utils.TitleLayout;
import uni.UNIA2F2CD6.widget.round.RoundImageView;
import uni.UNIA2F2CD6.widget.round.RoundTextView;

public final class ActivityCourseDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the passed view to
   * ConstraintLayout, so any other root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView: bind gets it by casting the root rather than searching
   * for a child, so it can never trigger the missing-ID exception.
   */
  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final RoundImageView ivDetailTeacher;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llPromotion;

  @NonNull
  public final RecyclerView rvTeacher;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleLayout titleBar;

  @NonNull
  public final RoundTextView tvBuy;

  @NonNull
  public final TextView tvClassTeacher;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvConsult;

  @NonNull
  public final TextView tvDetailName;

  @NonNull
  public final TextView tvDetailPrice;

  @NonNull
  public final TextView tvPromotionContent;

  @NonNull
  public final TextView tvStudyNum;

  @NonNull
  public final TextView tvValidity;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it stores
   * references and checks nothing itself.
   */
  private ActivityCourseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout drawerLayout, @NonNull RoundImageView ivDetailTeacher,
      @NonNull View line, @NonNull LinearLayout llBottom, @NonNull LinearLayout llPromotion,
      @NonNull RecyclerView rvTeacher, @NonNull TabLayout tabLayout, @NonNull TitleLayout titleBar,
      @NonNull RoundTextView tvBuy, @NonNull TextView tvClassTeacher, @NonNull TextView tvCollection,
      @NonNull TextView tvConsult, @NonNull TextView tvDetailName, @NonNull TextView tvDetailPrice,
      @NonNull TextView tvPromotionContent, @NonNull TextView tvStudyNum,
      @NonNull TextView tvValidity, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.ivDetailTeacher = ivDetailTeacher;
    this.line = line;
    this.llBottom = llBottom;
    this.llPromotion = llPromotion;
    this.rvTeacher = rvTeacher;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvBuy = tvBuy;
    this.tvClassTeacher = tvClassTeacher;
    this.tvCollection = tvCollection;
    this.tvConsult = tvConsult;
    this.tvDetailName = tvDetailName;
    this.tvDetailPrice = tvDetailPrice;
    this.tvPromotionContent = tvPromotionContent;
    this.tvStudyNum = tvStudyNum;
    this.tvValidity = tvValidity;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is left detached and gets no layout parameters
   * from a container.
   */
  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so layout parameters are built for it; with false the
   * inflater returns the layout's own root rather than the parent, and attaching is done
   * afterwards by addView. A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set before each lookup, so after a break it still
    // holds the ID that was not found.
    int id;
    // Every null result breaks out of this block and skips the return. For example, if ll_bottom
    // is absent, the remaining lookups are skipped and id still equals R.id.ll_bottom when the
    // message is built.
    missingId: {
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

      id = R.id.iv_detail_teacher;
      // findChildViewById searches below the root, not the root itself; the result is cast to the
      // declared type on assignment, so a view with this ID but another class throws
      // ClassCastException instead of breaking out.
      RoundImageView ivDetailTeacher = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailTeacher == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_promotion;
      LinearLayout llPromotion = ViewBindings.findChildViewById(rootView, id);
      if (llPromotion == null) {
        break missingId;
      }

      id = R.id.rv_teacher;
      RecyclerView rvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (rvTeacher == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      RoundTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_class_teacher;
      TextView tvClassTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvClassTeacher == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_consult;
      TextView tvConsult = ViewBindings.findChildViewById(rootView, id);
      if (tvConsult == null) {
        break missingId;
      }

      id = R.id.tv_detail_name;
      TextView tvDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailName == null) {
        break missingId;
      }

      id = R.id.tv_detail_price;
      TextView tvDetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailPrice == null) {
        break missingId;
      }

      id = R.id.tv_promotion_content;
      TextView tvPromotionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionContent == null) {
        break missingId;
      }

      id = R.id.tv_study_num;
      TextView tvStudyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyNum == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new ActivityCourseDetailBinding((ConstraintLayout) rootView, drawerLayout,
          ivDetailTeacher, line, llBottom, llPromotion, rvTeacher, tabLayout, titleBar, tvBuy,
          tvClassTeacher, tvCollection, tvConsult, tvDetailName, tvDetailPrice, tvPromotionContent,
          tvStudyNum, tvValidity, viewPager2);
    }
    // Turns the numeric ID into its full resource name so the message names the missing view; this
    // line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
