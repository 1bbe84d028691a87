/*
 * Playback-speed picker shown either as a 200 dp side panel in full screen or as a full-width
 * bottom sheet otherwise. The isFullScreen flag travels from getInstance through the constructor's
 * arguments into onCreate. From there it chooses the dialog style, the window placement in
 * loadAttributes, the background and cancel button in initView, and the row text colour in the
 * adapter. initView fills a list of seven rates from 0.5 to 2.0 and binds it to a vertical
 * RecyclerView; tapping a row passes the rate and its index to SpeedChangeListener and closes the
 * dialog.
 */
package uni.UNIA2F2CD6.widget.player;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;

import java.util.ArrayList;
import java.util.List;

import uni.UNIA2F2CD6.R;
import uni.UNIA2F2CD6.base.BaseDialogFragment;
import uni.UNIA2F2CD6.base.BasePresenter;
import uni.UNIA2F2CD6.base.BaseView;
import uni.UNIA2F2CD6.config.Common;
import uni.UNIA2F2CD6.databinding.PopupVideoSpeedBinding;
import uni.UNIA2F2CD6.utils.UIUtils;

/**
 * 倍数切换
 */
public class SpeedDialog extends BaseDialogFragment<BasePresenter<BaseView>, PopupVideoSpeedBinding>
        implements View.OnClickListener {
    /**
     * Read by getDialogStyle, loadAttributes, initView and the adapter's row colouring.
     */
    private boolean isFullScreen = false;

    /**
     * Rebuilt by every getDataList call and shared with the adapter when it is first made.
     */
    public List<Float> list;
    private SpeedAdapter mSpeedAdapter;
    private static SpeedDialog speedDialog;

    private SpeedChangeListener speedChangeListener;

    public SpeedChangeListener getSpeedChangeListener() {
        return speedChangeListener;
    }

    public void setSpeedChangeListener(SpeedChangeListener speedChangeListener) {
        this.speedChangeListener = speedChangeListener;
    }

    public SpeedDialog() {
    }

    /**
     * Full-screen mode is fixed for the dialog's life, and getInstance passes it through. It is
     * kept in the arguments too, so a dialog that the system rebuilds reads it back in onCreate.
     */
    public SpeedDialog(boolean isFullScreen) {
        this.isFullScreen = isFullScreen;
        Bundle args = new Bundle();
        args.putBoolean("isFullScreen", isFullScreen);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException if no arguments were set, as with the
        // no-argument constructor; a missing key reads as false.
        isFullScreen = requireArguments().getBoolean("isFullScreen");
    }

    @Override
    protected int getDialogStyle() {
        if (isFullScreen) {
            return R.style.RightSheetDialogStyle;
        } else {
            return R.style.BottomSheetDialogStyle;
        }
    }

    @Override
    protected BasePresenter<BaseView> getMPresenter() {
        return new BasePresenter<>(this);
    }

    @Override
    protected PopupVideoSpeedBinding getViewBinding(LayoutInflater inflater) {
        return PopupVideoSpeedBinding.inflate(getLayoutInflater());
    }

    public static SpeedDialog getInstance(boolean isFullScreen) {
        speedDialog = new SpeedDialog(isFullScreen);
        return speedDialog;
    }

    @Override
    protected void initView() {
        getDialogStyle();
        setCanceled(true);

        mBinding.tvCancelDialog.setOnClickListener(this);
        // Refills list before the adapter is made, so the adapter starts with the seven rates.
        getDataList();

        // Created once; later initView calls reuse this adapter with the list it was given.
        if (mSpeedAdapter == null) {
            mSpeedAdapter = new SpeedAdapter(getContext(), list);
        }
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        mBinding.recyclerSpeed.setLayoutManager(manager);
        mBinding.recyclerSpeed.setAdapter(mSpeedAdapter);

        // Full screen gets a half-transparent black background and no cancel button; the bottom
        // sheet gets its drawable background and a visible cancel button.
        if (isFullScreen) {
            mBinding.llRoot.setBackgroundColor(Color.parseColor("#80000000"));
            mBinding.tvCancelDialog.setVisibility(View.GONE);
        } else {
            mBinding.llRoot.setBackgroundResource(R.drawable.bg_speed_dialog);
            mBinding.tvCancelDialog.setVisibility(View.VISIBLE);
        }
    }

    public List<Float> getDataList() {
        // Seven rates in ascending steps of 0.25 from 0.5 to 2.0; each call makes a fresh list and
        // replaces the field.
        list = new ArrayList<>();

        list.add(0.5f);
        list.add(0.75f);
        list.add(1.0f);
        list.add(1.25f);
        list.add(1.5f);
        list.add(1.75f);
        list.add(2.0f);
        return list;
    }

    @Override
    protected void loadAttributes() {
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // Full screen gives a 200 dp full-height side panel like ClarityDialog; otherwise the
        // window is a full-width sheet sized to its content.
        if (isFullScreen) {
            params.width = UIUtils.dip2px(200);
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            // 靠右并垂直居中
            params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        } else {
            // 宽度全屏
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;// 设置靠近底部，默认是居中的
        }

        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);

    }

    /**
     * Only the cancel text registers this listener, so a click just closes the dialog and leaves
     * the speed unchanged.
     */
    @Override
    public void onClick(View view) {
        Tracker.onClick(view);
        dismiss();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvSpeed;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvSpeed = itemView.findViewById(R.id.tv_speed);
        }
    }


    /**
     * Inner class, so it reads the dialog's isFullScreen and speedChangeListener and calls its
     * dismiss directly.
     */
    public class SpeedAdapter extends RecyclerView.Adapter<ViewHolder> {
        private List<Float> mDataList;
        private Context mContext;
        private int screenOrientation;

        public SpeedAdapter(Context mContext, List<Float> mDataList) {
            this.mContext = mContext;
            this.mDataList = mDataList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(
                    R.layout.item_speed,
                    null,
                    false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            // Label is the float's string plus X, e.g. 1.25f shows "1.25X" and 1.0f shows "1.0X".
            holder.tvSpeed.setText(String.valueOf(mDataList.get(position)) + "X");
            // The row equal to Common.currentSpeed takes the theme colour; others are white on the
            // dark full-screen panel or the normal text colour on the bottom sheet.
            if (Common.currentSpeed == mDataList.get(position)) {
                holder.tvSpeed.setTextColor(mContext.getResources().getColor(R.color.main_theme));
            } else if (isFullScreen) {
                holder.tvSpeed.setTextColor(Color.WHITE);
            } else {
                holder.tvSpeed.setTextColor(mContext.getResources().getColor(R.color.text_color));
            }

            // position is captured at bind time, so tapping the third row reports speed 1.0 with
            // index 2. With no listener set, the dialog still closes.
            holder.tvSpeed.setOnClickListener(view -> {
                Tracker.onClick(view);
                if (speedChangeListener != null) {
                    speedChangeListener.speedChange(mDataList.get(position), position);
                }
                dismiss();
            });
        }

        @Override
        public int getItemCount() {
            return mDataList.size();
        }
    }

    /**
     * Gets the chosen rate and its index in the list, e.g. 1.5 and 4.
     */
    public interface SpeedChangeListener {
        void speedChange(float speed, int position);
    }
}
