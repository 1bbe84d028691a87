/*
 * A modal loading dialog that is not dismissed by touch or by the back key. The constructor sets a
 * transparent window background, shows the dialog_loadding layout and hands the PAGView and
 * pag_loading.pag to PagHelper. After that, setMessage sets the text and getPagView exposes the
 * animation view.
 */
package uni.UNIA2F2CD6.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;

import org.libpag.PAGView;

import uni.UNIA2F2CD6.R;
import uni.UNIA2F2CD6.utils.PagHelper;

public class LoadingDialog extends Dialog {
    private TextView tv_text;
    private PAGView pagView;

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.BottomSheetDialogAnimation);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            setContentView(R.layout.dialog_loadding);
            tv_text = findViewById(R.id.tv_text);
            pagView = findViewById(R.id.loading);
            // The context is cast to Activity for PagHelper, so the dialog must be built with an
            // Activity context.
            PagHelper.INSTANCE.loadPag((Activity)context,pagView,"pag_loading.pag");
            setCanceledOnTouchOutside(false);
        }
    }

    public LoadingDialog setMessage(String str) {
        tv_text.setText(str);
        return this;
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        return true;
    }

    /**
     * The empty body means the back key never dismisses the dialog.
     */
    @Override
    public void onBackPressed() {
    }

    public PAGView getPagView() {
        return pagView;
    }
}
