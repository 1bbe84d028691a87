/*
 * Binds activity_add_address, a form with three EditTexts, a TitleLayout, a SwitchButton and two
 * TextViews under a LinearLayout root. bind resolves the seven ids one after another, in the
 * alphabetical order the fields are declared, and builds the binding only when all are found; the
 * first absent id ends the labeled block and becomes the exception message. TitleLayout and
 * SwitchButton are matched by id only and then cast to their class by findChildViewById's generic
 * return, so a view of another class under the same id fails with ClassCastException.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;
import uni.UNIA2F2CD6.utils.TitleLayout;
import uni.UNIA2F2CD6.widget.SwitchButton;

public final class ActivityAddAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etPhoneNum;

  @NonNull
  public final EditText etReceiver;

  @NonNull
  public final TitleLayout titleAddAddress;

  @NonNull
  public final SwitchButton toggleDefaultAddress;

  @NonNull
  public final TextView tvFillLocation;

  @NonNull
  public final TextView tvSaveAddress;

  private ActivityAddAddressBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAddress,
      @NonNull EditText etPhoneNum,
      @NonNull EditText etReceiver,
      @NonNull TitleLayout titleAddAddress,
      @NonNull SwitchButton toggleDefaultAddress,
      @NonNull TextView tvFillLocation,
      @NonNull TextView tvSaveAddress) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etPhoneNum = etPhoneNum;
    this.etReceiver = etReceiver;
    this.titleAddAddress = titleAddAddress;
    this.toggleDefaultAddress = toggleDefaultAddress;
    this.tvFillLocation = tvFillLocation;
    this.tvSaveAddress = tvSaveAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this step the parent, when given, only supplies layout params. Attaching happens
    // separately below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    int id;
    // Example: if et_receiver is absent, id already holds R.id.et_receiver when the break runs, so
    // the message names that id even though et_address and et_phone_num were found.
    missingId: {
      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_phone_num;
      EditText etPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNum == null) {
        break missingId;
      }

      id = R.id.et_receiver;
      EditText etReceiver = ViewBindings.findChildViewById(rootView, id);
      if (etReceiver == null) {
        break missingId;
      }

      id = R.id.title_add_address;
      TitleLayout titleAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (titleAddAddress == null) {
        break missingId;
      }

      id = R.id.toggle_default_address;
      SwitchButton toggleDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (toggleDefaultAddress == null) {
        break missingId;
      }

      id = R.id.tv_fill_location;
      TextView tvFillLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvFillLocation == null) {
        break missingId;
      }

      id = R.id.tv_save_address;
      TextView tvSaveAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveAddress == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. The root is cast to LinearLayout, so the
      // layout's root element must stay one.
      return new ActivityAddAddressBinding((LinearLayout) rootView, etAddress, etPhoneNum, etReceiver, titleAddAddress, toggleDefaultAddress, tvFillLocation, tvSaveAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
