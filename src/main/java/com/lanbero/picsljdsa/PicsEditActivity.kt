/*
 * Edits one picture opened from the image_uri extra. The picture is decoded and fitted to the
 * screen, then the user can crop it, filter it, blend or overlay it, adjust it, tune its HSL and
 * add sticker and text layers. original_bitmap is the base every tool renders from into img_main.
 * A panel's confirm copies img_main's bitmap back into it, cancel shows it again, and image_bitmap
 * keeps the first picture for reset. Overlays and stickers are separate views above img_main and
 * join the picture only when save captures ll_root.
 */
package com.lanbero.picsljdsa

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.isseiaoki.simplecropview.CropImageView
import com.lanbero.picsljdsa.databinding.ActivityPicsEditBinding
import com.lanbero.picsljdsa.databinding.ItemAdjustBinding
import com.lanbero.picsljdsa.databinding.ItemBlendBinding
import com.lanbero.picsljdsa.databinding.ItemBlendTypeBinding
import com.lanbero.picsljdsa.databinding.ItemFilterBinding
import com.lanbero.picsljdsa.databinding.StickerdialogLayoutBinding
import com.lanbero.picsljdsa.picEditor.adapter.ResizeAdapter
import com.lanbero.picsljdsa.picEditor.adapter.StickerAdapter
import com.lanbero.picsljdsa.picEditor.adapters.ColorAdapter
import com.lanbero.picsljdsa.picEditor.adapters.FilterNameAdapter
import com.lanbero.picsljdsa.picEditor.adapters.FontAdapter
import com.lanbero.picsljdsa.picEditor.adapters.StickerTabAdapter
import com.lanbero.picsljdsa.picEditor.model.FilterType
import com.lanbero.picsljdsa.picEditor.stickerview.StickerImageView
import com.lanbero.picsljdsa.picEditor.stickerview.StickerView
import com.lanbero.picsljdsa.picEditor.utils.AndroidUtils
import com.lanbero.picsljdsa.tips.ActionDialog
import com.lanbero.picsljdsa.tips.TipsDialog
import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.filter.GPUImageAlphaBlendFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBulgeDistortionFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorDodgeBlendFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDarkenBlendFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDifferenceBlendFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDivideBlendFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExclusionBlendFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHardLightBlendFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHazeFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLightenBlendFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLinearBurnBlendFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMultiplyBlendFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageNormalBlendFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageOverlayBlendFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageScreenBlendFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVibranceFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter
import kotlinx.coroutines.launch
import java.io.FileNotFoundException
import java.io.InputStream
import kotlin.jvm.internal.Ref

/**
 * Photo editor: crop, filter presets, blend and overlay effects, adjustments, HSL, and sticker and
 * text layers over the picked image; saves a snapshot of ll_root as a PNG.
 */
class PicsEditActivity : AppCompatActivity(), View.OnClickListener, ResizeAdapter.OnResizeClickListener {
    /**
     * Companion state is shared by every instance and outlives a finished activity. The adjust
     * seekbar reads adjust_position to choose which filter_adjust entry to render.
     */
    companion object {
        var red = 0f
        var green = 0f
        var blue = 0f
        var saturation = 0f
        var adjust_position = 0
        var selectedPosition = 0
        /**
         * Set from the gallery pick and then replaced by the fitted texture in creaate_bmp.
         * Reading it before any pick throws UninitializedPropertyAccessException.
         */
        lateinit var blend_bitmap: Bitmap
    }

    /**
     * Applies red, green and blue multipliers to the bitmap off the main thread and shows the
     * result in the image view.
     */
    class Async_Filter(private val bitmap: Bitmap?, private val imageView: ImageView) : AsyncTask<Float, Void?, Bitmap?>() {
        /**
         * params must hold at least three non-null floats, the red, green and blue scales, or the
         * !! calls throw. setScale multiplies each channel and keeps alpha: 1, 1, 1 copies the
         * picture, and 0.5 for red halves the red channel.
         */
        override fun doInBackground(vararg params: Float?): Bitmap? {
            // With no source bitmap the result is null, and onPostExecute leaves the view as it
            // was.
            val source = bitmap ?: return null
            val result = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
            val paint = Paint().apply {
                colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setScale(params[0]!!, params[1]!!, params[2]!!, 1f) })
            }
            Canvas(result).drawBitmap(source, 0f, 0f, paint)
            return result
        }

        override fun onPostExecute(result: Bitmap?) {
            result?.let { imageView.setImageBitmap(it) }
        }
    }

    /** An overlay effect and its picture. */
    class Effect(val icon: Int)

    /**
     * Inflated on first access, which setContentView in onCreate forces before any view is used.
     */
    val binding: ActivityPicsEditBinding by lazy { ActivityPicsEditBinding.inflate(layoutInflater) }

    /**
     * The base picture. Filters, adjustments and blends render from it, crop and confirm replace
     * it, and cancel shows it again.
     */
    var original_bitmap: Bitmap? = null
    /**
     * Assigned in onCreate to the first resized picture, so HSL renders start from that picture
     * rather than from later confirmed edits.
     */
    var hsl_bitmap: Bitmap? = null
    /**
     * The fitted opening picture, which reset restores.
     */
    lateinit var image_bitmap: Bitmap
    /**
     * The tool highlighted in OptionAdapter; it starts on the second tool.
     */
    var selectedIndex = 1
    var isFromGallery: Boolean? = false
    var bledImage_position = 0
    var blendfilter_position = 0
    var filterAdjuster: GPUImageFilterTools.FilterAdjuster? = null
    internal var D_width = 0
    internal var D_height = 0
    var PICK_IMAGE = 111
    private var tipDialog: TipsDialog? = null
    private var actionDialog: ActionDialog? = null

    /** blendfilter_position indexes into this array, so it must stay within 0..12. */
    var filters_blend = arrayOf<Class<out GPUImageTwoInputFilter?>?>(
        GPUImageAlphaBlendFilter::class.java,
        GPUImageNormalBlendFilter::class.java,
        GPUImageLightenBlendFilter::class.java,
        GPUImageScreenBlendFilter::class.java,
        GPUImageColorDodgeBlendFilter::class.java,
        GPUImageLinearBurnBlendFilter::class.java,
        GPUImageDarkenBlendFilter::class.java,
        GPUImageMultiplyBlendFilter::class.java,
        GPUImageOverlayBlendFilter::class.java,
        GPUImageHardLightBlendFilter::class.java,
        GPUImageExclusionBlendFilter::class.java,
        GPUImageDifferenceBlendFilter::class.java,
        GPUImageDivideBlendFilter::class.java
    )

    /** The adjustments of the adjust list, in its order. */
    val filter_adjust: List<GPUImageFilter> = listOf(
        GPUImageHighlightShadowFilter(), GPUImageContrastFilter(), GPUImageBulgeDistortionFilter(),
        GPUImageExposureFilter(), GPUImageHazeFilter(), GPUImagePixelationFilter(), GPUImageSaturationFilter(),
        GPUImageSharpenFilter(), GPUImageHueFilter(), GPUImageWhiteBalanceFilter(), GPUImageGammaFilter(),
        GPUImageVibranceFilter(), GPUImageVignetteFilter()
    )

    /**
     * Registered in a field initializer, so registration happens before the activity starts. A
     * grant runs save again; a denial only closes the tip dialog.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            tipDialog?.dismiss()
            if (isGranted) {
                save()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The picture is fitted to the screen width and to the height left under the controls. On
        // a 1080x2400 screen at density 3, D_height is 2400 - 450 = 1950.
        val display: DisplayMetrics = resources.displayMetrics
        D_width = display.widthPixels
        // Leaves 150dp of height for the controls.
        D_height = (display.heightPixels - display.density * 150).toInt()

        // If the URI cannot be opened, stream stays null, and decoding a null stream gives a null
        // bitmap that ends the screen below.
        var stream: InputStream? = null
        try {
            stream = contentResolver.openInputStream(Uri.parse(intent.getStringExtra("image_uri")))
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        // On a decode failure a toast is shown and the activity finishes. The return leaves
        // onCreate before any list or listener is set up.
        val picture = stream.use { BitmapFactory.decodeStream(it) } ?: run {
            Toast.makeText(this, "图片无法打开", Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        // Scales the decoded picture to fit D_width by D_height, so every later render works at
        // screen size.
        original_bitmap = AndroidUtils.resizeImageToNewSize(picture, D_width, D_height)
        // image_bitmap, hsl_bitmap and original_bitmap start as the same bitmap object; later
        // edits replace only original_bitmap's reference.
        image_bitmap = original_bitmap!!
        hsl_bitmap = original_bitmap
        binding.imgMain.setImageBitmap(original_bitmap)
        binding.cropImageView.setImageBitmap(original_bitmap)

        binding.listOptions.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.listOptions.adapter = OptionAdapter()
        binding.listResize.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.listResize.adapter = ResizeAdapter(this, this)

        // filter: categories above, the presets of the chosen category below
        val filterDetailAdapter = Ref.ObjectRef<FilterDetailAdapter?>()
        val filterNameAdapter = Ref.ObjectRef<FilterNameAdapter?>()
        filterNameAdapter.element = FilterNameAdapter(this, FilterNameItemClickListener(filterDetailAdapter, this, filterNameAdapter))
        binding.filterNames.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.filterNames.adapter = filterNameAdapter.element
        // The detail list starts with the AndroidUtils.filter_ins presets until a category is
        // picked.
        filterDetailAdapter.element = FilterDetailAdapter(AndroidUtils.filter_ins)
        binding.listFilterstype.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.listFilterstype.adapter = filterDetailAdapter.element

        // effects: blend textures and modes, or light, texture and weather overlays
        binding.listBlend.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.listBlendType.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.listBlendType.adapter = BlendTypeAdapter()
        // Blend passes no overlay, so showEffects shows the blend-mode list and the gallery
        // button. Light, texture and weather each pass their own overlay view, whose strength the
        // seekbar controls.
        binding.llBlend.setOnClickListener { showEffects(BlendAdapter(), null) }
        binding.llLight.setOnClickListener { showEffects(LightAdapter(R.array.effect_light, binding.overlayLight), binding.overlayLight) }
        binding.llTexture.setOnClickListener { showEffects(LightAdapter(R.array.effect_texture, binding.overlayTexture), binding.overlayTexture) }
        binding.llWeather.setOnClickListener { showEffects(LightAdapter(R.array.effect_weather, binding.overlayWeather), binding.overlayWeather) }
        binding.seekbarBlend.setOnSeekBarChangeListener(object : SeekBarChange() {
            // Sets the alpha of the overlay shown by the current LightAdapter. When BlendAdapter
            // is showing, the as? cast gives null and nothing changes.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                (binding.listBlend.adapter as? LightAdapter)?.img_overlay?.imageAlpha = progress
            }
        })

        binding.listAdjust.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.listAdjust.adapter = AdjustAdapter()
        binding.seekbarAdjust1.setOnSeekBarChangeListener(object : SeekBarChange() {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags render, so progress set from code triggers no render. Each step
                // renders synchronously on the main thread from original_bitmap.
                if (fromUser) {
                    filterAdjuster?.adjust(progress)
                    filter_apply(adjust_position)
                }
            }
        })
        // One listener serves all three seekbars and reads all three progress values, so any
        // change renders with the full triple. It does not check fromUser, so progress set from
        // code renders too.
        val hsl = object : SeekBarChange() {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                groupfilter(binding.seekbarHue.progress, binding.seekbarSaturation.progress, binding.seekbarBrightness.progress)
            }
        }
        binding.seekbarHue.setOnSeekBarChangeListener(hsl)
        binding.seekbarSaturation.setOnSeekBarChangeListener(hsl)
        binding.seekbarBrightness.setOnSeekBarChangeListener(hsl)

        findViewById<View>(R.id.layer_sticker).setOnClickListener { showStickerDialog() }
        findViewById<View>(R.id.layer_text).setOnClickListener { showTextDialog() }

        // Every listed button is handled by onClick, keyed on its view id.
        for (view in listOf(
            binding.cropCancel, binding.cropConfirm, binding.txtResize, binding.txtRotate, binding.cropRotateLeft,
            binding.cropRotateRight, binding.flipHorizontal, binding.flipVertical, binding.imgSave, binding.imgReset,
            binding.filterCancel, binding.filterConfirm, binding.effectCancel, binding.effectConfirm, binding.effectBack,
            binding.effectGallery, binding.adjustCancel, binding.adjustConfirm, binding.hslCancel, binding.hslConfirm,
            binding.layersCancel, binding.layersConfirm
        )) view.setOnClickListener(this)

        // Any touch-down on the frame hides the sticker controls.
        binding.frameLayout.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) hideStickers()
            // Returning true consumes each touch on the frame itself.
            true
        }
    }

    /**
     * Only StickerView children change; the picture and overlay views are skipped.
     */
    private fun hideStickers() {
        for (i in 0 until binding.frameLayout.childCount) {
            (binding.frameLayout.getChildAt(i) as? StickerView)?.setControlItemsHidden(true)
        }
    }

    /**
     * A null overlay means blend mode, which shows the mode list and gallery button and hides the
     * seekbar. An overlay adapter shows the seekbar instead, and the effect-type chooser is hidden
     * either way.
     */
    private fun showEffects(adapter: RecyclerView.Adapter<*>, overlay: ImageView?) {
        binding.llEffectType.visibility = View.GONE
        binding.listBlend.visibility = View.VISIBLE
        binding.listBlend.adapter = adapter
        binding.llBlendType.visibility = if (overlay == null) View.VISIBLE else View.GONE
        binding.effectGallery.visibility = if (overlay == null) View.VISIBLE else View.GONE
        binding.seekbarBlend.visibility = if (overlay == null) View.GONE else View.VISIBLE
    }

    /** Hides the panels, leaving the picture and the options. */
    private fun closePanels() {
        // Only the top-level tool panels close; the resize and rotate sub-panels inside crop keep
        // their visibility.
        for (panel in listOf(binding.llCrop, binding.llFilter, binding.llEffect, binding.llAdjust, binding.llHsl, binding.llLayers)) {
            panel.visibility = View.GONE
        }
    }

    /** Confirming makes what img_main shows the new base picture. */
    private fun confirm() {
        // img_main is only ever set through setImageBitmap here, so its drawable is a
        // BitmapDrawable. Overlays and stickers are other views and are not merged into the new
        // base.
        original_bitmap = (binding.imgMain.drawable as BitmapDrawable).bitmap
        closePanels()
    }

    private fun cancel() {
        // Drops the unconfirmed render by showing the last confirmed base picture.
        binding.imgMain.setImageBitmap(original_bitmap)
        closePanels()
    }

    /**
     * Builds the mode by reflection through its no-argument constructor and gives it the texture
     * as second input. If that fails, a plain GPUImageFilter is returned, which renders the
     * picture unchanged.
     */
    fun createBlendFilter(filterClass: Class<out GPUImageTwoInputFilter?>, image: Bitmap): GPUImageFilter {
        try {
            val filterIns: GPUImageTwoInputFilter = filterClass.newInstance()
            filterIns.setBitmap(image)
            return filterIns
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return GPUImageFilter()
    }

    /** Applies the adjustment at this position of filter_adjust to the base picture. */
    fun filter_apply(position: Int) {
        // Builds a new GPUImage each call and renders synchronously. position must be within
        // filter_adjust's 0..12.
        val gpuImage = GPUImage(this)
        gpuImage.setImage(original_bitmap)
        gpuImage.setFilter(filter_adjust[position])
        binding.imgMain.setImageBitmap(gpuImage.bitmapWithFilterApplied)
    }

    /** Hue in degrees (0..360), saturation and brightness with 50 as unchanged (0..100). */
    fun groupfilter(hue: Int, saturation: Int, brightness: Int) {
        val gpuImage = GPUImage(this)
        gpuImage.setImage(hsl_bitmap)
        // Saturation 50 gives 1.0 and 100 gives 2.0. Brightness 50 gives 0, 100 gives 0.5 and 0
        // gives -0.5.
        gpuImage.setFilter(GPUImageFilterGroup(listOf(
            GPUImageHueFilter(hue.toFloat()),
            GPUImageSaturationFilter(saturation / 50f),
            GPUImageBrightnessFilter((brightness - 50) / 100f)
        )))
        binding.imgMain.setImageBitmap(gpuImage.bitmapWithFilterApplied)
    }

    override fun onResizeClick(position: Int) {
        // Applies the ratio at this position of the resize list to the crop frame.
        ResizeAdapter.applyRatio(binding.cropImageView, position)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.crop_cancel -> binding.llCrop.visibility = View.GONE
            R.id.crop_confirm -> {
                // The cropped bitmap carries any rotation and flips made in the crop view, and
                // becomes the new base at once.
                original_bitmap = binding.cropImageView.croppedBitmap
                binding.imgMain.setImageBitmap(original_bitmap)
                binding.llCrop.visibility = View.GONE
            }
            R.id.txt_resize -> {
                binding.llRotate.visibility = View.GONE
                binding.llResize.visibility = View.VISIBLE
            }
            R.id.txt_rotate -> {
                binding.llResize.visibility = View.GONE
                binding.llRotate.visibility = View.VISIBLE
            }
            R.id.crop_rotate_left -> binding.cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D)
            R.id.crop_rotate_right -> binding.cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D)
            // Flips act on the crop view's current image, so they stack with rotations. They reach
            // the base picture only through crop confirm.
            R.id.flip_horizontal -> binding.cropImageView.setImageBitmap(AndroidUtils.flip(binding.cropImageView.imageBitmap, 0))
            R.id.flip_vertical -> binding.cropImageView.setImageBitmap(AndroidUtils.flip(binding.cropImageView.imageBitmap, 1))
            // Undoes showEffects, returning to the effect-type chooser with every list and control
            // hidden.
            R.id.effect_back -> {
                binding.llEffectType.visibility = View.VISIBLE
                binding.listBlend.visibility = View.GONE
                binding.llBlendType.visibility = View.GONE
                binding.effectGallery.visibility = View.GONE
                binding.seekbarBlend.visibility = View.GONE
            }
            R.id.effect_gallery -> {
                val pick = Intent()
                pick.type = "image/*"
                pick.action = Intent.ACTION_PICK
                // The pick returns through onActivityResult under PICK_IMAGE.
                startActivityForResult(Intent.createChooser(pick, "Select Picture"), PICK_IMAGE)
            }
            // Also hides all three overlays, so a cancelled effect removes any overlay shown.
            R.id.effect_cancel -> {
                binding.overlayLight.visibility = View.GONE
                binding.overlayTexture.visibility = View.GONE
                binding.overlayWeather.visibility = View.GONE
                cancel()
            }
            // These tools render only into img_main, so restoring the base picture undoes them.
            R.id.filter_cancel, R.id.adjust_cancel, R.id.hsl_cancel -> cancel()
            // Each of these keeps whatever img_main now shows as the new base.
            R.id.filter_confirm, R.id.effect_confirm, R.id.adjust_confirm, R.id.hsl_confirm -> confirm()
            // Stickers are views, not part of the bitmap, so both buttons only close the panel and
            // keep the layers.
            R.id.layers_cancel, R.id.layers_confirm -> closePanels()
            R.id.img_save -> save()
            // A confirmed reset removes stickers, hides overlays, restores the opening picture and
            // then finishes, so nothing is saved.
            R.id.img_reset -> AlertDialog.Builder(this)
                .setMessage("确定退出编辑吗? 退出后您的图片将不会被保存")
                .setPositiveButton("确定") { dialog, _ ->
                    for (i in binding.frameLayout.childCount - 1 downTo 0) {
                        // Walking the children from the last index down keeps the lower indexes
                        // valid while views are removed.
                        if (binding.frameLayout.getChildAt(i) is StickerView) binding.frameLayout.removeViewAt(i)
                    }
                    binding.overlayLight.visibility = View.GONE
                    binding.overlayWeather.visibility = View.GONE
                    binding.overlayTexture.visibility = View.GONE
                    original_bitmap = image_bitmap
                    binding.imgMain.setImageBitmap(original_bitmap)
                    dialog.dismiss()
                    finish()
                }
                .setNegativeButton("取消", DialogDismissListener())
                .show()
        }
    }

    /**
     * The dialog, adapter and list are passed to the listeners in holders. This lets a sticker
     * pick close the shared dialog and a tab change reload the same list.
     */
    private fun showStickerDialog() {
        val dialog = Ref.ObjectRef<Dialog?>()
        dialog.element = Dialog(this)
        val layout = StickerdialogLayoutBinding.inflate(layoutInflater)
        val stickerAdapter = Ref.ObjectRef<StickerAdapter>()
        stickerAdapter.element = StickerAdapter(this, 0)
        stickerAdapter.element.setOnStickerClick(StickerSelectListener(this, dialog))
        val listSticker = Ref.ObjectRef<RecyclerView>()
        listSticker.element = layout.listSticker
        layout.listSticker.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        layout.listSticker.adapter = stickerAdapter.element
        layout.listStickerTab.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        layout.listStickerTab.adapter = StickerTabAdapter(this, StickerTabListenerImpl(stickerAdapter, this, listSticker, dialog))
        // The holder is filled before the dialog shows, so listeners never see it empty.
        dialog.element!!.setContentView(layout.root)
        dialog.element!!.show()
    }

    private fun showTextDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.textdialog_layout)
        val editText = dialog.findViewById<EditText>(R.id.dialogEditText)
        val listFont = dialog.findViewById<RecyclerView>(R.id.list_font)
        listFont.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        listFont.adapter = FontAdapter(this, FontClickListenerImpl(editText, this))
        val colorAdapter = ColorAdapter(this)
        colorAdapter.setOnColorClick(ColorClickListenerImpl(editText))
        val listColor = dialog.findViewById<RecyclerView>(R.id.list_color)
        listColor.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        listColor.adapter = colorAdapter
        dialog.findViewById<View>(R.id.btn_done).setOnClickListener {
            // Empty text only closes the dialog.
            if (editText.text.isNotEmpty()) {
                // The text becomes a sticker: drawn in its font and colour, moved and scaled like one.
                val paint = editText.paint
                // Reuses the EditText's own paint, so the chosen font and size carry over; only
                // its colour is set here.
                paint.color = editText.currentTextColor
                val text = editText.text.toString()
                // Bounds are measured around the baseline, so top is usually negative. Drawing at
                // 4 - left and 4 - top leaves a 4 px margin: bounds left 2, top -30, width 100,
                // height 40 give a 108x48 bitmap drawn at (2, 34).
                val bounds = android.graphics.Rect().also { paint.getTextBounds(text, 0, text.length, it) }
                val bitmap = Bitmap.createBitmap(bounds.width() + 8, bounds.height() + 8, Bitmap.Config.ARGB_8888)
                Canvas(bitmap).drawText(text, 4f - bounds.left, 4f - bounds.top, paint)
                val sticker = StickerImageView(this)
                sticker.setImageDrawable(BitmapDrawable(resources, bitmap))
                // The text is added as a StickerImageView, so it is moved, scaled and hidden like
                // any sticker.
                binding.frameLayout.addView(sticker)
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun save() {
        doSave()
    }

    private fun doSave() {
        // A request is made only when the write permission is missing and
        // FileUtil.isSdkHigherThan28() is false; otherwise the save goes ahead.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
            && !FileUtil.isSdkHigherThan28()
        ) {
            // When a rationale is due, only the action dialog shows and no request is made.
            // Otherwise the tip dialog stays up until the launcher callback dismisses it and runs
            // save again.
            if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showRationale("写入存储权限未授权，无法正常使用功能，请前往手机设置开启权限")
            } else {
                showTipDialog("写入存储权限使用说明", "Pics滤镜大师 想访问您的相册，用于帮助您保存编辑后的图片视频等多媒体内容")
                permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        } else {
            // Runs on the main thread through lifecycleScope. Sticker controls are hidden first so
            // they are left out of the capture of ll_root, which includes the overlays and
            // stickers.
            lifecycleScope.launch {
                hideStickers()
                // The file is named by the current time in milliseconds. requireNotNull throws if
                // FileUtil gives no URI.
                val outputUri = FileUtil.getImgUri(System.currentTimeMillis().toString() + ".png")
                FileUtil.savePicture(FileUtil.captureView(binding.llRoot), requireNotNull(outputUri))
                Toast.makeText(this@PicsEditActivity, "保存成功", Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }

    /**
     * One ActionDialog is created lazily and reused; it is only shown again when not already
     * showing.
     */
    private fun showRationale(title: String) {
        (actionDialog ?: ActionDialog(this).also { actionDialog = it }).let {
            it.setTitle(title)
            if (!it.isShowing) it.showAtLocation(binding.root, Gravity.TOP, 0, 0)
        }
    }

    /**
     * The tip dialog is reused too, but it is shown on every call without a showing check.
     */
    private fun showTipDialog(title: String, content: String) {
        (tipDialog ?: TipsDialog(this).also { tipDialog = it }).let {
            it.setTitle(title)
            it.setContent(content)
            it.showAtLocation(binding.root, Gravity.TOP, 0, 0)
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result of the gallery pick with a URI is used; other results are ignored.
        if (resultCode == RESULT_OK && requestCode == PICK_IMAGE) {
            data?.data?.let { uri ->
                isFromGallery = true
                // The full-size picture is decoded on the main thread and the stream is closed
                // after decoding.
                blend_bitmap = contentResolver.openInputStream(uri).use(BitmapFactory::decodeStream)
                // Runs on the thread pool, so this resize does not wait behind other AsyncTasks.
                creaate_bmp().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, blend_bitmap)
            }
        }
    }

    /** Fits the gallery texture to the picture off the main thread, then blends it. */
    inner class creaate_bmp : AsyncTask<Bitmap?, Void?, Bitmap?>() {
        override fun doInBackground(vararg params: Bitmap?): Bitmap? {
            // First halves the picture, then extractThumbnail scales it to cover the base size and
            // centre-crops it. A 4000x3000 pick becomes 2000x1500, then matches the base picture's
            // width and height.
            val bitmap = AndroidUtils.resizeImageToNewSize(params[0]!!, params[0]!!.width / 2, params[0]!!.height / 2)
            blend_bitmap = ThumbnailUtils.extractThumbnail(bitmap, original_bitmap!!.width, original_bitmap!!.height)
            return blend_bitmap
        }

        override fun onPostExecute(result: Bitmap?) {
            val gpuImage = GPUImage(this@PicsEditActivity)
            gpuImage.setImage(original_bitmap)
            // Uses the mode at blendfilter_position, which must index into filters_blend.
            gpuImage.setFilter(createBlendFilter(filters_blend[blendfilter_position]!!, blend_bitmap))
            binding.imgMain.setImageBitmap(gpuImage.bitmapWithFilterApplied)
        }
    }

    /**
     * Empty listener so that subclasses override only onProgressChanged.
     */
    private open class SeekBarChange : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = Unit
        override fun onStartTrackingTouch(seekBar: SeekBar) = Unit
        override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
    }

    /** The tools: crop, filter, effect, adjust, HSL, layers. */
    inner class OptionAdapter : RecyclerView.Adapter<OptionAdapter.OptionHolder>() {
        /**
         * names and icons are parallel arrays of six, and the position indexes both.
         */
        private val names = arrayOf("裁剪", "滤镜", "特效", "调节", "HSL", "图层")
        private val icons = intArrayOf(
            R.drawable.icon_bottom_menu_crop, R.drawable.icon_bottom_menu_filter, R.drawable.icon_bottom_menu_effect,
            R.drawable.icon_bottom_menu_adjust, R.drawable.icon_bottom_menu_hsl, R.drawable.icon_bottom_menu_layer
        )

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            OptionHolder(LayoutInflater.from(this@PicsEditActivity).inflate(R.layout.item_oprion, parent, false))

        override fun getItemCount() = names.size

        override fun onBindViewHolder(holder: OptionHolder, position: Int) {
            holder.img_option.setImageResource(icons[position])
            holder.txt_option.text = names[position]
            // Each item is a sixth of the screen width, so all six tools fit without scrolling.
            holder.ll_option.layoutParams = LinearLayout.LayoutParams(D_width / 6, ViewGroup.LayoutParams.WRAP_CONTENT)
            holder.txt_option.setTextColor(getColor(if (selectedIndex == position) R.color.colorAccent else R.color.white))
            // The click listener gets the activity, the position and this adapter.
            holder.ll_option.setOnClickListener(OptionClickListener(this@PicsEditActivity, position, this))
        }

        inner class OptionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val img_option: ImageView = itemView.findViewById(R.id.img_option)
            val txt_option: TextView = itemView.findViewById(R.id.txt_option)
            val ll_option: LinearLayout = itemView.findViewById(R.id.ll_option)
        }
    }

    /** The presets of one filter category, each shown as its colour. */
    inner class FilterDetailAdapter(list: List<FilterType>) : RecyclerView.Adapter<FilterDetailAdapter.DetailHolder>() {
        var filterType: List<FilterType>? = list
        /**
         * -1 means no preset is highlighted.
         */
        var selectedindex = -1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            DetailHolder(ItemFilterBinding.inflate(layoutInflater, parent, false))

        override fun getItemCount() = filterType!!.size

        override fun onBindViewHolder(holder: DetailHolder, position: Int) {
            val preset = filterType!![position]
            holder.binding.thumbnailFilter.setImageDrawable(null)
            // Each channel is 128 times the preset's value, capped at 255. For example, 1.0 gives
            // 128, 1.5 gives 192, and 2.5 gives 320, which is capped to 255.
            holder.binding.thumbnailFilter.setBackgroundColor(android.graphics.Color.rgb(
                (128 * preset.red).toInt().coerceAtMost(255), (128 * preset.green).toInt().coerceAtMost(255), (128 * preset.blue).toInt().coerceAtMost(255)))
            // Presets are labelled from 1.
            holder.binding.filterName.text = (position + 1).toString()
            holder.binding.filterName.setTextColor(getColor(if (position == selectedindex) R.color.colorAccent else R.color.white))
            holder.binding.rlFilteritem.setOnClickListener(FilterDetailClickListener(this, position, this@PicsEditActivity))
        }

        inner class DetailHolder(val binding: ItemFilterBinding) : RecyclerView.ViewHolder(binding.root)
    }

    /** The adjustments, in the order of filter_adjust. */
    inner class AdjustAdapter : RecyclerView.Adapter<AdjustAdapter.AdjustHolder>() {
        /**
         * Thirteen names and icons whose positions must line up with filter_adjust, since the same
         * position is passed on to AdjustClickListener.
         */
        private val names = arrayOf("阴影", "对比度", "凸起", "曝光", "褪色", "颗粒", "饱和度", "锐化", "色调", "色温", "伽马", "自然饱和", "暗角")
        private val icons = intArrayOf(
            R.drawable.icon_adjust_ambiance, R.drawable.icon_adjust_contrast, R.drawable.icon_adjust_convex,
            R.drawable.icon_adjust_exposure, R.drawable.icon_adjust_fade, R.drawable.icon_adjust_grain,
            R.drawable.icon_adjust_saturation, R.drawable.icon_adjust_sharpen, R.drawable.icon_adjust_skintone,
            R.drawable.icon_adjust_temp, R.drawable.icon_adjust_tone, R.drawable.icon_adjust_vibrance, R.drawable.icon_adjust_vignette
        )
        var selectedindex = 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            AdjustHolder(ItemAdjustBinding.inflate(layoutInflater, parent, false))

        override fun getItemCount() = names.size

        override fun onBindViewHolder(holder: AdjustHolder, position: Int) {
            holder.binding.imgAdjust.setImageResource(icons[position])
            holder.binding.textAdjust.text = names[position]
            holder.binding.textAdjust.setTextColor(getColor(if (position == selectedindex) R.color.colorAccent else R.color.white))
            holder.binding.itemAdjust.setOnClickListener(AdjustClickListener(position, this, this@PicsEditActivity))
        }

        inner class AdjustHolder(val binding: ItemAdjustBinding) : RecyclerView.ViewHolder(binding.root)
    }

    /** The blend textures. */
    inner class BlendAdapter : RecyclerView.Adapter<BlendAdapter.BlendHolder>() {
        /**
         * The blend textures; the position passed to BlendClickListener indexes into this array of
         * ten.
         */
        var img_effects: IntArray? = blendTextures
        var selectedindex = -1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            BlendHolder(ItemBlendBinding.inflate(layoutInflater, parent, false))

        override fun getItemCount() = img_effects!!.size

        override fun onBindViewHolder(holder: BlendHolder, position: Int) {
            holder.binding.thumbnailBlend.setImageResource(img_effects!![position])
            // The selected texture gets an accent background and the others a transparent one.
            holder.binding.rlBlenditem.setBackgroundColor(getColor(if (position == selectedindex) R.color.colorAccent else R.color.transparent))
            holder.binding.rlBlenditem.setOnClickListener(BlendClickListener(this@PicsEditActivity, position, this))
        }

        inner class BlendHolder(val binding: ItemBlendBinding) : RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Read only when an adapter is built, which happens after the activity's fields are
     * initialized.
     */
    private val blendTextures = intArrayOf(
        R.drawable.blend_1, R.drawable.blend_2, R.drawable.blend_3, R.drawable.blend_4, R.drawable.blend_5,
        R.drawable.blend_6, R.drawable.blend_7, R.drawable.blend_8, R.drawable.blend_9, R.drawable.blend_10
    )

    /** The blend modes, in the order of filters_blend. */
    inner class BlendTypeAdapter : RecyclerView.Adapter<BlendTypeAdapter.TypeHolder>() {
        var img_effect: IntArray? = blendTextures
        // Thirteen names that line up by position with filters_blend.
        private val names = arrayOf("透明", "正常", "变亮", "滤色", "颜色减淡", "线性加深", "变暗", "正片叠底", "叠加", "强光", "排除", "差值", "划分")
        // The first mode starts highlighted, matching blendfilter_position's start of 0.
        var selectedindex = 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            TypeHolder(ItemBlendTypeBinding.inflate(layoutInflater, parent, false))

        override fun getItemCount() = names.size

        override fun onBindViewHolder(holder: TypeHolder, position: Int) {
            holder.binding.textBlendType.text = names[position]
            holder.binding.textBlendType.setTextColor(getColor(if (position == selectedindex) R.color.colorAccent else R.color.white))
            holder.binding.itemAdjust.setOnClickListener(BlendTypeClickListener(this@PicsEditActivity, position, this))
        }

        inner class TypeHolder(val binding: ItemBlendTypeBinding) : RecyclerView.ViewHolder(binding.root)
    }

    /** The overlays of one effect array, shown in img_overlay over the picture. */
    inner class LightAdapter(array: Int, overlay: ImageView) : RecyclerView.Adapter<LightAdapter.LightHolder>() {
        var img_overlay: ImageView? = overlay
        /**
         * Reads each entry of the typed array as a resource id, using 0 for an entry without one,
         * and recycles the array after reading.
         */
        var effects: List<Effect>? = resources.obtainTypedArray(array).let { icons ->
            List(icons.length()) { Effect(icons.getResourceId(it, 0)) }.also { icons.recycle() }
        }
        /**
         * -1 means no overlay is highlighted.
         */
        var selectedindex = -1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            LightHolder(ItemBlendBinding.inflate(layoutInflater, parent, false))

        override fun getItemCount() = effects!!.size

        override fun onBindViewHolder(holder: LightHolder, position: Int) {
            holder.binding.thumbnailBlend.setImageResource(effects!![position].icon)
            holder.binding.rlBlenditem.setBackgroundColor(getColor(if (position == selectedindex) R.color.colorAccent else R.color.transparent))
            holder.binding.rlBlenditem.setOnClickListener(LightClickListener(this, position, this@PicsEditActivity))
        }

        inner class LightHolder(val binding: ItemBlendBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
