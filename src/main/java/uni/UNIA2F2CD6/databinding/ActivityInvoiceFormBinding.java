/*
 * Binds the invoice form layout to typed references for twenty required child views under a
 * ConstraintLayout root. Both inflate overloads inflate the layout without attaching it, add the
 * root to the parent only when asked, and pass it to bind. bind looks up each view by id in a
 * fixed order and stops at the first id it cannot find, naming it in a NullPointerException. A
 * binding therefore exists only when every field can be non-null, and no field changes after
 * construction.
 */
package uni.UNIA2F2CD6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNIA2F2CD6.R;
import uni.UNIA2F2CD6.utils.TitleLayout;

/**
 * Holds one final reference per view plus the root, so an instance can only come from bind or
 * inflate, never from partial data.
 */
public final class ActivityInvoiceFormBinding implements ViewBinding {

    /**
     * The inflated root, typed as ConstraintLayout because bind casts the view it receives; it is
     * reachable only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonSubmit;
    @NonNull
    public final AutoCompleteTextView editContentType;
    @NonNull
    public final EditText editEmail;
    @NonNull
    public final EditText editInvoiceTitle;
    @NonNull
    public final AutoCompleteTextView editInvoiceType;
    @NonNull
    public final AutoCompleteTextView editLookType;
    @NonNull
    public final EditText editTaxNumber;
    @NonNull
    public final ImageView iconLookType;
    @NonNull
    public final TextView labelContentType;
    @NonNull
    public final TextView labelEmail;
    @NonNull
    public final TextView labelInvoiceTitle;
    @NonNull
    public final TextView labelInvoiceType;
    @NonNull
    public final TextView labelLookType;
    @NonNull
    public final TextView labelMoney;
    @NonNull
    public final TextView labelTaxNumber;
    @NonNull
    public final FrameLayout layoutSubmit;
    @NonNull
    public final LinearLayout layoutTaxNumber;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView textMoney;
    /**
     * TitleLayout is a project view class fetched by the same generic lookup, so the view with
     * this id in the layout must be of that class or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final TitleLayout title;

    /**
     * Private, so the only caller is bind, which has already checked every argument for null; it
     * stores references and performs no lookups.
     */
    private ActivityInvoiceFormBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button buttonSubmit, @NonNull AutoCompleteTextView editContentType,
            @NonNull EditText editEmail, @NonNull EditText editInvoiceTitle,
            @NonNull AutoCompleteTextView editInvoiceType,
            @NonNull AutoCompleteTextView editLookType, @NonNull EditText editTaxNumber,
            @NonNull ImageView iconLookType, @NonNull TextView labelContentType,
            @NonNull TextView labelEmail, @NonNull TextView labelInvoiceTitle,
            @NonNull TextView labelInvoiceType, @NonNull TextView labelLookType,
            @NonNull TextView labelMoney, @NonNull TextView labelTaxNumber,
            @NonNull FrameLayout layoutSubmit, @NonNull LinearLayout layoutTaxNumber,
            @NonNull ProgressBar progressBar, @NonNull TextView textMoney,
            @NonNull TitleLayout title) {
        this.rootView = rootView;
        this.buttonSubmit = buttonSubmit;
        this.editContentType = editContentType;
        this.editEmail = editEmail;
        this.editInvoiceTitle = editInvoiceTitle;
        this.editInvoiceType = editInvoiceType;
        this.editLookType = editLookType;
        this.editTaxNumber = editTaxNumber;
        this.iconLookType = iconLookType;
        this.labelContentType = labelContentType;
        this.labelEmail = labelEmail;
        this.labelInvoiceTitle = labelInvoiceTitle;
        this.labelInvoiceType = labelInvoiceType;
        this.labelLookType = labelLookType;
        this.labelMoney = labelMoney;
        this.labelTaxNumber = labelTaxNumber;
        this.layoutSubmit = layoutSubmit;
        this.layoutTaxNumber = layoutTaxNumber;
        this.progressBar = progressBar;
        this.textMoney = textMoney;
        this.title = title;
    }

    /**
     * Returns the same view that was handed to bind, narrowed from View to ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater cannot build layout params for the root, so layout attributes
     * on the root element take effect only once the view is added somewhere.
     */
    @NonNull
    public static ActivityInvoiceFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInvoiceFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout root rather than the parent,
        // which is what bind needs; a given parent still supplies layout params of its own type.
        View root = inflater.inflate(R.layout.activity_invoice_form, parent, false);
        // Attaching is done by hand only on request, and then parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both overloads end here, so inflated and separately supplied views pass the same checks.
        return bind(root);
    }

    @NonNull
    public static ActivityInvoiceFormBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be reported by name.
        int id;
        // The labelled block works as a forward jump: any failed lookup breaks past the return to
        // the error path with id still set to the failing id. Because lookups run in declaration
        // order, if edit_email and title are both absent the message names edit_email.
        missingId: {
            id = R.id.button_submit;
            // findChildViewById searches below rootView, and its generic result is cast to Button
            // at this assignment; a view with this id but another class therefore throws
            // ClassCastException instead of being reported as missing.
            Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
            if (buttonSubmit == null) {
                break missingId;
            }

            id = R.id.edit_content_type;
            AutoCompleteTextView editContentType = ViewBindings.findChildViewById(rootView, id);
            if (editContentType == null) {
                break missingId;
            }

            id = R.id.edit_email;
            EditText editEmail = ViewBindings.findChildViewById(rootView, id);
            if (editEmail == null) {
                break missingId;
            }

            id = R.id.edit_invoice_title;
            EditText editInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
            if (editInvoiceTitle == null) {
                break missingId;
            }

            id = R.id.edit_invoice_type;
            AutoCompleteTextView editInvoiceType = ViewBindings.findChildViewById(rootView, id);
            if (editInvoiceType == null) {
                break missingId;
            }

            id = R.id.edit_look_type;
            AutoCompleteTextView editLookType = ViewBindings.findChildViewById(rootView, id);
            if (editLookType == null) {
                break missingId;
            }

            id = R.id.edit_tax_number;
            EditText editTaxNumber = ViewBindings.findChildViewById(rootView, id);
            if (editTaxNumber == null) {
                break missingId;
            }

            id = R.id.icon_look_type;
            ImageView iconLookType = ViewBindings.findChildViewById(rootView, id);
            if (iconLookType == null) {
                break missingId;
            }

            id = R.id.label_content_type;
            TextView labelContentType = ViewBindings.findChildViewById(rootView, id);
            if (labelContentType == null) {
                break missingId;
            }

            id = R.id.label_email;
            TextView labelEmail = ViewBindings.findChildViewById(rootView, id);
            if (labelEmail == null) {
                break missingId;
            }

            id = R.id.label_invoice_title;
            TextView labelInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
            if (labelInvoiceTitle == null) {
                break missingId;
            }

            id = R.id.label_invoice_type;
            TextView labelInvoiceType = ViewBindings.findChildViewById(rootView, id);
            if (labelInvoiceType == null) {
                break missingId;
            }

            id = R.id.label_look_type;
            TextView labelLookType = ViewBindings.findChildViewById(rootView, id);
            if (labelLookType == null) {
                break missingId;
            }

            id = R.id.label_money;
            TextView labelMoney = ViewBindings.findChildViewById(rootView, id);
            if (labelMoney == null) {
                break missingId;
            }

            id = R.id.label_tax_number;
            TextView labelTaxNumber = ViewBindings.findChildViewById(rootView, id);
            if (labelTaxNumber == null) {
                break missingId;
            }

            id = R.id.layout_submit;
            FrameLayout layoutSubmit = ViewBindings.findChildViewById(rootView, id);
            if (layoutSubmit == null) {
                break missingId;
            }

            id = R.id.layout_tax_number;
            LinearLayout layoutTaxNumber = ViewBindings.findChildViewById(rootView, id);
            if (layoutTaxNumber == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.text_money;
            TextView textMoney = ViewBindings.findChildViewById(rootView, id);
            if (textMoney == null) {
                break missingId;
            }

            // This is the last lookup, so the constructor below runs only when all twenty have
            // succeeded.
            id = R.id.title;
            TitleLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // This cast runs only after every child lookup has passed, so a root that is not a
            // ConstraintLayout fails here with ClassCastException.
            return new ActivityInvoiceFormBinding((ConstraintLayout) rootView, buttonSubmit,
                    editContentType, editEmail, editInvoiceTitle, editInvoiceType, editLookType,
                    editTaxNumber, iconLookType, labelContentType, labelEmail, labelInvoiceTitle,
                    labelInvoiceType, labelLookType, labelMoney, labelTaxNumber, layoutSubmit,
                    layoutTaxNumber, progressBar, textMoney, title);
        }
        // Reached only through break, so id holds the failing id; getResourceName turns it into a
        // package-qualified name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The method throws instead of returning null, which keeps its @NonNull return contract.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
