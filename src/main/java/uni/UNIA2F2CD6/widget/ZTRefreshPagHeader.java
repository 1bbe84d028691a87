/*
 * Maps the refresh layout's states onto a status text and a looping animation. onStateChanged
 * starts the animation when the list is pulled and while it refreshes, and stops it when the
 * layout returns to None; onFinish shows the result text and stops it too. The playing flag is
 * shared by play and stop, so the file is loaded once per pull and stop only acts on an animation
 * that was started.
 */
package uni.UNIA2F2CD6.widget;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

import uni.UNIA2F2CD6.databinding.HeadPagBinding;
import uni.UNIA2F2CD6.utils.PagHelper;

/**
 * Pull-to-refresh header of SmartRefreshLayout: the pag_loading animation plays while the list is
 * pulled and refreshing, with a status line under it.
 */
public class ZTRefreshPagHeader extends SimpleComponent implements RefreshHeader {

    private final HeadPagBinding mBinding;
    /**
     * True from a loadPag call until the next stop; it keeps a later pulling or refreshing state
     * from loading the file again.
     */
    private boolean playing;

    public ZTRefreshPagHeader(@NonNull Context context) {
        super(context, null, 0);
        // Attaching the layout to this makes the header view itself its parent, so the header
        // shows the inflated text and animation.
        mBinding = HeadPagBinding.inflate(LayoutInflater.from(context), this, true);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState,
                               @NonNull RefreshState newState) {
        switch (newState) {
            case PullDownToRefresh:
                mBinding.tvRefreshStatus.setText("下拉刷新");
                play();
                break;
            case ReleaseToRefresh:
                // The animation is left untouched here, because the earlier pull already started
                // it.
                mBinding.tvRefreshStatus.setText("释放立即刷新");
                break;
            case Refreshing:
            case RefreshReleased:
                mBinding.tvRefreshStatus.setText("正在刷新...");
                play();
                break;
            case None:
                // None also follows a finished refresh, where onFinish has already stopped the
                // animation; the flag makes this second stop a no-op.
                stop();
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        mBinding.tvRefreshStatus.setText(success ? "刷新完成" : "刷新失败");
        stop();
        // Delay in ms before the header closes, so the result can be read.
        return 300;
    }

    private void play() {
        // loadPag needs an Activity, so a header built from another kind of Context shows only the
        // text and playing stays false.
        if (!playing && getContext() instanceof Activity) {
            PagHelper.INSTANCE.loadPag((Activity) getContext(), mBinding.loadingPag, "pag_loading.pag");
            playing = true;
        }
    }

    private void stop() {
        if (playing) {
            PagHelper.INSTANCE.stop(mBinding.loadingPag);
            playing = false;
        }
    }
}
