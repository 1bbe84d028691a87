/*
 * Builds the picker's views from an OptionsPickerBuilder and links three WheelViews through the
 * nested lists given to setPicker. show and dismiss add the root to and remove it from the
 * activity's content view. Turning a wheel refills the wheels after it and sends all three indexes
 * to the change listener; confirm sends them to the select listener and then closes. setPicker
 * should come before show, since until then the wheels hold no items.
 */
package uni.UNIA2F2CD6.widget.pickerview.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.applog.tracker.Tracker;

import java.util.List;

import uni.UNIA2F2CD6.databinding.IncludePickerviewTopbarBinding;
import uni.UNIA2F2CD6.databinding.LayoutBasepickerviewBinding;
import uni.UNIA2F2CD6.databinding.PickerviewOptionsBinding;
import uni.UNIA2F2CD6.widget.pickerview.builder.OptionsPickerBuilder;
import uni.UNIA2F2CD6.widget.wheel.view.WheelView;

/**
 * Bottom panel with up to three linked wheels (e.g. province / city / district), a title and
 * cancel / confirm, laid over the activity's content. Turning a wheel refills the wheels after it
 * from the nested lists and starts them at their first item.
 */
public class OptionsPickerView<T> {

    private final OptionsPickerBuilder builder;
    private final ViewGroup decorView;
    private final LayoutBasepickerviewBinding baseBinding;
    private final PickerviewOptionsBinding optionsBinding;
    /**
     * Indexed by the first wheel's position; null hides the second wheel.
     */
    private List<List<T>> options2Items;
    /**
     * Indexed by the first wheel's position, then the second's; null hides the third wheel.
     */
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
        // The cast needs an Activity context; the root is later added to this content view, on top
        // of the screen's own views.
        decorView = ((Activity) builder.context).findViewById(android.R.id.content);
        LayoutInflater inflater = LayoutInflater.from(builder.context);
        // Inflated with attach set to false, so the root has no parent yet; whether it has one is
        // what isShowing checks.
        baseBinding = LayoutBasepickerviewBinding.inflate(inflater, decorView, false);
        optionsBinding = PickerviewOptionsBinding.inflate(inflater, baseBinding.contentContainer, true);
        // pickerview_options includes include_pickerview_topbar, so the bar's views sit under its root.
        IncludePickerviewTopbarBinding topbar = IncludePickerviewTopbarBinding.bind(optionsBinding.getRoot());

        topbar.tvTitle.setText(builder.titleText);
        topbar.btnCancel.setTextColor(builder.cancelColor);
        topbar.btnSubmit.setTextColor(builder.submitColor);
        topbar.btnCancel.setOnClickListener(v -> {
            Tracker.onClick(v);
            dismiss();
        });
        topbar.btnSubmit.setOnClickListener(v -> {
            Tracker.onClick(v);
            // The indexes of hidden wheels are passed as well, so a caller with fewer wheels
            // ignores the trailing ones.
            if (builder.optionsSelectListener != null) {
                builder.optionsSelectListener.onOptionsSelect(optionsBinding.options1.getCurrentItem(),
                        optionsBinding.options2.getCurrentItem(), optionsBinding.options3.getCurrentItem(), v);
            }
            dismiss();
        });
        // A tap on the dimmed area around the panel closes the picker without calling the select
        // listener.
        baseBinding.outmostContainer.setOnClickListener(v -> {
            Tracker.onClick(v);
            dismiss();
        });
        // Taps on the panel itself must not reach the dimmed outside.
        baseBinding.contentContainer.setOnClickListener(v -> {
        });

        // Hidden wheels are styled too, so they look right if a later setPicker call shows them.
        for (WheelView wheel : new WheelView[]{optionsBinding.options1, optionsBinding.options2, optionsBinding.options3}) {
            wheel.setTextSize(builder.contentTextSize);
            wheel.setTextColorCenter(builder.textColorCenter);
            wheel.setDividerColor(builder.dividerColor);
            wheel.setDividerType(builder.dividerType);
        }
        // A new first item resets the second and third wheels to index 0 before the listener reads
        // the indexes.
        optionsBinding.options1.setOnItemSelectedListener(index -> {
            fillOptions2(index);
            notifyChanged();
        });
        optionsBinding.options2.setOnItemSelectedListener(index -> {
            // The first wheel's current item picks which group of third-level lists to use.
            fillOptions3(optionsBinding.options1.getCurrentItem(), index);
            notifyChanged();
        });
        optionsBinding.options3.setOnItemSelectedListener(index -> notifyChanged());
    }

    /**
     * @param options2Items for each item of options1Items its sub-list, or null for one wheel
     * @param options3Items for each item of options2Items its sub-list, or null for two wheels
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        // Visibility is set from the lists alone, so passing null for options2Items hides the
        // second wheel even when options3Items is not null.
        optionsBinding.options2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        optionsBinding.options3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        optionsBinding.options1.setItems(options1Items);
        optionsBinding.options1.setCurrentItem(0);
        // Example: provinces, cities per province, districts per city. The first wheel starts at
        // 0, the second shows the cities of province 0, and the third shows the districts of that
        // province's first city.
        fillOptions2(0);
    }

    private void fillOptions2(int index1) {
        // If index1 has no sub-list, the second wheel keeps its previous items instead of failing.
        if (options2Items != null && index1 < options2Items.size()) {
            optionsBinding.options2.setItems(options2Items.get(index1));
            optionsBinding.options2.setCurrentItem(0);
        }
        // The third wheel always follows the second's new first item, index 0.
        fillOptions3(index1, 0);
    }

    private void fillOptions3(int index1, int index2) {
        // Both bounds are checked, so a ragged list where a city has no district entry leaves the
        // third wheel unchanged.
        if (options3Items != null && index1 < options3Items.size() && index2 < options3Items.get(index1).size()) {
            optionsBinding.options3.setItems(options3Items.get(index1).get(index2));
            optionsBinding.options3.setCurrentItem(0);
        }
    }

    private void notifyChanged() {
        if (builder.optionsSelectChangeListener != null) {
            builder.optionsSelectChangeListener.onOptionsSelectChanged(optionsBinding.options1.getCurrentItem(),
                    optionsBinding.options2.getCurrentItem(), optionsBinding.options3.getCurrentItem());
        }
    }

    private boolean isShowing() {
        // Showing means the root has a parent, which makes show and dismiss idempotent: calling
        // show twice does not add the view twice.
        return baseBinding.getRoot().getParent() != null;
    }

    public void show() {
        if (!isShowing()) {
            decorView.addView(baseBinding.getRoot());
        }
    }

    /**
     * Reached only from the cancel and confirm buttons and from a tap outside the panel.
     */
    private void dismiss() {
        if (isShowing()) {
            decorView.removeView(baseBinding.getRoot());
        }
    }
}
