/*
 * Binds the audition screen, which pairs a video player with a list under a title bar. inflate
 * creates the layout and hands the root to bind. bind fetches the player, the list and the title
 * in that order. The first absent one stops the search and is reported by its resource name in a
 * NullPointerException.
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

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityAuditionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VideoView playerAudition;

  @NonNull
  public final RecyclerView recyclerAudition;

  @NonNull
  public final TitleLayout titleVideo;

  private ActivityAuditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoView playerAudition, @NonNull RecyclerView recyclerAudition,
      @NonNull TitleLayout titleVideo) {
    this.rootView = rootView;
    this.playerAudition = playerAudition;
    this.recyclerAudition = recyclerAudition;
    this.titleVideo = titleVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the inflater size the root for that parent.
    // The manual addView then performs the attach, so a null parent with attachToParent true
    // throws.
    View root = inflater.inflate(R.layout.activity_audition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuditionBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is updated before every lookup. When a lookup returns null, the break leaves
    // id pointing at that view, and the code after the block uses it for the message.
    missingId: {
      id = R.id.player_audition;
      VideoView playerAudition = ViewBindings.findChildViewById(rootView, id);
      if (playerAudition == null) {
        break missingId;
      }

      id = R.id.recycler_audition;
      RecyclerView recyclerAudition = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAudition == null) {
        break missingId;
      }

      id = R.id.title_video;
      TitleLayout titleVideo = ViewBindings.findChildViewById(rootView, id);
      if (titleVideo == null) {
        break missingId;
      }

      // All three children are non-null at this point, which is what lets the public fields be
      // marked NonNull. The cast still requires a ConstraintLayout root.
      return new ActivityAuditionBinding((ConstraintLayout) rootView, playerAudition,
          recyclerAudition, titleVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
