/*
 * Holds typed references to the views of the activity_video layout, whose root is a
 * ConstraintLayout. The layout includes a VideoView player, a TabLayout, a ViewPager2 and a
 * TitleLayout. Either inflate overload, or a root supplied by the caller, goes through bind. bind
 * looks up every child by id and builds the object only when all are present. After that the
 * binding just holds the references and hands back the root from getRoot.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import uni.UNIA2F2CD6.R;
import uni.UNIA2F2CD6.utils.TitleLayout;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerVideo1;

  @NonNull
  public final VideoView player;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleLayout titleVideo;

  @NonNull
  public final TextView tvCourseExpires;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvVideoCourseDetail;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Called only by bind with non-null views, so each public field is set once and never null.
   */
  private ActivityVideoBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerVideo1,
      @NonNull VideoView player, @NonNull TabLayout tabLayout, @NonNull TitleLayout titleVideo,
      @NonNull TextView tvCourseExpires, @NonNull TextView tvProjectName,
      @NonNull TextView tvVideoCourseDetail, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.dividerVideo1 = dividerVideo1;
    this.player = player;
    this.tabLayout = tabLayout;
    this.titleVideo = titleVideo;
    this.tvCourseExpires = tvCourseExpires;
    this.tvProjectName = tvProjectName;
    this.tvVideoCourseDetail = tvVideoCourseDetail;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. It is added to parent only when attachToParent
    // is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id on the view just sought, so the error below names the first missing one
    // in lookup order. For example, it is R.id.tab_layout when divider_video_1 and player exist
    // but tab_layout does not.
    missingId: {
      id = R.id.divider_video_1;
      View dividerVideo1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerVideo1 == null) {
        break missingId;
      }

      id = R.id.player;
      // The lookup is generic, so the found view is cast to VideoView on this assignment. A view
      // with this id but of another class would throw a ClassCastException rather than break.
      VideoView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_video;
      TitleLayout titleVideo = ViewBindings.findChildViewById(rootView, id);
      if (titleVideo == null) {
        break missingId;
      }

      id = R.id.tv_course_expires;
      TextView tvCourseExpires = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseExpires == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_video_course_detail;
      TextView tvVideoCourseDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCourseDetail == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new ActivityVideoBinding((ConstraintLayout) rootView, dividerVideo1, player, tabLayout,
          titleVideo, tvCourseExpires, tvProjectName, tvVideoCourseDetail, viewPager2);
    }
    // Only reached after a break; the resource name makes the NullPointerException message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
