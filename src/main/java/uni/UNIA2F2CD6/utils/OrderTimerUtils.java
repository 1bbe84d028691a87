/*
 * Shows a running countdown on a TextView, formatting the remaining milliseconds through
 * TimeUtils.stringForTimeV2 and keeping the view non-clickable while it runs. On finish it writes
 * a fixed zero time, optionally applies a color resource and then notifies the listener;
 * clickability is not restored here. Counting starts with the inherited start().
 */
package uni.UNIA2F2CD6.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class OrderTimerUtils extends CountDownTimer{
    private TextView mTextView;
    private Integer textColor;
    private ICountDownListener onListener;

    public OrderTimerUtils(TextView textView, long millisInFuture, long countDownInterval,ICountDownListener onListener) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
        this.onListener = onListener;
    }

    public OrderTimerUtils(TextView textView, long millisInFuture, long countDownInterval, int textColor,ICountDownListener onListener) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
        this.textColor = textColor;
        this.onListener = onListener;
    }



    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        mTextView.setText(TimeUtils.stringForTimeV2(millisUntilFinished));
    }

    @Override
    public void onFinish() {
        // A fixed zero display is written instead of relying on the value of the last tick.
        mTextView.setText("00:00:00");
        if (textColor != null) {
            mTextView.setTextColor(mTextView.getContext().getResources().getColor(textColor));
        }
        // The listener may be null; it runs after the view has been updated.
        if (onListener !=null){
            onListener.onFinish();
        }
    }

    public interface ICountDownListener{
        void onFinish();
    }
}
