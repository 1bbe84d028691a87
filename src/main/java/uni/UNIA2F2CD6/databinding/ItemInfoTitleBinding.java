/*
 * Binds the item_info_title layout. inflate turns the resource into views, and bind collects four
 * TextViews and one plain View by id beneath the ConstraintLayout root, then builds the immutable
 * binding. Callers reach the child views through the public final fields and the root through
 * getRoot. Both inflate overloads end in bind, so every binding passes the same presence checks.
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

public final class ItemInfoTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvInformationContent;

  @NonNull
  public final TextView tvInformationNum;

  @NonNull
  public final TextView tvInformationTime;

  @NonNull
  public final TextView tvInformationTitle;

  /**
   * Typed only as View, so callers get no TextView methods on it, and any view class carrying the
   * id view_line satisfies bind.
   */
  @NonNull
  public final View viewLine;

  private ItemInfoTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvInformationContent, @NonNull TextView tvInformationNum,
      @NonNull TextView tvInformationTime, @NonNull TextView tvInformationTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvInformationContent = tvInformationContent;
    this.tvInformationNum = tvInformationNum;
    this.tvInformationTime = tvInformationTime;
    this.tvInformationTitle = tvInformationTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to resolve the root's layout params. Returning the parent, as
    // inflating with attach set would, would hand bind the wrong view to search.
    View root = inflater.inflate(R.layout.item_info_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tv_information_content;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, so an
      // id set on the root view would count as missing.
      TextView tvInformationContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationContent == null) {
        break missingId;
      }

      id = R.id.tv_information_num;
      TextView tvInformationNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationNum == null) {
        break missingId;
      }

      id = R.id.tv_information_time;
      TextView tvInformationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationTime == null) {
        break missingId;
      }

      id = R.id.tv_information_title;
      TextView tvInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemInfoTitleBinding((ConstraintLayout) rootView, tvInformationContent,
          tvInformationNum, tvInformationTime, tvInformationTitle, viewLine);
    }
    // Reached only through a break, so id holds the lookup that failed. For example, if only the
    // divider is absent it is R.id.view_line, which getResourceName turns into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
