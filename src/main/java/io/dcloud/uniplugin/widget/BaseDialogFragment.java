/*
 * Template DialogFragment in which subclasses supply the layout id and three hooks that
 * onViewCreated runs in the order initView, initListener, initData, and may override dialogStyle
 * and gravity. Window size is applied in onStart from gravity(), and exceptions from show and
 * dismiss are caught rather than thrown.
 */
package io.dcloud.uniplugin.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import uni.dcloud.io.uniplugin_module.R;

public abstract class BaseDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style is set before super.onCreateDialog so the dialog is built with it.
        setStyle(STYLE_NORMAL, dialogStyle());
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(contentView(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initListener(view);
        initData(view);
    }

    /**
     * Does nothing until the dialog exists.
     */
    public void setCanceledOnTouchOutside(boolean outside) {
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(outside);
        }
    }

    protected int dialogStyle() {
        return R.style.HSDialogStyle;
    }

    protected abstract int contentView();

    protected abstract void initView(View view);

    protected abstract void initListener(View view);

    protected abstract void initData(View view);

    @Override
    public void onStart() {
        // Attributes are applied before super.onStart shows the window.
        loadAttributes();
        super.onStart();
    }

    /**
     * -1 means no gravity chosen, and the window then wraps its content on both axes.
     */
    protected int gravity() {
        return -1;
    }

    protected void loadAttributes() {
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        int gravity = gravity();
        if (gravity != -1) {
            // CENTER, TOP or BOTTOM give full width, content height and that gravity; any other
            // value, e.g. Gravity.START, fills the screen and leaves params.gravity as it was.
            if (gravity == Gravity.CENTER || gravity == Gravity.TOP || gravity == Gravity.BOTTOM) {
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                params.gravity = gravity();
            } else {
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
            }
        } else {
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes this fragment from the manager before adding it again; any failure is
            // printed instead of thrown.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        try {
            // Any exception from dismiss is dropped.
            super.dismiss();
        } catch (Exception ignored) {
        }
    }

}
