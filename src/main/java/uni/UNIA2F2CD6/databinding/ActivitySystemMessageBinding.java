/*
 * Binds the activity_system_message layout, a LinearLayout root with a RecyclerView and a
 * TitleLayout, to final typed fields. The inflate overloads build the tree and pass its root to
 * bind. bind resolves both children in order and builds the binding only when both exist;
 * otherwise it throws, naming the one not found.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;
import uni.UNIA2F2CD6.utils.TitleLayout;

public final class ActivitySystemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerMessage;

  @NonNull
  public final TitleLayout titleMessage;

  private ActivitySystemMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerMessage, @NonNull TitleLayout titleMessage) {
    // Assigned once; the constructor is private, so bind is the only place where a binding is
    // created.
    this.rootView = rootView;
    this.recyclerMessage = recyclerMessage;
    this.titleMessage = titleMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not the parent, is returned because attachToRoot is false; attaching,
    // when asked, is done by hand below.
    View root = inflater.inflate(R.layout.activity_system_message, parent, false);
    // Callers that pass true must also pass a parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id` for the error message.
    int id;
    missingId: {
      // recycler_message is checked first, so if both children are absent, only recycler_message
      // is reported.
      id = R.id.recycler_message;
      RecyclerView recyclerMessage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMessage == null) {
        break missingId;
      }

      id = R.id.title_message;
      TitleLayout titleMessage = ViewBindings.findChildViewById(rootView, id);
      if (titleMessage == null) {
        break missingId;
      }

      // Both children were found; the root cast throws ClassCastException if the layout is not
      // rooted in a LinearLayout.
      return new ActivitySystemMessageBinding((LinearLayout) rootView, recyclerMessage,
          titleMessage);
    }
    // getResourceName renders the leftover id as package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
