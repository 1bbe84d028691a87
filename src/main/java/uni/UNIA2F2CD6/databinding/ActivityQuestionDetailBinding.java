/*
 * Wraps the activity_question_detail layout, giving typed access to its ConstraintLayout root, a
 * RecyclerView and a TitleLayout. inflate builds the tree and passes it to bind. bind checks the
 * two child ids and either returns the holder or throws, naming the missing id.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;
import uni.UNIA2F2CD6.utils.TitleLayout;

public final class ActivityQuestionDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView: bind casts the root view once and stores it under both
   * names.
   */
  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final RecyclerView rvDetailQuestion;

  @NonNull
  public final TitleLayout titleBar;

  private ActivityQuestionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout drawerLayout, @NonNull RecyclerView rvDetailQuestion,
      @NonNull TitleLayout titleBar) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.rvDetailQuestion = rvDetailQuestion;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by hand below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_question_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException before any missing-view check. No id lookup is made for drawerLayout.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

      id = R.id.rv_detail_question;
      RecyclerView rvDetailQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailQuestion == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityQuestionDetailBinding((ConstraintLayout) rootView, drawerLayout,
          rvDetailQuestion, titleBar);
    }
    // id holds whichever of rv_detail_question or title_bar was looked up last, so the message
    // names the first of the two that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
