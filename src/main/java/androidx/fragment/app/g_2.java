package androidx.fragment.app;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * The views of activity_segment: a root, b album, c result picture, d save, e toolbar.
 */
public final class g_2 implements ViewBinding {
    public final LinearLayout a;
    public final TextView b;
    public final ImageView c;
    public final TextView d;
    public final Toolbar e;

    public g_2(LinearLayout a, TextView b, ImageView c, TextView d, Toolbar e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return a;
    }
}
