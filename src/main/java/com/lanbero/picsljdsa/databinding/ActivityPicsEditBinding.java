/*
 * Holds typed references to the views of the activity_pics_edit layout, so callers can reach them
 * without doing their own lookups. The static inflate methods build the view tree from that layout
 * and hand its root to bind. bind finds each required view by ID beneath the root, in a fixed
 * order, and only then calls the private constructor. If any lookup comes back null, bind stops at
 * once with a NullPointerException naming that view's resource, so a caller gets either an object
 * with every field set or no object. The object never changes after construction, and getRoot
 * returns the RelativeLayout at the top of the tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbero.picsljdsa.R;
import com.isseiaoki.simplecropview.CropImageView;

/**
 * Implements the androidx ViewBinding interface, whose getRoot method lets generic code get the
 * top view without knowing this type. Instances can only come from bind, because the constructor
 * is private.
 */
public final class ActivityPicsEditBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. It is the same View object that was passed to
     * bind, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView adjustCancel;

    @NonNull
    public final TextView adjustConfirm;

    @NonNull
    public final ImageView borderBack;

    @NonNull
    public final ImageView borderBlur;

    @NonNull
    public final LinearLayout borderLayout;

    @NonNull
    public final ImageView cropCancel;

    @NonNull
    public final ImageView cropConfirm;

    /**
     * The declared type comes from the simplecropview library. findChildViewById is generic, so if
     * the layout put a different view class at this ID, the implicit cast in bind would fail with
     * a ClassCastException rather than a missing-view error.
     */
    @NonNull
    public final CropImageView cropImageView;

    @NonNull
    public final LinearLayout cropRotateLeft;

    @NonNull
    public final LinearLayout cropRotateRight;

    @NonNull
    public final ImageView effectBack;

    @NonNull
    public final TextView effectCancel;

    @NonNull
    public final TextView effectConfirm;

    @NonNull
    public final ImageView effectGallery;

    @NonNull
    public final TextView filterCancel;

    @NonNull
    public final TextView filterConfirm;

    /**
     * Only the reference is held here. This class gives neither this nor any other RecyclerView
     * field an adapter or layout manager, so they show nothing until code elsewhere supplies them.
     */
    @NonNull
    public final RecyclerView filterNames;

    @NonNull
    public final LinearLayout flipHorizontal;

    @NonNull
    public final LinearLayout flipVertical;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final TextView hslCancel;

    @NonNull
    public final TextView hslConfirm;

    /**
     * A second RelativeLayout in the tree, found by its own ID and distinct from the private root.
     */
    @NonNull
    public final RelativeLayout imageFrame;

    @NonNull
    public final ImageView imgMain;

    @NonNull
    public final ImageView imgReset;

    @NonNull
    public final ImageView imgSave;

    @NonNull
    public final TextView layersCancel;

    @NonNull
    public final TextView layersConfirm;

    @NonNull
    public final RecyclerView listAdjust;

    @NonNull
    public final RecyclerView listBlend;

    @NonNull
    public final RecyclerView listBlendType;

    @NonNull
    public final RecyclerView listBorder;

    @NonNull
    public final RecyclerView listFilterstype;

    @NonNull
    public final RecyclerView listOptions;

    @NonNull
    public final RecyclerView listResize;

    /**
     * The ll-prefixed LinearLayouts are each looked up on their own. Whether they nest inside one
     * another is decided by the layout, not by this class.
     */
    @NonNull
    public final LinearLayout llAdjust;

    @NonNull
    public final LinearLayout llBlend;

    @NonNull
    public final LinearLayout llBlendType;

    @NonNull
    public final LinearLayout llCrop;

    @NonNull
    public final LinearLayout llEffect;

    @NonNull
    public final LinearLayout llEffectType;

    @NonNull
    public final LinearLayout llFilter;

    @NonNull
    public final LinearLayout llHsl;

    @NonNull
    public final LinearLayout llLayers;

    @NonNull
    public final LinearLayout llLight;

    @NonNull
    public final LinearLayout llResize;

    /**
     * Despite its name, this is a LinearLayout found beneath the root by ID, not the object
     * returned by getRoot.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final LinearLayout llRotate;

    @NonNull
    public final LinearLayout llTexture;

    @NonNull
    public final LinearLayout llWeather;

    /**
     * The overlay ImageViews are held like the other fields; nothing in this class sets their
     * images, alpha or visibility.
     */
    @NonNull
    public final ImageView overlayLight;

    @NonNull
    public final ImageView overlayTexture;

    @NonNull
    public final ImageView overlayWeather;

    /**
     * This class does not set the range or starting progress of this or any other SeekBar field.
     * Those come from the layout's attributes or from code that uses the binding.
     */
    @NonNull
    public final SeekBar seekbarAdjust1;

    @NonNull
    public final SeekBar seekbarBlend;

    @NonNull
    public final SeekBar seekbarBorder;

    @NonNull
    public final SeekBar seekbarBrightness;

    @NonNull
    public final SeekBar seekbarHue;

    @NonNull
    public final SeekBar seekbarSaturation;

    /**
     * The two TextViews at the end are bound like the rest; their text is whatever the layout
     * gives until other code changes it.
     */
    @NonNull
    public final TextView txtResize;

    @NonNull
    public final TextView txtRotate;

    /**
     * Private so that only bind can build an instance. The parameters are in the same order as
     * bind's call. Many of them share a type, so swapping two of the same type would still compile
     * but would wire a field to the wrong view.
     */
    private ActivityPicsEditBinding(@NonNull RelativeLayout rootView, @NonNull TextView adjustCancel,
            @NonNull TextView adjustConfirm, @NonNull ImageView borderBack, @NonNull ImageView borderBlur,
            @NonNull LinearLayout borderLayout, @NonNull ImageView cropCancel, @NonNull ImageView cropConfirm,
            @NonNull CropImageView cropImageView, @NonNull LinearLayout cropRotateLeft,
            @NonNull LinearLayout cropRotateRight, @NonNull ImageView effectBack, @NonNull TextView effectCancel,
            @NonNull TextView effectConfirm, @NonNull ImageView effectGallery, @NonNull TextView filterCancel,
            @NonNull TextView filterConfirm, @NonNull RecyclerView filterNames, @NonNull LinearLayout flipHorizontal,
            @NonNull LinearLayout flipVertical, @NonNull FrameLayout frameLayout, @NonNull TextView hslCancel,
            @NonNull TextView hslConfirm, @NonNull RelativeLayout imageFrame, @NonNull ImageView imgMain,
            @NonNull ImageView imgReset, @NonNull ImageView imgSave, @NonNull TextView layersCancel,
            @NonNull TextView layersConfirm, @NonNull RecyclerView listAdjust, @NonNull RecyclerView listBlend,
            @NonNull RecyclerView listBlendType, @NonNull RecyclerView listBorder,
            @NonNull RecyclerView listFilterstype, @NonNull RecyclerView listOptions,
            @NonNull RecyclerView listResize, @NonNull LinearLayout llAdjust, @NonNull LinearLayout llBlend,
            @NonNull LinearLayout llBlendType, @NonNull LinearLayout llCrop, @NonNull LinearLayout llEffect,
            @NonNull LinearLayout llEffectType, @NonNull LinearLayout llFilter, @NonNull LinearLayout llHsl,
            @NonNull LinearLayout llLayers, @NonNull LinearLayout llLight, @NonNull LinearLayout llResize,
            @NonNull LinearLayout llRoot, @NonNull LinearLayout llRotate, @NonNull LinearLayout llTexture,
            @NonNull LinearLayout llWeather, @NonNull ImageView overlayLight, @NonNull ImageView overlayTexture,
            @NonNull ImageView overlayWeather, @NonNull SeekBar seekbarAdjust1, @NonNull SeekBar seekbarBlend,
            @NonNull SeekBar seekbarBorder, @NonNull SeekBar seekbarBrightness, @NonNull SeekBar seekbarHue,
            @NonNull SeekBar seekbarSaturation, @NonNull TextView txtResize, @NonNull TextView txtRotate) {
        // Plain assignments with no checks of their own. Non-null values are guaranteed by bind,
        // the only caller.
        this.rootView = rootView;
        this.adjustCancel = adjustCancel;
        this.adjustConfirm = adjustConfirm;
        this.borderBack = borderBack;
        this.borderBlur = borderBlur;
        this.borderLayout = borderLayout;
        this.cropCancel = cropCancel;
        this.cropConfirm = cropConfirm;
        this.cropImageView = cropImageView;
        this.cropRotateLeft = cropRotateLeft;
        this.cropRotateRight = cropRotateRight;
        this.effectBack = effectBack;
        this.effectCancel = effectCancel;
        this.effectConfirm = effectConfirm;
        this.effectGallery = effectGallery;
        this.filterCancel = filterCancel;
        this.filterConfirm = filterConfirm;
        this.filterNames = filterNames;
        this.flipHorizontal = flipHorizontal;
        this.flipVertical = flipVertical;
        this.frameLayout = frameLayout;
        this.hslCancel = hslCancel;
        this.hslConfirm = hslConfirm;
        this.imageFrame = imageFrame;
        this.imgMain = imgMain;
        this.imgReset = imgReset;
        this.imgSave = imgSave;
        this.layersCancel = layersCancel;
        this.layersConfirm = layersConfirm;
        this.listAdjust = listAdjust;
        this.listBlend = listBlend;
        this.listBlendType = listBlendType;
        this.listBorder = listBorder;
        this.listFilterstype = listFilterstype;
        this.listOptions = listOptions;
        this.listResize = listResize;
        this.llAdjust = llAdjust;
        this.llBlend = llBlend;
        this.llBlendType = llBlendType;
        this.llCrop = llCrop;
        this.llEffect = llEffect;
        this.llEffectType = llEffectType;
        this.llFilter = llFilter;
        this.llHsl = llHsl;
        this.llLayers = llLayers;
        this.llLight = llLight;
        this.llResize = llResize;
        this.llRoot = llRoot;
        this.llRotate = llRotate;
        this.llTexture = llTexture;
        this.llWeather = llWeather;
        this.overlayLight = overlayLight;
        this.overlayTexture = overlayTexture;
        this.overlayWeather = overlayWeather;
        this.seekbarAdjust1 = seekbarAdjust1;
        this.seekbarBlend = seekbarBlend;
        this.seekbarBorder = seekbarBorder;
        this.seekbarBrightness = seekbarBrightness;
        this.seekbarHue = seekbarHue;
        this.seekbarSaturation = seekbarSaturation;
        this.txtResize = txtResize;
        this.txtRotate = txtRotate;
    }

    /**
     * Required by ViewBinding; callers use it to get the single top-level view of the bound tree.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the stored root without searching, so repeated calls give the same object.
        return rootView;
    }

    /**
     * Convenience form for when no parent container is known yet.
     */
    @NonNull
    public static ActivityPicsEditBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has no container to resolve the root's layout_
        // attributes against, so those attributes are not turned into layout parameters. Passing
        // false keeps the three-argument form from ever calling addView on the null parent.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; passing true with a null parent fails
     * at the addView call.
     */
    @NonNull
    public static ActivityPicsEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attach set to false, even when the caller wants attaching, because
        // LayoutInflater returns the parent rather than the inflated view when asked to attach,
        // and bind needs the layout's own root. Passing parent still lets the inflater create
        // matching layout parameters for that root.
        View root = inflater.inflate(R.layout.activity_pics_edit, parent, false);
        // Attaching is done by hand after inflating. This gives the same tree as letting the
        // inflater attach, while keeping root pointed at the inflated top view.
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing view surfaces here as the NullPointerException thrown by bind, so inflate
        // never returns a partial binding.
        return bind(root);
    }

    /**
     * Works on any view whose descendants carry the expected IDs, not only on a tree just inflated
     * here. rootView must be a RelativeLayout, but the cast at the end checks that only after
     * every lookup has succeeded. A tree missing a view therefore fails with the missing ID before
     * the root's type is ever checked.
     */
    @NonNull
    public static ActivityPicsEditBinding bind(@NonNull View rootView) {
        // Every view is required; the first one not found leaves the block with its ID in "id".
        int id;
        // A labeled block, not a loop. Each break jumps past the return to the error code after
        // the block, so the return runs only when no lookup failed.
        missingId: {
            // The ID is stored in id before each lookup, not after, so that after a break it still
            // names the view that was not found. For example, if adjust_cancel is found but
            // adjust_confirm is not, id holds R.id.adjust_confirm when control reaches the
            // message.
            id = R.id.adjust_cancel;
            // The lookup searches the views beneath rootView and yields null when no view with
            // this ID is present there.
            TextView adjustCancel = ViewBindings.findChildViewById(rootView, id);
            if (adjustCancel == null) {
                break missingId;
            }

            // Lookups run in the same order as the fields. When several views are missing, only
            // the first in this order is reported, and adding it back may expose the next missing
            // one on the following run.
            id = R.id.adjust_confirm;
            TextView adjustConfirm = ViewBindings.findChildViewById(rootView, id);
            if (adjustConfirm == null) {
                break missingId;
            }

            id = R.id.border_back;
            ImageView borderBack = ViewBindings.findChildViewById(rootView, id);
            if (borderBack == null) {
                break missingId;
            }

            id = R.id.border_blur;
            ImageView borderBlur = ViewBindings.findChildViewById(rootView, id);
            if (borderBlur == null) {
                break missingId;
            }

            id = R.id.border_layout;
            LinearLayout borderLayout = ViewBindings.findChildViewById(rootView, id);
            if (borderLayout == null) {
                break missingId;
            }

            id = R.id.crop_cancel;
            ImageView cropCancel = ViewBindings.findChildViewById(rootView, id);
            if (cropCancel == null) {
                break missingId;
            }

            id = R.id.crop_confirm;
            ImageView cropConfirm = ViewBindings.findChildViewById(rootView, id);
            if (cropConfirm == null) {
                break missingId;
            }

            id = R.id.cropImageView;
            // This assignment is where the generic result is cast to CropImageView, so a type
            // mismatch is raised here, before the null check below.
            CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
            if (cropImageView == null) {
                break missingId;
            }

            id = R.id.crop_rotate_left;
            LinearLayout cropRotateLeft = ViewBindings.findChildViewById(rootView, id);
            if (cropRotateLeft == null) {
                break missingId;
            }

            id = R.id.crop_rotate_right;
            LinearLayout cropRotateRight = ViewBindings.findChildViewById(rootView, id);
            if (cropRotateRight == null) {
                break missingId;
            }

            id = R.id.effect_back;
            ImageView effectBack = ViewBindings.findChildViewById(rootView, id);
            if (effectBack == null) {
                break missingId;
            }

            id = R.id.effect_cancel;
            TextView effectCancel = ViewBindings.findChildViewById(rootView, id);
            if (effectCancel == null) {
                break missingId;
            }

            id = R.id.effect_confirm;
            TextView effectConfirm = ViewBindings.findChildViewById(rootView, id);
            if (effectConfirm == null) {
                break missingId;
            }

            id = R.id.effect_gallery;
            ImageView effectGallery = ViewBindings.findChildViewById(rootView, id);
            if (effectGallery == null) {
                break missingId;
            }

            id = R.id.filter_cancel;
            TextView filterCancel = ViewBindings.findChildViewById(rootView, id);
            if (filterCancel == null) {
                break missingId;
            }

            id = R.id.filter_confirm;
            TextView filterConfirm = ViewBindings.findChildViewById(rootView, id);
            if (filterConfirm == null) {
                break missingId;
            }

            id = R.id.filter_names;
            // If the tree holds more than one view with the same ID, the lookup returns whichever
            // match the search reaches first, so only that one is bound.
            RecyclerView filterNames = ViewBindings.findChildViewById(rootView, id);
            if (filterNames == null) {
                break missingId;
            }

            id = R.id.flip_horizontal;
            LinearLayout flipHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (flipHorizontal == null) {
                break missingId;
            }

            id = R.id.flip_vertical;
            LinearLayout flipVertical = ViewBindings.findChildViewById(rootView, id);
            if (flipVertical == null) {
                break missingId;
            }

            id = R.id.frame_layout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.hsl_cancel;
            TextView hslCancel = ViewBindings.findChildViewById(rootView, id);
            if (hslCancel == null) {
                break missingId;
            }

            id = R.id.hsl_confirm;
            TextView hslConfirm = ViewBindings.findChildViewById(rootView, id);
            if (hslConfirm == null) {
                break missingId;
            }

            id = R.id.image_frame;
            RelativeLayout imageFrame = ViewBindings.findChildViewById(rootView, id);
            if (imageFrame == null) {
                break missingId;
            }

            id = R.id.img_main;
            ImageView imgMain = ViewBindings.findChildViewById(rootView, id);
            if (imgMain == null) {
                break missingId;
            }

            id = R.id.img_reset;
            ImageView imgReset = ViewBindings.findChildViewById(rootView, id);
            if (imgReset == null) {
                break missingId;
            }

            id = R.id.img_save;
            ImageView imgSave = ViewBindings.findChildViewById(rootView, id);
            if (imgSave == null) {
                break missingId;
            }

            id = R.id.layers_cancel;
            TextView layersCancel = ViewBindings.findChildViewById(rootView, id);
            if (layersCancel == null) {
                break missingId;
            }

            id = R.id.layers_confirm;
            TextView layersConfirm = ViewBindings.findChildViewById(rootView, id);
            if (layersConfirm == null) {
                break missingId;
            }

            id = R.id.list_adjust;
            RecyclerView listAdjust = ViewBindings.findChildViewById(rootView, id);
            if (listAdjust == null) {
                break missingId;
            }

            id = R.id.list_blend;
            RecyclerView listBlend = ViewBindings.findChildViewById(rootView, id);
            if (listBlend == null) {
                break missingId;
            }

            id = R.id.list_blend_type;
            RecyclerView listBlendType = ViewBindings.findChildViewById(rootView, id);
            if (listBlendType == null) {
                break missingId;
            }

            id = R.id.list_border;
            RecyclerView listBorder = ViewBindings.findChildViewById(rootView, id);
            if (listBorder == null) {
                break missingId;
            }

            id = R.id.list_filterstype;
            RecyclerView listFilterstype = ViewBindings.findChildViewById(rootView, id);
            if (listFilterstype == null) {
                break missingId;
            }

            id = R.id.list_options;
            RecyclerView listOptions = ViewBindings.findChildViewById(rootView, id);
            if (listOptions == null) {
                break missingId;
            }

            id = R.id.list_resize;
            RecyclerView listResize = ViewBindings.findChildViewById(rootView, id);
            if (listResize == null) {
                break missingId;
            }

            id = R.id.ll_adjust;
            // A view declared in the layout as a subclass of LinearLayout would still pass this
            // assignment's cast, since the field's type only sets a lower bound.
            LinearLayout llAdjust = ViewBindings.findChildViewById(rootView, id);
            if (llAdjust == null) {
                break missingId;
            }

            id = R.id.ll_blend;
            LinearLayout llBlend = ViewBindings.findChildViewById(rootView, id);
            if (llBlend == null) {
                break missingId;
            }

            id = R.id.ll_blend_type;
            LinearLayout llBlendType = ViewBindings.findChildViewById(rootView, id);
            if (llBlendType == null) {
                break missingId;
            }

            id = R.id.ll_crop;
            LinearLayout llCrop = ViewBindings.findChildViewById(rootView, id);
            if (llCrop == null) {
                break missingId;
            }

            id = R.id.ll_effect;
            LinearLayout llEffect = ViewBindings.findChildViewById(rootView, id);
            if (llEffect == null) {
                break missingId;
            }

            id = R.id.ll_effect_type;
            LinearLayout llEffectType = ViewBindings.findChildViewById(rootView, id);
            if (llEffectType == null) {
                break missingId;
            }

            id = R.id.ll_filter;
            LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
            if (llFilter == null) {
                break missingId;
            }

            id = R.id.ll_hsl;
            LinearLayout llHsl = ViewBindings.findChildViewById(rootView, id);
            if (llHsl == null) {
                break missingId;
            }

            id = R.id.ll_layers;
            LinearLayout llLayers = ViewBindings.findChildViewById(rootView, id);
            if (llLayers == null) {
                break missingId;
            }

            id = R.id.ll_light;
            LinearLayout llLight = ViewBindings.findChildViewById(rootView, id);
            if (llLight == null) {
                break missingId;
            }

            id = R.id.ll_resize;
            LinearLayout llResize = ViewBindings.findChildViewById(rootView, id);
            if (llResize == null) {
                break missingId;
            }

            id = R.id.ll_root;
            // This finds the view with ID ll_root beneath the root. It is never the root itself,
            // which bind takes as its argument instead.
            LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
            if (llRoot == null) {
                break missingId;
            }

            id = R.id.ll_rotate;
            LinearLayout llRotate = ViewBindings.findChildViewById(rootView, id);
            if (llRotate == null) {
                break missingId;
            }

            id = R.id.ll_texture;
            LinearLayout llTexture = ViewBindings.findChildViewById(rootView, id);
            if (llTexture == null) {
                break missingId;
            }

            id = R.id.ll_weather;
            LinearLayout llWeather = ViewBindings.findChildViewById(rootView, id);
            if (llWeather == null) {
                break missingId;
            }

            id = R.id.overlay_light;
            ImageView overlayLight = ViewBindings.findChildViewById(rootView, id);
            if (overlayLight == null) {
                break missingId;
            }

            id = R.id.overlay_texture;
            ImageView overlayTexture = ViewBindings.findChildViewById(rootView, id);
            if (overlayTexture == null) {
                break missingId;
            }

            id = R.id.overlay_weather;
            ImageView overlayWeather = ViewBindings.findChildViewById(rootView, id);
            if (overlayWeather == null) {
                break missingId;
            }

            id = R.id.seekbar_adjust1;
            SeekBar seekbarAdjust1 = ViewBindings.findChildViewById(rootView, id);
            if (seekbarAdjust1 == null) {
                break missingId;
            }

            id = R.id.seekbar_blend;
            SeekBar seekbarBlend = ViewBindings.findChildViewById(rootView, id);
            if (seekbarBlend == null) {
                break missingId;
            }

            id = R.id.seekbar_border;
            SeekBar seekbarBorder = ViewBindings.findChildViewById(rootView, id);
            if (seekbarBorder == null) {
                break missingId;
            }

            id = R.id.seekbar_brightness;
            SeekBar seekbarBrightness = ViewBindings.findChildViewById(rootView, id);
            if (seekbarBrightness == null) {
                break missingId;
            }

            id = R.id.seekbar_hue;
            SeekBar seekbarHue = ViewBindings.findChildViewById(rootView, id);
            if (seekbarHue == null) {
                break missingId;
            }

            id = R.id.seekbar_saturation;
            SeekBar seekbarSaturation = ViewBindings.findChildViewById(rootView, id);
            if (seekbarSaturation == null) {
                break missingId;
            }

            id = R.id.txt_resize;
            TextView txtResize = ViewBindings.findChildViewById(rootView, id);
            if (txtResize == null) {
                break missingId;
            }

            id = R.id.txt_rotate;
            // The last of the 61 lookups. Reaching the line after this check means every local
            // view variable is non-null.
            TextView txtRotate = ViewBindings.findChildViewById(rootView, id);
            if (txtRotate == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a RelativeLayout. The
            // arguments follow the constructor's parameters one for one, so adding a view means
            // changing this call, the constructor and the fields together.
            return new ActivityPicsEditBinding((RelativeLayout) rootView, adjustCancel, adjustConfirm, borderBack,
                    borderBlur, borderLayout, cropCancel, cropConfirm, cropImageView, cropRotateLeft, cropRotateRight,
                    effectBack, effectCancel, effectConfirm, effectGallery, filterCancel, filterConfirm, filterNames,
                    flipHorizontal, flipVertical, frameLayout, hslCancel, hslConfirm, imageFrame, imgMain, imgReset,
                    imgSave, layersCancel, layersConfirm, listAdjust, listBlend, listBlendType, listBorder,
                    listFilterstype, listOptions, listResize, llAdjust, llBlend, llBlendType, llCrop, llEffect,
                    llEffectType, llFilter, llHsl, llLayers, llLight, llResize, llRoot, llRotate, llTexture,
                    llWeather, overlayLight, overlayTexture, overlayWeather, seekbarAdjust1, seekbarBlend, seekbarBorder,
                    seekbarBrightness, seekbarHue, seekbarSaturation, txtResize, txtRotate);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its
        // package:type/entry name so the message is readable; for example, a missing img_save
        // gives a name ending in id/img_save.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means no caller can hold a binding with an absent
        // view. The exception also passes out through both inflate methods unchanged.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
