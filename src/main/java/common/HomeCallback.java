/*
 * Routes a tap on a list item by the type given at construction. Type 0 treats the target as a
 * HomeActivity and starts its storage-permission request. Type 1 treats it as a StyleActivity and
 * sends that screen's picture to ImageEffectUtil.style. The target's class must match the type, or
 * the cast throws ClassCastException.
 */
package common;

import android.os.SystemClock;
import android.view.View;

import com.lanbero.picsljdsa.HomeActivity;
import com.lanbero.picsljdsa.OnItemClickListener;
import com.lanbero.picsljdsa.api.ImageEffectUtil;
import com.lanbero.picsljdsa.baiduai.StyleActivity;

import style.StyleAdapter;

/**
 * A tapped list item: 0 the home screen's show list (a second tap within a second is dropped),
 * 1 a style of the style screen, which turns the picture through the service's style transfer.
 */
public final class HomeCallback implements OnItemClickListener<Integer> {
    private final Object target;
    private final int type;

    public HomeCallback(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onItemClick(Integer position) {
        if (type == 0) {
            HomeActivity home = (HomeActivity) target;
            // The time of the last accepted tap lives on the activity, so every callback on that
            // screen shares it. A tap 999 ms after the last is dropped, and one at 1000 ms goes
            // through.
            if (SystemClock.elapsedRealtime() - home.lastClickTime < 1000) {
                return;
            }
            home.lastClickTime = SystemClock.elapsedRealtime();
            // Set before requestStoragePermission, so the mode is already in place for anything
            // that call starts.
            home.pendingMode = "IMAGE_EDIT";
            home.requestStoragePermission();
        } else {
            StyleActivity activity = (StyleActivity) target;
            // With no picture picked yet there is nothing to send, and the progress bar stays
            // hidden.
            if (activity.originalBitmap == null) {
                return;
            }
            activity.binding.progressPb.setVisibility(View.VISIBLE);
            // position indexes StyleAdapter.STYLES, so it must lie within its nine entries. The
            // reply string is turned into a bitmap and shown on the UI thread, which also hides
            // the progress bar shown just before.
            ImageEffectUtil.style(activity.originalBitmap, StyleAdapter.STYLES[position], image ->
                    activity.runOnUiThread(() -> {
                        activity.resultBitmap = ImageEffectUtil.stringToBitmap(image);
                        activity.binding.imgIv.setImageBitmap(activity.resultBitmap);
                        activity.binding.progressPb.setVisibility(View.GONE);
                    }));
        }
    }
}
