package androidx.appcompat.widget;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of activity_style: a root, b album button, c picture, d progress bar, e save button,
 * f style list, g toolbar.
 */
public final class f4_2 implements ViewBinding {
    public final LinearLayout a;
    public final ImageButton b;
    public final ImageView c;
    public final ContentLoadingProgressBar d;
    public final ImageButton e;
    public final RecyclerView f;
    public final Toolbar g;

    public f4_2(LinearLayout a, ImageButton b, ImageView c, ContentLoadingProgressBar d, ImageButton e,
                RecyclerView f, Toolbar g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return a;
    }
}
