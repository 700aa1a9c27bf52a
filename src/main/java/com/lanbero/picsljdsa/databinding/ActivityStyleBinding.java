/*
 * Holds the root LinearLayout of activity_style together with the child views a screen drives, so
 * the screen reaches them as fields instead of looking each one up; getRoot returns the root to
 * hand to setContentView.
 */
package com.lanbero.picsljdsa.databinding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of activity_style.
 */
public final class ActivityStyleBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageButton albumIb;
    public final ImageView imgIv;
    public final ContentLoadingProgressBar progressPb;
    public final ImageButton saveIb;
    public final RecyclerView styleRv;
    public final Toolbar toolbar;

    /**
     * Stores the views exactly as passed; nothing here looks them up or checks them, so a caller
     * must hand in the views of the inflated activity_style layout in this parameter order, or the
     * fields point at the wrong widgets.
     */
    public ActivityStyleBinding(LinearLayout rootView, ImageButton albumIb, ImageView imgIv,
                                ContentLoadingProgressBar progressPb, ImageButton saveIb,
                                RecyclerView styleRv, Toolbar toolbar) {
        this.rootView = rootView;
        this.albumIb = albumIb;
        this.imgIv = imgIv;
        this.progressPb = progressPb;
        this.saveIb = saveIb;
        this.styleRv = styleRv;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
