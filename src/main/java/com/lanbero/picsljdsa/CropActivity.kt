/*
 * Loads an image from the URI string passed as the "image_uri" extra and scales it to the display
 * width and the display height minus 150 dp. It then lets the user crop, rotate and flip it in a
 * crop view, with the confirmed crop shown in the main preview. A picture picked from the gallery
 * can be blended over the current image on a background task, using a GPUImage two-input filter
 * chosen by index. Saving draws the root layout into a bitmap, writes it as a PNG and closes the
 * screen; a storage permission is requested first on older SDKs. original_bitmap is the working
 * image shared by cropping, option clicks and blending, while image_bitmap keeps the loaded
 * version for reset.
 */
package com.lanbero.picsljdsa

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.SystemClock
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanbero.picsljdsa.databinding.ActivityCropBinding
import com.lanbero.picsljdsa.picEditor.adapter.ResizeAdapter
import com.lanbero.picsljdsa.picEditor.adapters.ColorAdapter
import com.lanbero.picsljdsa.picEditor.stickerview.StickerView
import com.lanbero.picsljdsa.picEditor.utils.AndroidUtils
import com.lanbero.picsljdsa.tips.ActionDialog
import com.lanbero.picsljdsa.tips.TipsDialog
import com.isseiaoki.simplecropview.CropImageView

import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.InputStream

import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.filter.GPUImageAlphaBlendFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorDodgeBlendFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDarkenBlendFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDifferenceBlendFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDivideBlendFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExclusionBlendFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHardLightBlendFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLightenBlendFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLinearBurnBlendFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMultiplyBlendFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageNormalBlendFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageOverlayBlendFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageScreenBlendFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter

import kotlinx.coroutines.launch

class CropActivity: AppCompatActivity(), View.OnClickListener, ResizeAdapter.OnResizeClickListener {
    /**
     * Companion fields belong to the class, not to one screen, so a new CropActivity sees the
     * values left by the previous one.
     */
    companion object {
        var red = 0f
        var green = 0f
        var blue = 0f

        /* 饱和度调节 */
        var saturation = 0f

        /**
         * Being lateinit, reading this before a gallery pick assigns it throws
         * UninitializedPropertyAccessException; onActivityResult sets it and creaate_bmp then
         * replaces it with the resized copy.
         */
        lateinit var blend_bitmap: Bitmap
    }

    /**
     * Labels from R.array.image_crop; their count is the item count of OptionAdapter, so that
     * adapter must not be attached before onCreate fills this.
     */
    var array_text: Array<String>? = null
    /**
     * Starts at 1, so the option at position 1 is the one highlighted before any click.
     */
    var selectedIndex = 1
    lateinit var display: DisplayMetrics
    /**
     * Set from the display height minus 150 dp in pixels, e.g. 2400 px at density 3 gives 2400 -
     * 450 = 1950.
     */
    internal var D_height = 0
    internal var D_width = 0
    /**
     * Working image: crop confirm, save and the option list read or replace it, and the blend task
     * filters it.
     */
    lateinit var original_bitmap: Bitmap
    var PICK_IMAGE = 111
    /**
     * Holds the scaled loaded image so reset can put it back; it is the same object as
     * original_bitmap until a crop or save reassigns that field.
     */
    lateinit var image_bitmap: Bitmap
    lateinit var blur_bitmap: Bitmap
    var density = 0f
    var imageUri: String? = null
    var isFromGallery = false
    /**
     * Starts at 0, so the first checkClick passes unless elapsedRealtime is still under 1500 ms.
     */
    private var mLastClickTime: Long = 0
    /**
     * Indexes filters_blend, so it must stay within 0..12 or onPostExecute throws
     * ArrayIndexOutOfBoundsException.
     */
    private var blendfilter_position = 0
    /**
     * These classes are created by reflection in createBlendFilter, so each needs a public
     * no-argument constructor.
     */
    var filters_blend = arrayOf<Class<out GPUImageTwoInputFilter?>>(
        GPUImageAlphaBlendFilter::class.java,  // 0
        GPUImageNormalBlendFilter::class.java,  // 1
        GPUImageLightenBlendFilter::class.java,  // 2
        GPUImageScreenBlendFilter::class.java,  // 3
        GPUImageColorDodgeBlendFilter::class.java,  // 4
        GPUImageLinearBurnBlendFilter::class.java,  // 5
        GPUImageDarkenBlendFilter::class.java,  // 6
        GPUImageMultiplyBlendFilter::class.java,  // 7
        GPUImageOverlayBlendFilter::class.java,  // 8
        GPUImageHardLightBlendFilter::class.java,  // 9
        GPUImageExclusionBlendFilter::class.java,  // 10
        GPUImageDifferenceBlendFilter::class.java,  // 11
        GPUImageDivideBlendFilter::class.java // 12
    )

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    val binding: ActivityCropBinding by lazy {
        ActivityCropBinding.inflate(layoutInflater)
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started; on grant it calls save again, on denial it only closes the tip
     * dialog.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            tipDialog?.dismiss()
            if (isGranted) {
                save()
            }
        }

    private var tipDialog: TipsDialog? = null

    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        // On a failed open the stream stays null, decodeStream then gets no input and returns
        // null, and the elvis branch shows a toast and finishes.
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        array_text = resources.getStringArray(R.array.image_crop)

        imageUri = intent.getStringExtra("image_uri")

        display = resources.displayMetrics
        density = resources.displayMetrics.density
        D_width = display.widthPixels
        D_height = (display.heightPixels - density * 150).toInt()

        var stream: InputStream? = null
        try {
            stream = contentResolver.openInputStream(Uri.parse(imageUri))
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }

        original_bitmap = stream.use { BitmapFactory.decodeStream(it) } ?: run {
            Toast.makeText(this, "图片无法打开", Toast.LENGTH_SHORT).show()
            finish()
            // Returns from onCreate so none of the view setup below runs for a screen that is
            // already finishing.
            return
        }

        original_bitmap = AndroidUtils.resizeImageToNewSize(original_bitmap, D_width, D_height)

        // Both fields alias the same scaled bitmap object, not copies.
        image_bitmap = original_bitmap
        blur_bitmap = original_bitmap

        binding.imgMain.setImageBitmap(original_bitmap)

        binding.listResize.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.listResize.adapter = ResizeAdapter(this, this)
        binding.listOptions.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.listOptions.adapter = OptionAdapter()

        /*
         * 模糊效果
        */
        val blurGpuImage = GPUImage(this)
        blurGpuImage.setImage(blur_bitmap)
        blurGpuImage.setFilter(GPUImageGaussianBlurFilter(5.0f))

        val colorAdapter = ColorAdapter(this)
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so the
        // adapter must pass values such as "#RRGGBB".
        colorAdapter.setOnColorClick(object : ColorAdapter.ColorClickListener {
            override fun onItemClick(view: View, colorName: String) {
                binding.frameLayout.setBackgroundColor(Color.parseColor(colorName))
            }
        })

        binding.cropCancel.setOnClickListener(this)
        binding.cropConfirm.setOnClickListener(this)
        binding.txtResize.setOnClickListener(this)
        binding.txtRotate.setOnClickListener(this)
        binding.cropRotateLeft.setOnClickListener(this)
        binding.cropRotateRight.setOnClickListener(this)
        binding.flipHorizontal.setOnClickListener(this)
        binding.flipVertical.setOnClickListener(this)
        binding.imgSave.setOnClickListener(this)
        binding.imgReset.setOnClickListener(this)

        // The crop panel opens straight away instead of waiting for an option click.
        binding.llCrop.visibility=View.VISIBLE

        binding.cropImageView.setImageBitmap(original_bitmap)

        // Returning true consumes every touch on the frame; only ACTION_DOWN hides the sticker
        // controls.
        binding.frameLayout.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                hideStickers()
            }
            true
        }
    }

    /*
    * 隐藏所有贴纸的控制按钮
    * */
    private fun hideStickers() {
        // Only direct children of frameLayout are checked, so stickers nested inside another group
        // keep their controls.
        val root: ViewGroup = binding.frameLayout
        val childCount = binding.frameLayout.getChildCount()
        if (childCount != 0) {
            for (i in 0 until childCount) {
                val child = root.getChildAt(i)
                if (child is StickerView) {
                    child.setControlItemsHidden(true)
                }
            }
        }
    }

    /*
    * 滤镜
    * */
    fun getBlendfilter_position(): Int {
        // Lets callers read and set the blend index; a new index only takes effect on the next
        // gallery pick, when onPostExecute reads it.
        return blendfilter_position
    }

    fun setBlendfilter_position(position: Int) {
        blendfilter_position = position
    }

    /*
    * 滤镜色差加载选中的效果
    * */
    private fun createBlendFilter(
        filterClass: Class<out GPUImageTwoInputFilter?>,
        image: Bitmap
    ): GPUImageFilter {
        // newInstance calls the no-argument constructor; any failure falls back to a plain
        // GPUImageFilter, which applies no blend, so the preview shows the image without the
        // picked picture.
        try {
            val filterIns: GPUImageTwoInputFilter = filterClass.newInstance()
            filterIns.setBitmap(image)
            return filterIns
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return GPUImageFilter()
    }

    override fun onResizeClick(position: Int) {
        // Ratio handling lives in ResizeAdapter; this only passes the crop view and the tapped
        // position.
        ResizeAdapter.applyRatio(binding.cropImageView, position)
    }

    override fun onClick(v: View) {
        // Buttons are told apart by view id; cancel only hides the panel and leaves
        // original_bitmap untouched.
        if (v.id == R.id.crop_cancel) {
            binding.llCrop.visibility=View.GONE
        } else if (v.id == R.id.crop_confirm) {
            // Rotations and flips done in the crop view reach the working image only here or on
            // save, through croppedBitmap.
            original_bitmap = binding.cropImageView.croppedBitmap
            binding.imgMain.setImageBitmap(original_bitmap)
            binding.llCrop.visibility = View.GONE

        } else if (v.id == R.id.txt_resize) {
            binding.llRotate.visibility = View.GONE
            binding.llResize.visibility = View.VISIBLE
        } else if (v.id == R.id.txt_rotate) {
            binding.llResize.visibility = View.GONE
            binding.llRotate.visibility = View.VISIBLE
        } else if (v.id == R.id.crop_rotate_left) {
            binding.cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D)
        } else if (v.id == R.id.crop_rotate_right) {
            binding.cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D)
        } else if (v.id == R.id.flip_horizontal) {
            // The flipped bitmap replaces the crop view's image, so flips stack with earlier ones;
            // mode 0 is used for this button and 1 for the vertical one.
            binding.cropImageView.setImageBitmap(
                AndroidUtils.flip(
                    binding.cropImageView.imageBitmap, 0
                )
            )
        } else if (v.id == R.id.flip_vertical) {
            binding.cropImageView.setImageBitmap(
                AndroidUtils.flip(
                    binding.cropImageView.imageBitmap, 1
                )
            )
        } else if (v.id == R.id.effect_gallery) {
            // The result arrives in onActivityResult under request code PICK_IMAGE.
            val intent_pick = Intent()
            intent_pick.type = "image/*"
            intent_pick.action = Intent.ACTION_PICK
            startActivityForResult(Intent.createChooser(intent_pick, "Select Picture"), PICK_IMAGE)
        } else if (v.id == R.id.img_save) {
            // Debounced, then the current crop becomes the working image before the permission
            // check and the capture.
            if (checkClick()) return
            original_bitmap = binding.cropImageView.croppedBitmap
            binding.imgMain.setImageBitmap(original_bitmap)
            save()
        } else if (v.id == R.id.img_reset) {
            if (checkClick()) return

            // On confirm, sticker views are removed, padding, background and overlays are cleared,
            // original_bitmap goes back to image_bitmap, and the screen finishes.
            AlertDialog.Builder(this)
                .setMessage("确定退出编辑吗? 退出后您的图片将不会被保存")
                .setPositiveButton(
                    "确定"
                ) { dialog, _ ->
                    var break_loop = 0
                    // Each pass removes at most the first StickerView found and rescans from the
                    // start, because removing a child shifts later indices; the loop ends only
                    // when a pass begins with exactly one child.
                    while (break_loop == 0) {
                        val childCount: Int = binding.frameLayout.childCount
                        if (childCount > 0) {
                            for (i in 0 until childCount) {
                                val childAt: View = binding.frameLayout.getChildAt(i)
                                if (childAt is StickerView) {
                                    binding.frameLayout.removeView(childAt)
                                    break
                                }
                            }
                            if (childCount == 1) {
                                break_loop = 1
                            }
                        }
                    }
                    binding.imageFrame.setPadding(0, 0, 0, 0)
                    binding.frameLayout.setBackgroundColor(resources.getColor(R.color.transparent))
                    binding.overlayLight.visibility = View.GONE
                    binding.overlayWeather.visibility = View.GONE
                    binding.overlayTexture.visibility = View.GONE
                    original_bitmap = image_bitmap
                    binding.imgMain.setImageBitmap(original_bitmap)
                    dialog.dismiss()
                    finish()
                }
                .setNegativeButton(
                    "取消"
                ) { dialog, _ -> dialog.dismiss() }
                .show()
        }
    }

    private fun save() {
        doSave()
    }

    /*
    * 申请写入权限后，截取画布并保存到相册
    * */
    private fun doSave() {
        // The request path runs only when the permission is missing and FileUtil.isSdkHigherThan28
        // returns false; otherwise the capture runs straight away.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
            && !FileUtil.isSdkHigherThan28()
        ) {
            // When a rationale is due, only the explanation dialog is shown and no request is
            // made, so a later save tap has to run this check again.
            if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showRationale("写入存储权限未授权，无法正常使用功能，请前往手机设置开启权限")
            } else {
                showTipDialog(
                    "写入存储权限使用说明",
                    "Pics滤镜大师 想访问您的相册，用于帮助您保存编辑后的图片视频等多媒体内容"
                )
                // The tip dialog stays up until the launcher callback dismisses it.
                permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        } else {
            lifecycleScope.launch{
                // Runs in lifecycleScope, so the capture and the write are cancelled if the
                // activity is destroyed first.
                val bitmap: Bitmap? = getScreenShot()
                if (bitmap != null) {
                    val outputUri =
                        FileUtil.getImgUri(System.currentTimeMillis().toString() + ".png");
                    FileUtil.savePicture(bitmap, requireNotNull(outputUri))
                    Toast.makeText(this@CropActivity, "保存成功", Toast.LENGTH_SHORT).show()
                    finish()
                }
            }
        }
    }

    /**
     * The dialog is created once and reused; it is only shown again if it is not already showing.
     */
    private fun showRationale(title: String) {
        if (actionDialog == null) {
            actionDialog = ActionDialog(this@CropActivity)
        }
        actionDialog?.let {
            it.setTitle(title)
            if (!it.isShowing) {
                it.showAtLocation(binding.root, Gravity.TOP, 0, 0)
            }
        }
    }

    /**
     * Unlike showRationale there is no isShowing check, so every call shows the reused dialog
     * again.
     */
    private fun showTipDialog(title: String, content: String) {
        if (tipDialog == null) {
            tipDialog = TipsDialog(this)
        }
        tipDialog?.let {
            it.setTitle(title)
            it.setContent(content)
            it.showAtLocation(binding.root, Gravity.TOP, 0, 0)
        }

    }

    private var actionDialog: ActionDialog? = null

    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results for PICK_IMAGE are handled, and the decoded picture becomes the
        // second input of the blend.
        if (resultCode == RESULT_OK && requestCode == PICK_IMAGE) {
            if (data != null) {
                try {
                    val uri = data.data
                    var stream: InputStream? = null
                    try {
                        stream = contentResolver.openInputStream(uri!!)
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                    }
                    isFromGallery = true
                    blend_bitmap = stream.use { BitmapFactory.decodeStream(it) }
                    // Runs on the thread pool, so several quick picks can run at once, each
                    // writing the shared blend_bitmap.
                    creaate_bmp().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, blend_bitmap)
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Halves the picked image, then center-crops and scales it to the working image's size unless
     * the working image is square. E.g. a 2000x1500 pick becomes 1000x750, and with a 1080x1300
     * working image extractThumbnail returns 1080x1300, so both blend inputs match.
     */
    inner class creaate_bmp : AsyncTask<Bitmap?, Void?, Bitmap?>() {
        override fun doInBackground(vararg params: Bitmap?): Bitmap? {
            val bitmap = AndroidUtils.resizeImageToNewSize(params[0]!!,
                params[0]!!.getWidth() / 2, params[0]!!.getHeight() / 2)
            val bos = ByteArrayOutputStream()
            // Writes a JPEG at quality 20 into an in-memory buffer; the bitmap that continues
            // below is the resized one, not this output.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 20, bos)
            blend_bitmap = bitmap
            if (original_bitmap.getWidth() > original_bitmap.getHeight()) {
                blend_bitmap = ThumbnailUtils.extractThumbnail(
                    bitmap, original_bitmap.getWidth(), original_bitmap.getHeight(),
                    ThumbnailUtils.OPTIONS_RECYCLE_INPUT
                )
            } else if (original_bitmap.getWidth() < original_bitmap.getHeight()) {
                blend_bitmap = ThumbnailUtils.extractThumbnail(
                    bitmap, original_bitmap.getWidth(), original_bitmap.getHeight(),
                    ThumbnailUtils.OPTIONS_RECYCLE_INPUT
                )
            } else {
                blend_bitmap = bitmap
            }
            return blend_bitmap
        }

        /**
         * Runs on the main thread; it reads the blend_bitmap field, which holds the same bitmap as
         * result.
         */
        override fun onPostExecute(result: Bitmap?) {
            super.onPostExecute(result)
            val gpuImage_blend = GPUImage(this@CropActivity)
            // The filtered output is only displayed; original_bitmap itself is not replaced, so a
            // later crop or save starts from the unblended image.
            gpuImage_blend.setImage(original_bitmap)
            gpuImage_blend.setFilter(
                createBlendFilter(
                    filters_blend[blendfilter_position],
                    blend_bitmap
                )
            )
            binding.imgMain.setImageBitmap(gpuImage_blend.bitmapWithFilterApplied)
        }
    }

    /*
  * 获取图片画布  准备合并
  * */
    private fun getScreenShot(): Bitmap {
        // Clears the root background so the capture has none behind the content; the drawing cache
        // copy only supplies the size.
        val root_l = findViewById<View>(R.id.ll_root)

        root_l.background=null

        root_l.destroyDrawingCache() // clears any previous cache
        root_l.isDrawingCacheEnabled = true
        val bi = Bitmap.createBitmap(root_l.drawingCache)

        root_l.isDrawingCacheEnabled = false // clears bitmap from memory

        // A fresh ARGB_8888 bitmap of the same size receives a full draw of the view, so
        // transparent areas keep their alpha in the PNG.
        val myBitmap = Bitmap.createBitmap(bi.width, bi.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(myBitmap)

        root_l.draw(canvas)

        return myBitmap
    }

    /**
     * A call within 1500 ms of the last recorded time returns true without updating that time,
     * and the caller drops the click.
     */
    fun checkClick(): Boolean {
        // E.g. with the last recorded time at 10000 ms, a call at 11200 ms is dropped, while a
        // call at 11600 ms passes and records 11600.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1500
        ) return true
        mLastClickTime = SystemClock.elapsedRealtime()
        return false
    }

    /*
 * 裁剪选项列表
 * */
    inner class OptionAdapter : RecyclerView.Adapter<OptionAdapter.OptionHolder>() {
        /**
         * Builds the bar of crop options from array_text; tapping one selects it, opens the crop
         * panel on the current working image and redraws the whole list.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionHolder {
            val itemView = LayoutInflater.from(this@CropActivity).inflate(R.layout.item_oprion, parent, false)
            return OptionHolder(itemView)
        }

        override fun getItemCount(): Int {
            return array_text!!.size
        }

        override fun onBindViewHolder(holder: OptionHolder, position: Int) {
            // Only position 0 gets its icon set here; other items keep whatever image the layout
            // or a recycled holder already has.
            if (position == 0) {
                holder.img_option.setImageResource(R.drawable.ic_edit_crop)
            }
            holder.txt_option.text = array_text!![position]

            // Each item is one sixth of the screen width, e.g. 1080 / 6 = 180 px, so about six fit
            // across.
            val layoutParams = LinearLayout.LayoutParams(D_width / 6, ViewGroup.LayoutParams.WRAP_CONTENT)
            holder.ll_option.layoutParams = layoutParams
            // Both branches set the tint because holders are recycled and would otherwise keep the
            // colour of their previous item.
            if (selectedIndex == position) {
                holder.txt_option.setTextColor(resources.getColor(R.color.colorAccent))
                holder.img_option.setColorFilter(resources.getColor(R.color.colorAccent))
            } else {
                holder.txt_option.setTextColor(resources.getColor(R.color.white))
                holder.img_option.setColorFilter(resources.getColor(R.color.white))
            }

            holder.ll_option.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // The captured position is fixed at bind time; notifyDataSetChanged rebinds
                    // all items, so that value stays up to date.
                    selectedIndex = position
                    binding.llCrop.visibility = View.VISIBLE
                    binding.cropImageView.setImageBitmap(original_bitmap)
                    notifyDataSetChanged()
                }
            })
        }

        inner class OptionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var img_option: ImageView
            var txt_option: TextView
            var ll_option: LinearLayout

            /**
             * Views are looked up once per holder, so each bind skips findViewById.
             */
            init {
                img_option = itemView.findViewById(R.id.img_option)
                txt_option = itemView.findViewById(R.id.txt_option)
                ll_option = itemView.findViewById(R.id.ll_option)
            }
        }
    }

}
