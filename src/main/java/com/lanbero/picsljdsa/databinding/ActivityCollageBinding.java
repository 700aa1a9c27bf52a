/*
 * View binding for the activity_collage layout, with typed references to twenty-eight child views
 * under a RelativeLayout root. These are four ImageViews, a FrameLayout, three RecyclerViews, a
 * nested RelativeLayout and a LinearLayoutCompat. There are also four ll* LinearLayouts, two
 * SeekBars, and four groups named tab*, each made of a LinearLayout, a TextView and a plain View.
 * Either inflate overload builds the tree and passes it to bind. bind resolves each child by ID in
 * declaration order and throws on the first one it cannot find. Instances come only from these
 * static factories, so every public field of a returned binding is non-null.
 */
package com.lanbero.picsljdsa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbero.picsljdsa.R;

public final class ActivityCollageBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is a separate object from rlContainer,
   * which is found by ID like the other children.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final FrameLayout imageFilterLayout;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final RecyclerView listBg;

  @NonNull
  public final RecyclerView listBgColor;

  @NonNull
  public final RecyclerView listFrames;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llBgColor;

  @NonNull
  public final LinearLayout llBorder;

  @NonNull
  public final LinearLayout llFrame;

  @NonNull
  public final ImageView loadingImageV;

  /**
   * Declared as LinearLayoutCompat, so the element with this ID in the layout must be that type or
   * a subclass. A mismatch raises ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final LinearLayoutCompat progressFilterPb;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final SeekBar seekbarCorner;

  @NonNull
  public final SeekBar seekbarSpace;

  @NonNull
  public final LinearLayout tabBg;

  @NonNull
  public final LinearLayout tabBgColor;

  @NonNull
  public final TextView tabBgColorTv;

  /**
   * Typed as a plain View, so only View methods are available without a cast. tabBgV, tabBorderV
   * and tabLayoutV are declared the same way.
   */
  @NonNull
  public final View tabBgColorV;

  @NonNull
  public final TextView tabBgTv;

  @NonNull
  public final View tabBgV;

  @NonNull
  public final LinearLayout tabBorder;

  @NonNull
  public final TextView tabBorderTv;

  @NonNull
  public final View tabBorderV;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView tabLayoutTv;

  @NonNull
  public final View tabLayoutV;

  /**
   * Private, so instances are created only by bind, which passes this constructor only views it
   * has already checked for null.
   */
  private ActivityCollageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnNext, @NonNull FrameLayout imageFilterLayout,
      @NonNull ImageView imgBackground, @NonNull RecyclerView listBg,
      @NonNull RecyclerView listBgColor, @NonNull RecyclerView listFrames,
      @NonNull LinearLayout llBg, @NonNull LinearLayout llBgColor, @NonNull LinearLayout llBorder,
      @NonNull LinearLayout llFrame, @NonNull ImageView loadingImageV,
      @NonNull LinearLayoutCompat progressFilterPb, @NonNull RelativeLayout rlContainer,
      @NonNull SeekBar seekbarCorner, @NonNull SeekBar seekbarSpace, @NonNull LinearLayout tabBg,
      @NonNull LinearLayout tabBgColor, @NonNull TextView tabBgColorTv, @NonNull View tabBgColorV,
      @NonNull TextView tabBgTv, @NonNull View tabBgV, @NonNull LinearLayout tabBorder,
      @NonNull TextView tabBorderTv, @NonNull View tabBorderV, @NonNull LinearLayout tabLayout,
      @NonNull TextView tabLayoutTv, @NonNull View tabLayoutV) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.imageFilterLayout = imageFilterLayout;
    this.imgBackground = imgBackground;
    this.listBg = listBg;
    this.listBgColor = listBgColor;
    this.listFrames = listFrames;
    this.llBg = llBg;
    this.llBgColor = llBgColor;
    this.llBorder = llBorder;
    this.llFrame = llFrame;
    this.loadingImageV = loadingImageV;
    this.progressFilterPb = progressFilterPb;
    this.rlContainer = rlContainer;
    this.seekbarCorner = seekbarCorner;
    this.seekbarSpace = seekbarSpace;
    this.tabBg = tabBg;
    this.tabBgColor = tabBgColor;
    this.tabBgColorTv = tabBgColorTv;
    this.tabBgColorV = tabBgColorV;
    this.tabBgTv = tabBgTv;
    this.tabBgV = tabBgV;
    this.tabBorder = tabBorder;
    this.tabBorderTv = tabBorderTv;
    this.tabBorderV = tabBorderV;
    this.tabLayout = tabLayout;
    this.tabLayoutTv = tabLayoutTv;
    this.tabLayoutV = tabLayoutV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the root element are not resolved against any
    // parent, and the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, and attaches through addView below when asked, so bind receives
    // the same root in both cases.
    View root = inflater.inflate(R.layout.activity_collage, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollageBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it names the first view that was not
    // found. Views later in the sequence are never searched for.
    int id;
    missingId: {
      // The order of lookups decides which error is reported. For example, if both btn_next and
      // list_bg were absent, the exception would name btn_next, because it is checked first and
      // the block is left at that point.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.image_filter_layout;
      FrameLayout imageFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageFilterLayout == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.list_bg;
      RecyclerView listBg = ViewBindings.findChildViewById(rootView, id);
      if (listBg == null) {
        break missingId;
      }

      id = R.id.list_bg_color;
      RecyclerView listBgColor = ViewBindings.findChildViewById(rootView, id);
      if (listBgColor == null) {
        break missingId;
      }

      id = R.id.list_frames;
      RecyclerView listFrames = ViewBindings.findChildViewById(rootView, id);
      if (listFrames == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_bg_color;
      LinearLayout llBgColor = ViewBindings.findChildViewById(rootView, id);
      if (llBgColor == null) {
        break missingId;
      }

      id = R.id.ll_border;
      LinearLayout llBorder = ViewBindings.findChildViewById(rootView, id);
      if (llBorder == null) {
        break missingId;
      }

      id = R.id.ll_frame;
      LinearLayout llFrame = ViewBindings.findChildViewById(rootView, id);
      if (llFrame == null) {
        break missingId;
      }

      id = R.id.loading_image_v;
      ImageView loadingImageV = ViewBindings.findChildViewById(rootView, id);
      if (loadingImageV == null) {
        break missingId;
      }

      // The result is assigned to a LinearLayoutCompat local, so a view of another type under this
      // ID fails here with ClassCastException rather than reaching the break.
      id = R.id.progress_filter_pb;
      LinearLayoutCompat progressFilterPb = ViewBindings.findChildViewById(rootView, id);
      if (progressFilterPb == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.seekbar_corner;
      SeekBar seekbarCorner = ViewBindings.findChildViewById(rootView, id);
      if (seekbarCorner == null) {
        break missingId;
      }

      id = R.id.seekbar_space;
      SeekBar seekbarSpace = ViewBindings.findChildViewById(rootView, id);
      if (seekbarSpace == null) {
        break missingId;
      }

      id = R.id.tab_bg;
      LinearLayout tabBg = ViewBindings.findChildViewById(rootView, id);
      if (tabBg == null) {
        break missingId;
      }

      id = R.id.tab_bg_color;
      LinearLayout tabBgColor = ViewBindings.findChildViewById(rootView, id);
      if (tabBgColor == null) {
        break missingId;
      }

      id = R.id.tab_bg_color_tv;
      TextView tabBgColorTv = ViewBindings.findChildViewById(rootView, id);
      if (tabBgColorTv == null) {
        break missingId;
      }

      id = R.id.tab_bg_color_v;
      // A plain View is accepted, so any widget type under this ID passes the check. The same
      // holds for the lookups of tab_bg_v, tab_border_v and tab_layout_v.
      View tabBgColorV = ViewBindings.findChildViewById(rootView, id);
      if (tabBgColorV == null) {
        break missingId;
      }

      id = R.id.tab_bg_tv;
      TextView tabBgTv = ViewBindings.findChildViewById(rootView, id);
      if (tabBgTv == null) {
        break missingId;
      }

      id = R.id.tab_bg_v;
      View tabBgV = ViewBindings.findChildViewById(rootView, id);
      if (tabBgV == null) {
        break missingId;
      }

      id = R.id.tab_border;
      LinearLayout tabBorder = ViewBindings.findChildViewById(rootView, id);
      if (tabBorder == null) {
        break missingId;
      }

      id = R.id.tab_border_tv;
      TextView tabBorderTv = ViewBindings.findChildViewById(rootView, id);
      if (tabBorderTv == null) {
        break missingId;
      }

      id = R.id.tab_border_v;
      View tabBorderV = ViewBindings.findChildViewById(rootView, id);
      if (tabBorderV == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_tv;
      TextView tabLayoutTv = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutTv == null) {
        break missingId;
      }

      id = R.id.tab_layout_v;
      View tabLayoutV = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutV == null) {
        break missingId;
      }

      // Reached only after all twenty-eight lookups succeed. The root is cast to RelativeLayout,
      // so a view whose root is another type throws ClassCastException here even though every
      // child was found.
      return new ActivityCollageBinding((RelativeLayout) rootView, btnBack, btnNext,
          imageFilterLayout, imgBackground, listBg, listBgColor, listFrames, llBg, llBgColor,
          llBorder, llFrame, loadingImageV, progressFilterPb, rlContainer, seekbarCorner,
          seekbarSpace, tabBg, tabBgColor, tabBgColorTv, tabBgColorV, tabBgTv, tabBgV, tabBorder,
          tabBorderTv, tabBorderV, tabLayout, tabLayoutTv, tabLayoutV);
    }
    // The numeric ID of the first missing view becomes its resource name for the message. A layout
    // without seekbar_space, for example, produces a message naming that entry, and the failure is
    // raised as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
