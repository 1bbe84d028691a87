/*
 * Binds fragment_pass_port, a layout rooted at a LinearLayout, exposing two EditTexts, a
 * RoundImageView and a RoundTextView from the app's own widget.round package. inflate creates the
 * tree and passes its root to bind, which looks up the four children by id and builds the binding
 * only when every one is present. A missing view ends binding with a NullPointerException whose
 * message carries the resource name of the first id that failed.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;
import uni.UNIA2F2CD6.widget.round.RoundImageView;
import uni.UNIA2F2CD6.widget.round.RoundTextView;

public final class FragmentPassPortBinding implements ViewBinding {
  /**
   * Root kept as LinearLayout; unlike the other fields it is private and exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPassport;

  @NonNull
  public final EditText etPassportRealname;

  @NonNull
  public final RoundImageView ivPassport;

  @NonNull
  public final RoundTextView tvSubmitPassport;

  private FragmentPassPortBinding(@NonNull LinearLayout rootView, @NonNull EditText etPassport,
      @NonNull EditText etPassportRealname, @NonNull RoundImageView ivPassport,
      @NonNull RoundTextView tvSubmitPassport) {
    this.rootView = rootView;
    this.etPassport = etPassport;
    this.etPassportRealname = etPassportRealname;
    this.ivPassport = ivPassport;
    this.tvSubmitPassport = tvSubmitPassport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPassPortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPassPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes resolve against it. Attaching is
    // left to the addView below so that bind receives the layout root, and that call needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pass_port, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPassPortBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error path can name it.
    int id;
    // Checks et_passport, et_passport_realname, iv_passport and tv_submit_passport in that order.
    // For example, with only iv_passport missing, the two EditText lookups succeed and the message
    // names iv_passport.
    missingId: {
      id = R.id.et_passport;
      EditText etPassport = ViewBindings.findChildViewById(rootView, id);
      if (etPassport == null) {
        break missingId;
      }

      id = R.id.et_passport_realname;
      EditText etPassportRealname = ViewBindings.findChildViewById(rootView, id);
      if (etPassportRealname == null) {
        break missingId;
      }

      id = R.id.iv_passport;
      RoundImageView ivPassport = ViewBindings.findChildViewById(rootView, id);
      if (ivPassport == null) {
        break missingId;
      }

      id = R.id.tv_submit_passport;
      RoundTextView tvSubmitPassport = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitPassport == null) {
        break missingId;
      }

      return new FragmentPassPortBinding((LinearLayout) rootView, etPassport, etPassportRealname,
          ivPassport, tvSubmitPassport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
