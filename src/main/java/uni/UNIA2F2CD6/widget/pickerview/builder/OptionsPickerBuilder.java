/*
 * Holds the settings for an OptionsPickerView in public fields, and each setter returns the
 * builder so the calls can be chained. build() passes the builder to the view's constructor, which
 * reads the style fields once; both listeners are read from the builder each time they fire. A
 * change after build() therefore reaches an existing picker only for the listeners.
 */
package uni.UNIA2F2CD6.widget.pickerview.builder;

import android.content.Context;
import android.graphics.Color;

import uni.UNIA2F2CD6.widget.pickerview.listener.OnOptionsSelectChangeListener;
import uni.UNIA2F2CD6.widget.pickerview.listener.OnOptionsSelectListener;
import uni.UNIA2F2CD6.widget.pickerview.view.OptionsPickerView;
import uni.UNIA2F2CD6.widget.wheel.view.WheelView;

/**
 * Collects the options of an OptionsPickerView; build() makes the picker from them. The fields are
 * read by the picker.
 */
public class OptionsPickerBuilder {

    /**
     * Must be an Activity: the picker casts it to find the content view it attaches to.
     */
    public final Context context;
    /**
     * May be null; confirm then only closes the picker.
     */
    public final OnOptionsSelectListener optionsSelectListener;
    /**
     * Called after any wheel settles, with the current index of all three wheels; null means no
     * callback.
     */
    public OnOptionsSelectChangeListener optionsSelectChangeListener;
    /**
     * Set on the title view as given; the default empty string leaves the title blank.
     */
    public String titleText = "";
    public int dividerColor = Color.parseColor("#D5D5D5");
    /**
     * Applied to all three wheels, as are the divider colour, the centre text colour and the text
     * size.
     */
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    public int cancelColor = Color.parseColor("#057DFF");
    public int submitColor = Color.parseColor("#057DFF");
    public int textColorCenter = Color.parseColor("#2A2A2A");
    /**
     * Wheel text size in sp.
     */
    public int contentTextSize = 18;

    /**
     * @param context  the activity the picker is shown over
     * @param listener called on confirm with the selected index of each wheel
     */
    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.optionsSelectListener = listener;
    }

    /**
     * Optional; without it the picker reports only on confirm.
     */
    public OptionsPickerBuilder setOptionsSelectChangeListener(OnOptionsSelectChangeListener listener) {
        this.optionsSelectChangeListener = listener;
        return this;
    }

    public OptionsPickerBuilder setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        return this;
    }

    public OptionsPickerBuilder setDividerType(WheelView.DividerType dividerType) {
        this.dividerType = dividerType;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int cancelColor) {
        this.cancelColor = cancelColor;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int submitColor) {
        this.submitColor = submitColor;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int contentTextSize) {
        this.contentTextSize = contentTextSize;
        return this;
    }

    /**
     * Each call makes a new picker with its own views; T is the item type of the lists later
     * passed to setPicker.
     */
    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(this);
    }
}
