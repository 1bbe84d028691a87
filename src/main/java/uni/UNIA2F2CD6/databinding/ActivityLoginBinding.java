/*
 * Binds the login layout by looking up seventeen required views under a ConstraintLayout root:
 * edit fields, two constraint Groups, images, text views and two plain Views. The inflate
 * overloads inflate without attaching, add the root to the parent only when asked, and delegate to
 * bind. bind checks ids in declaration order and throws a NullPointerException naming the first
 * one absent. A returned binding therefore has every field non-null, and no field is reassigned.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;

/**
 * Every view field is public and final; the root stays private behind getRoot.
 */
public final class ActivityLoginBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etVerifyCode;
    /**
     * Group is a ConstraintLayout helper that sets the visibility of the views it references. Here
     * it is looked up like any other child, so it needs its own id in the layout.
     */
    @NonNull
    public final Group groupForgetPassword;
    @NonNull
    public final Group groupVerifyCode;
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final ImageView ivLoginBack;
    @NonNull
    public final TextView tvAreaCode;
    @NonNull
    public final TextView tvForgetPassword;
    @NonNull
    public final TextView tvGetCode;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView tvLoginTip;
    @NonNull
    public final TextView tvLoginWay;
    @NonNull
    public final TextView tvProtocol;
    @NonNull
    public final TextView tvWechatLogin;
    /**
     * Declared as plain View, so bind accepts any view class under this id and checks only that it
     * is present.
     */
    @NonNull
    public final View viewLineBottom;
    @NonNull
    public final View viewPhone;

    /**
     * Private. bind is the only caller and passes references it has already checked for null.
     */
    private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etPassword,
            @NonNull EditText etPhone, @NonNull EditText etVerifyCode,
            @NonNull Group groupForgetPassword, @NonNull Group groupVerifyCode,
            @NonNull ImageView ivCheck, @NonNull ImageView ivLoginBack, @NonNull TextView tvAreaCode,
            @NonNull TextView tvForgetPassword, @NonNull TextView tvGetCode,
            @NonNull TextView tvLogin, @NonNull TextView tvLoginTip, @NonNull TextView tvLoginWay,
            @NonNull TextView tvProtocol, @NonNull TextView tvWechatLogin,
            @NonNull View viewLineBottom, @NonNull View viewPhone) {
        this.rootView = rootView;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.etVerifyCode = etVerifyCode;
        this.groupForgetPassword = groupForgetPassword;
        this.groupVerifyCode = groupVerifyCode;
        this.ivCheck = ivCheck;
        this.ivLoginBack = ivLoginBack;
        this.tvAreaCode = tvAreaCode;
        this.tvForgetPassword = tvForgetPassword;
        this.tvGetCode = tvGetCode;
        this.tvLogin = tvLogin;
        this.tvLoginTip = tvLoginTip;
        this.tvLoginWay = tvLoginWay;
        this.tvProtocol = tvProtocol;
        this.tvWechatLogin = tvWechatLogin;
        this.viewLineBottom = viewLineBottom;
        this.viewPhone = viewPhone;
    }

    /**
     * Typed as ConstraintLayout to match the cast in bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the returned view is the layout root and never the parent;
        // a given parent only supplies layout params of its own type.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        // Attaching happens separately and only when asked, and then parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Each failed lookup breaks past the constructor call with id left at the failing id.
        // Order decides the message: if et_phone and view_phone are both absent, et_phone is
        // named, because it is checked second and view_phone last.
        missingId: {
            id = R.id.et_password;
            // The generic result is cast to EditText here, so a view with this id but another
            // class throws ClassCastException instead of being reported as missing.
            EditText etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.et_verify_code;
            EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
            if (etVerifyCode == null) {
                break missingId;
            }

            id = R.id.group_forget_password;
            Group groupForgetPassword = ViewBindings.findChildViewById(rootView, id);
            if (groupForgetPassword == null) {
                break missingId;
            }

            id = R.id.group_verify_code;
            Group groupVerifyCode = ViewBindings.findChildViewById(rootView, id);
            if (groupVerifyCode == null) {
                break missingId;
            }

            id = R.id.iv_check;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.iv_login_back;
            ImageView ivLoginBack = ViewBindings.findChildViewById(rootView, id);
            if (ivLoginBack == null) {
                break missingId;
            }

            id = R.id.tv_area_code;
            TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
            if (tvAreaCode == null) {
                break missingId;
            }

            id = R.id.tv_forget_password;
            TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvForgetPassword == null) {
                break missingId;
            }

            id = R.id.tv_get_code;
            TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
            if (tvGetCode == null) {
                break missingId;
            }

            id = R.id.tv_login;
            TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tv_login_tip;
            TextView tvLoginTip = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginTip == null) {
                break missingId;
            }

            id = R.id.tv_login_way;
            TextView tvLoginWay = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginWay == null) {
                break missingId;
            }

            id = R.id.tv_protocol;
            TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
            if (tvProtocol == null) {
                break missingId;
            }

            id = R.id.tv_wechat_login;
            TextView tvWechatLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvWechatLogin == null) {
                break missingId;
            }

            id = R.id.view_line_bottom;
            View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewLineBottom == null) {
                break missingId;
            }

            id = R.id.view_phone;
            // view_phone is the last check; passing it means all seventeen lookups succeeded.
            View viewPhone = ViewBindings.findChildViewById(rootView, id);
            if (viewPhone == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException, even
            // though every child was found.
            return new ActivityLoginBinding((ConstraintLayout) rootView, etPassword, etPhone,
                    etVerifyCode, groupForgetPassword, groupVerifyCode, ivCheck, ivLoginBack,
                    tvAreaCode, tvForgetPassword, tvGetCode, tvLogin, tvLoginTip, tvLoginWay,
                    tvProtocol, tvWechatLogin, viewLineBottom, viewPhone);
        }
        // Reached only through break; getResourceName gives the package-qualified name of the
        // failing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
