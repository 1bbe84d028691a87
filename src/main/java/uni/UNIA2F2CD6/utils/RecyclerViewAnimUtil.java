/*
 * Stateless eager singleton that turns off a RecyclerView's item animations. It zeroes the add,
 * change, move and remove durations and disables change animations, so updated rows are redrawn in
 * place instead of cross-fading.
 */
package uni.UNIA2F2CD6.utils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

public class RecyclerViewAnimUtil {

    private static final RecyclerViewAnimUtil ourInstance = new RecyclerViewAnimUtil();

    public static RecyclerViewAnimUtil getInstance(){
        return ourInstance;
    }

    private RecyclerViewAnimUtil() {
    }

    /**
     * 关闭RecyclerView 默认动画
     * @param mRvCustomer
     */
    public void closeDefaultAnimator(RecyclerView mRvCustomer){
        // A null view is ignored, but a non-null view must still have an item animator that is a
        // SimpleItemAnimator, as the default one is, or the calls below throw.
        if (mRvCustomer == null){
            return;
        }
        mRvCustomer.getItemAnimator().setAddDuration(0);
        mRvCustomer.getItemAnimator().setChangeDuration(0);
        mRvCustomer.getItemAnimator().setMoveDuration(0);
        mRvCustomer.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) mRvCustomer.getItemAnimator()).setSupportsChangeAnimations(false);
    }


}
