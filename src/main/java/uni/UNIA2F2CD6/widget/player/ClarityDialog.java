/*
 * Side-panel dialog that lets the user switch video clarity between two levels. initView
 * highlights whichever option matches the global Common.currentClarity (0 or 1), and
 * loadAttributes docks the window on the right edge. A tap on either option reports its level to
 * the ClarityChangeListener and then dismisses the dialog. The listener has to be set before a
 * tap, since onClick calls it directly.
 */
package uni.UNIA2F2CD6.widget.player;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.bytedance.applog.tracker.Tracker;

import uni.UNIA2F2CD6.R;
import uni.UNIA2F2CD6.base.BaseDialogFragment;
import uni.UNIA2F2CD6.base.BasePresenter;
import uni.UNIA2F2CD6.base.BaseView;
import uni.UNIA2F2CD6.config.Common;
import uni.UNIA2F2CD6.databinding.PopupVideoClarityBinding;
import uni.UNIA2F2CD6.utils.UIUtils;

/**
 * 清晰度切换
 */
public class ClarityDialog extends BaseDialogFragment<BasePresenter<BaseView>, PopupVideoClarityBinding>
        implements View.OnClickListener {

    /**
     * Holds the dialog made by the latest getInstance call, replaced on each call.
     */
    private static ClarityDialog clarityDialog;

    private ClarityChangeListener clarityChangeListener;

    public ClarityChangeListener getClarityChangeListener() {
        return clarityChangeListener;
    }

    public void setClarityChangeListener(ClarityChangeListener clarityChangeListener) {
        this.clarityChangeListener = clarityChangeListener;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.RightSheetDialogStyle;
    }

    @Override
    protected BasePresenter<BaseView> getMPresenter() {
        return new BasePresenter<>(this);
    }

    @Override
    protected PopupVideoClarityBinding getViewBinding(LayoutInflater inflater) {
        return PopupVideoClarityBinding.inflate(getLayoutInflater());
    }

    public static ClarityDialog getInstance() {
        clarityDialog = new ClarityDialog();
        return clarityDialog;
    }

    @Override
    protected void initView() {
        getDialogStyle();
        setCanceled(true);
        mBinding.tvSd.setOnClickListener(this);
        mBinding.tvUltra.setOnClickListener(this);

        // Level 0 gives the SD option the theme colour and level 1 gives it to the ultra option;
        // any other value leaves both as the layout sets them.
        if (Common.currentClarity == 0){
            mBinding.tvSd.setTextColor(getContext().getResources().getColor(R.color.main_theme));
            mBinding.tvUltra.setTextColor(getContext().getResources().getColor(R.color.white));
        }else if (Common.currentClarity == 1){
            mBinding.tvSd.setTextColor(getContext().getResources().getColor(R.color.white));
            mBinding.tvUltra.setTextColor(getContext().getResources().getColor(R.color.main_theme));
        }
    }

    @Override
    protected void loadAttributes() {
        // Sizes the window to 200 dp wide and full screen height.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = UIUtils.dip2px(200);
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        // 靠右并垂直居中
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);

    }

    @Override
    public void onClick(View view) {
        Tracker.onClick(view);
        // SD maps to level 0 and ultra to level 1; the dialog closes after the listener has been
        // told.
        if (view.getId() == R.id.tv_sd) {
            clarityChangeListener.onClarityChange(0);
        } else if (view.getId() == R.id.tv_ultra) {
            clarityChangeListener.onClarityChange(1);
        }

        dismiss();
    }

    /**
     * Receives 0 for SD or 1 for ultra, the same values initView compares with
     * Common.currentClarity.
     */
    public interface ClarityChangeListener {
        void onClarityChange(int type);
    }
}
