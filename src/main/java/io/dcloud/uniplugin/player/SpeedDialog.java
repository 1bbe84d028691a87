/*
 * Dialog fragment, used as a single shared instance, that lists seven playback speeds and reports
 * the tapped one through SpeedChangeListener. Before show, the caller writes
 * Constant.currentScreen; dialogStyle, loadAttributes, initView and the item colors all read it to
 * pick a right-side panel in fullscreen or a bottom sheet otherwise. The adapter highlights
 * selectPosition, and a tap stores the new position, calls the listener and dismisses.
 * onDestroyView drops the adapter and views, so each show builds them again from getDataList.
 */
package io.dcloud.uniplugin.player;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import io.dcloud.uniplugin.Constant;
import io.dcloud.uniplugin.util.DipAndPx;
import io.dcloud.uniplugin.widget.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

import uni.dcloud.io.uniplugin_module.R;

/*****************
 *  倍速播放弹出框
 *****************/

public class SpeedDialog extends BaseDialogFragment implements View.OnClickListener {

  /**
   * Lazily created by getInstance and shared by every caller.
   */
  private static SpeedDialog speedDialog;
  private RecyclerView mRecyclerView;
  public List<Float> list;
  private SpeedAdapter mSpeedAdapter;
  private TextView tvDismiss;

  private SpeedChangeListener speedChangeListener;
  private LinearLayout llRoot;
  /**
   * Default 2 is the 1.0F entry; the player resets it to 2 whenever a new source starts preparing.
   */
  private int selectPosition = 2;

  public int getSelectPosition() {
    return selectPosition;
  }

  public void setSelectPosition(int selectPosition) {
    this.selectPosition = selectPosition;
  }

  public SpeedChangeListener getSpeedChangeListener() {
    return speedChangeListener;
  }

  public void setSpeedChangeListener(SpeedChangeListener speedChangeListener) {
    this.speedChangeListener = speedChangeListener;
  }

  /**
   * Not synchronized; creation is assumed to happen on one thread.
   */
  public static SpeedDialog getInstance() {
    if (speedDialog == null) {
      speedDialog = new SpeedDialog();
    }
    return speedDialog;
  }


  @Override
  protected int contentView() {
    return R.layout.popup_video_speed;
  }

  /**
   * Runs on each view creation; the background and cancel button depend on the screen mode stored
   * before show.
   */
  @Override
  protected void initView(View view) {
    tvDismiss = (TextView) view.findViewById(R.id.tv_cancel_dialog);
    llRoot = (LinearLayout) view.findViewById(R.id.ll_root);
    mRecyclerView = view.findViewById(R.id.recycler_speed);
    // Tapping outside or the cancel text dismisses without changing the speed.
    setCanceledOnTouchOutside(true);
    tvDismiss.setOnClickListener(this);
    list = getDataList();
    // The adapter is kept until the view is destroyed and holds the list it was built with, while
    // list is rebuilt each time; both have the same values.
    if (mSpeedAdapter == null) {
      mSpeedAdapter = new SpeedAdapter(getContext(), list);
    }
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
    mRecyclerView.setLayoutManager(layoutManager);
    mRecyclerView.setAdapter(mSpeedAdapter);
    // Normal screen gets the sheet background and a cancel button; fullscreen gets no background
    // and no cancel button.
    if (Constant.currentScreen == Jzvd.SCREEN_NORMAL) {
      llRoot.setBackgroundResource(R.drawable.bg_speed_dialog);
      tvDismiss.setVisibility(View.VISIBLE);
    } else {
      llRoot.setBackground(null);
      tvDismiss.setVisibility(View.GONE);
    }
  }

  /**
   * Builds a new seven-entry list on each call and replaces the list field; the player also uses
   * it to turn an index into a label.
   */
  public List<Float> getDataList() {
    list = new ArrayList<>();
    list.add(0.50F);
    list.add(0.75F);
    list.add(1.0F);
    list.add(1.25F);
    list.add(1.5F);
    list.add(1.75F);
    list.add(2.0F);

    return list;
  }

  @Override
  public void show(@NonNull FragmentManager manager, @Nullable String tag) {
    super.show(manager, tag);
  }

  /**
   * Style is chosen from the screen mode captured before show.
   */
  @Override
  protected int dialogStyle() {
    if (Constant.currentScreen == Jzvd.SCREEN_FULLSCREEN) {
      return R.style.RightSheetDialogStyle;
    } else {
      return R.style.BottomSheetDialogStyle;
    }
  }

  @Override
  protected void loadAttributes() {
    // getDialog must be non-null, so this runs only while the dialog exists.
    WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
  if (Constant.currentScreen == Jzvd.SCREEN_FULLSCREEN) {
      //从右侧弹出，垂直居中
      params.width = DipAndPx.dip2px(getContext(), 280);
      params.height = WindowManager.LayoutParams.MATCH_PARENT;
      params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
    } else {
      //从下到上的弹出效果：
      params.width = WindowManager.LayoutParams.MATCH_PARENT;
      //高度自适应
      params.height = WindowManager.LayoutParams.WRAP_CONTENT;
      params.gravity = Gravity.BOTTOM;
    }
    // Applies the 280 dp right-side size in fullscreen, or a full-width bottom sheet with content
    // height otherwise.
    getDialog().getWindow().setAttributes(params);
  }


  @Override
  protected void initData(View view) {

  }

  @Override
  protected void initListener(View view) {

  }


  /**
   * The only click handled here is the cancel text.
   */
  @Override
  public void onClick(View v) {
    dismiss();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The adapter is detached and released so the next show creates a new one bound to the new
    // context.
    if (mRecyclerView != null) {
      mRecyclerView.setAdapter(null);
    }
    mSpeedAdapter = null;
    mRecyclerView = null;
    llRoot = null;
    tvDismiss = null;
  }

  public interface SpeedChangeListener{
    void speedChange(float speed, int position);
  }

  /**
   * Inner class, so it reads and writes the dialog's selectPosition and calls its listener and
   * dismiss.
   */
  public  class SpeedAdapter extends RecyclerView.Adapter<ViewHolder> {

    private Context mContext;
    private List<Float> mDataList;
    private int screenOrientation;

    public SpeedAdapter(Context context, List<Float> dataList) {
      this.mContext = context;
      this.mDataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
      // Inflated without a parent, so the item layout's root layout parameters are not applied
      // from the RecyclerView.
      View v = LayoutInflater.from(mContext).inflate(R.layout.item_speed, null, false);
      ViewHolder viewHolder = new ViewHolder(v);
      return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int i) {
      // Label is the value plus "X", e.g. 1.5F shows "1.5X".
      viewHolder.tvSpeed.setText(mDataList.get(i) + "X");
      Log.e("方向", "onBindViewHolder: " + Constant.currentScreen);
      // The selected row uses the theme color; others are white on the fullscreen panel or the
      // normal text color on the sheet.
      if (getSelectPosition() == i) {
        viewHolder.tvSpeed.setTextColor(mContext.getResources().getColor(R.color.main_theme));
      } else {
        if (Constant.currentScreen == Jzvd.SCREEN_FULLSCREEN) {
          viewHolder.tvSpeed.setTextColor(Color.WHITE);
        } else {
          viewHolder.tvSpeed.setTextColor(mContext.getResources().getColor(R.color.text_color));
        }
      }
      // The lambda captures the bound position i, used both as the list index and as the stored
      // selection.
      viewHolder.tvSpeed.setOnClickListener(v -> {
        // Stored before the callback so the highlight is right on the next show.
        setSelectPosition(i);
        if (speedChangeListener != null){
          speedChangeListener.speedChange(mDataList.get(i), i);
        }
        // Dismisses after notifying, even when no listener is set.
        dismiss();
      });
    }

    @Override
    public int getItemCount() {
      return mDataList.size();
    }

    int getSelectPosition() {
      return selectPosition;
    }
  }

  /**
   * Holds the speed TextView of one row, looked up once per inflated item.
   */
  public class ViewHolder extends RecyclerView.ViewHolder {

    TextView tvSpeed;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      tvSpeed = (TextView) itemView.findViewById(R.id.tv_speed);
    }
  }
}
