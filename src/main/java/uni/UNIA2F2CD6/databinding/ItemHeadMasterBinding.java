/*
 * Binds the item_head_master layout. Unlike most item bindings beside it, its root is a
 * LinearLayout, holding an image, two text views and a RoundTextView. Both inflate methods inflate
 * the layout and pass the root to bind. bind resolves the four children by id and constructs the
 * binding only when all are found, otherwise throwing a NullPointerException with the first
 * missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;
import uni.UNIA2F2CD6.widget.round.RoundTextView;

/**
 * @线性布局
 * */
public final class ItemHeadMasterBinding implements ViewBinding {
  /**
   * Declared LinearLayout to match the cast in bind; a root of another class fails that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeadmasterQrcode;

  @NonNull
  public final TextView tvHeadmasterDesc;

  @NonNull
  public final TextView tvHeadmasterName;

  @NonNull
  public final RoundTextView tvHeadmasterSave;

  private ItemHeadMasterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHeadmasterQrcode, @NonNull TextView tvHeadmasterDesc,
      @NonNull TextView tvHeadmasterName, @NonNull RoundTextView tvHeadmasterSave) {
    this.rootView = rootView;
    this.ivHeadmasterQrcode = ivHeadmasterQrcode;
    this.tvHeadmasterDesc = tvHeadmasterDesc;
    this.tvHeadmasterName = tvHeadmasterName;
    this.tvHeadmasterSave = tvHeadmasterSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadMasterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns this layout's root rather than the parent; addView does
    // the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_head_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadMasterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in field order, so with both iv_headmaster_qrcode and tv_headmaster_save
      // missing, the message names iv_headmaster_qrcode.
      id = R.id.iv_headmaster_qrcode;
      ImageView ivHeadmasterQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadmasterQrcode == null) {
        break missingId;
      }

      id = R.id.tv_headmaster_desc;
      TextView tvHeadmasterDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadmasterDesc == null) {
        break missingId;
      }

      id = R.id.tv_headmaster_name;
      TextView tvHeadmasterName = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadmasterName == null) {
        break missingId;
      }

      id = R.id.tv_headmaster_save;
      RoundTextView tvHeadmasterSave = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadmasterSave == null) {
        break missingId;
      }

      return new ItemHeadMasterBinding((LinearLayout) rootView, ivHeadmasterQrcode,
          tvHeadmasterDesc, tvHeadmasterName, tvHeadmasterSave);
    }
    // The id still holds the value from the lookup that failed, and getResourceName gives its full
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
