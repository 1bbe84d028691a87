/*
 * A reusable title bar, inflated from layout_title into this FrameLayout. The constructor reads
 * the XML title and back flag, hides the right text, the right icon and viewRed, and makes back
 * finish the hosting activity. Callers then set the title and at most one right action. Each
 * setRightView shows one right view and hides the other, and setRightListener puts the same
 * listener on both, so switching between text and icon needs no new listener.
 */
package uni.UNIA2F2CD6.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uni.UNIA2F2CD6.R;
import uni.UNIA2F2CD6.databinding.LayoutTitleBinding;

/**
 * Title bar of layout_title: back (closes the activity unless setLeftOnclick replaces it; XML
 * tl_show_back="false" hides it), title
 * text (XML tl_title or setTitleText) and one right action, either a text or an icon.
 */
public class TitleLayout extends FrameLayout {

    /**
     * Views of layout_title, attached to this layout in the constructor.
     */
    private final LayoutTitleBinding mBinding;

    public TitleLayout(@NonNull Context context) {
        this(context, null);
    }

    public TitleLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // true attaches the inflated views as children of this FrameLayout.
        mBinding = LayoutTitleBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleLayout);
        String title = a.getString(R.styleable.TitleLayout_tl_title);
        mBinding.ivBack.setVisibility(a.getBoolean(R.styleable.TitleLayout_tl_show_back, true) ? VISIBLE : GONE);
        // recycle hands the TypedArray back, so it is read only before this line.
        a.recycle();
        setTitleText(title == null ? "" : title);
        // Right views and viewRed start hidden, so a bar with no right action shows none of them.
        mBinding.tvMenu.setVisibility(GONE);
        mBinding.ivMenu.setVisibility(GONE);
        mBinding.viewRed.setVisibility(GONE);
        mBinding.ivBack.setOnClickListener(v -> {
            // getContext may be a wrapper such as a themed context, so the activity is searched
            // for instead of cast.
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.finish();
            }
        });
    }

    public void setTitleText(String title) {
        mBinding.tvTitleText.setText(title);
    }

    public String getTitleText() {
        return mBinding.tvTitleText.getText().toString();
    }

    public void setLeftOnclick(OnClickListener listener) {
        mBinding.ivBack.setOnClickListener(listener);
    }

    /**
     * Text alone sets no listener; a listener set earlier stays on tvMenu.
     */
    public void setRightView(String text) {
        mBinding.ivMenu.setVisibility(GONE);
        mBinding.tvMenu.setVisibility(VISIBLE);
        mBinding.tvMenu.setText(text);
    }

    public void setRightView(String text, OnClickListener listener) {
        setRightView(text);
        setRightListener(listener);
    }

    public void setRightView(String text, @ColorInt int color, OnClickListener listener) {
        setRightView(text, listener);
        // The color is set after the text and stays for later text calls.
        mBinding.tvMenu.setTextColor(color);
    }

    public void setRightView(@DrawableRes int icon, OnClickListener listener) {
        mBinding.tvMenu.setVisibility(GONE);
        mBinding.ivMenu.setVisibility(VISIBLE);
        mBinding.ivMenu.setImageResource(icon);
        setRightListener(listener);
    }

    /**
     * Set on both right views, so it holds whichever of them is showing.
     */
    public void setRightListener(OnClickListener listener) {
        mBinding.tvMenu.setOnClickListener(listener);
        mBinding.ivMenu.setOnClickListener(listener);
    }

    private static Activity findActivity(Context context) {
        // Unwraps base contexts until an Activity appears. The application context, or any context
        // that is not a wrapper, ends the search with null, and back then does nothing.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
