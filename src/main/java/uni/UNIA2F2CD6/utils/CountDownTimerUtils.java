/*
 * Turns a TextView into a resend countdown. Each tick disables clicks and shows the remaining
 * whole seconds followed by a retry-later suffix, colored gray through a span. The finish callback
 * restores a clickable retry label. The optional styling fields are Integers, so null means the
 * chosen constructor did not supply them, and each is applied only when it is non-null. Counting
 * begins only when the caller invokes the inherited start().
 */
package uni.UNIA2F2CD6.utils;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * - 倒计时按钮（重新获取）
 */
public class CountDownTimerUtils extends CountDownTimer {
    private TextView mTextView;
    /**
     * Color resource id, read only in onFinish; during ticks the gray span overrides any text
     * color for the spanned characters.
     */
    private Integer textColor;
    private Integer grayBackground;
    private Integer redBackground;


    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

     public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval,int textColor) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
        this.textColor = textColor;
    }

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval, int textColor, Integer grayBackground, Integer redBackground) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
        this.textColor = textColor;
        this.grayBackground = grayBackground;
        this.redBackground = redBackground;
    }


    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        // Integer division truncates, so 59800 ms left shows as 59.
        mTextView.setText(millisUntilFinished / 1000 + "秒后重新获取");

        // The text is read back and wrapped in a span covering every character from 0 up to its
        // length, so the whole label renders gray whatever the view's own text color is.
        String rts = mTextView.getText().toString();
        SpannableString spannableString = new SpannableString(rts);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.GRAY);
        spannableString.setSpan(span, 0, rts.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextView.setText(spannableString);
        // grayBackground is a drawable resource id and is applied again on every tick.
        // redBackground is applied again in onFinish.
        if (grayBackground!=null){
            mTextView.setBackground(mTextView.getContext().getResources().getDrawable(grayBackground));
        }
    }

    @Override
    public void onFinish() {
        // Setting a plain string drops the gray span, so the view's text color, or textColor
        // below, shows again.
        mTextView.setText("重新获取");
        mTextView.setClickable(true);
        if (textColor != null) {
            mTextView.setTextColor(mTextView.getContext().getResources().getColor(textColor));
        }
        if (redBackground != null) {
            mTextView.setBackground(mTextView.getContext().getResources().getDrawable(redBackground));
        }
    }
}
