/*
 * Holds the root LinearLayout of activity_segment and the child views a screen uses, all passed in
 * through the constructor and stored as given; getRoot returns the root to hand to setContentView.
 * It looks up no views itself, so callers must pass the ones from the inflated layout.
 */
package com.lanbero.picsljdsa.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * The views of activity_segment.
 */
public final class ActivitySegmentBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView albumTv;
    public final ImageView resultIv;
    public final TextView saveTv;
    public final Toolbar toolbar;

    public ActivitySegmentBinding(LinearLayout rootView, TextView albumTv, ImageView resultIv,
                                  TextView saveTv, Toolbar toolbar) {
        this.rootView = rootView;
        this.albumTv = albumTv;
        this.resultIv = resultIv;
        this.saveTv = saveTv;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
