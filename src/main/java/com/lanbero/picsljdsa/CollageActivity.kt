/*
 * Runs a collage editor. The intent supplies a photo count and photo paths; frame templates with
 * that many slots are loaded into a horizontal list. Once the container has been measured,
 * buildLayout stacks a background image view, a FramePhotoLayout and a PhotoView overlay inside
 * it. Picking a template carries photo paths over and rebuilds; the seek bars adjust spacing and
 * corners on the live layout; the background lists set a background bitmap. The next button merges
 * background, frame and overlay into one bitmap and saves it as a PNG, requesting storage
 * permission first when it is required.
 */
package com.lanbero.picsljdsa

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanbero.picsljdsa.databinding.ActivityCollageBinding
import com.lanbero.picsljdsa.picEditor.adapters.BackgroundAdapter
import com.lanbero.picsljdsa.picEditor.adapters.BackgroundColorAdapter
import com.lanbero.picsljdsa.picEditor.adapters.FrameAdapter
import com.lanbero.picsljdsa.picEditor.frame.FramePhotoLayout
import com.lanbero.picsljdsa.picEditor.model.TemplateItem
import com.lanbero.picsljdsa.picEditor.multitouch.PhotoView
import com.lanbero.picsljdsa.picEditor.template.PhotoItem
import com.lanbero.picsljdsa.picEditor.utils.AndroidUtils
import com.lanbero.picsljdsa.picEditor.utils.FrameImageUtils
import com.lanbero.picsljdsa.picEditor.utils.ImageUtils
import com.lanbero.picsljdsa.tips.ActionDialog
import com.lanbero.picsljdsa.tips.TipsDialog

import java.io.FileNotFoundException
import java.io.IOException

import kotlinx.coroutines.launch

/**
 * Acts as the click listener for the tabs and the next button, and as the callback for the frame,
 * background and background colour adapters.
 */
class CollageActivity : AppCompatActivity(),  View.OnClickListener,FrameAdapter.OnFrameClickListener, BackgroundAdapter.OnBGClickListener, BackgroundColorAdapter.OnBGColorClickListener{
    private val binding by lazy {
        ActivityCollageBinding.inflate(layoutInflater)
    }

    private var RATIO_SQUARE = 0
    private val RATIO_GOLDEN = 2

    /**
     * These stay 0 until onCreate converts 2, 30 and 60 dp to pixels; the seek bar conversions
     * divide by MAX_SPACE and MAX_CORNER, so they need those values set first.
     */
    var DEFAULT_SPACE = 0f
    var MAX_SPACE = 0f

    var MAX_CORNER = 0f

    /**
     * Set at construction while DEFAULT_SPACE is still 0, so onCreate assigns it again after the
     * dp conversion.
     */
    private var mSpace = DEFAULT_SPACE

    private var mCorner = 0f

    /**
     * Seek bar scale for spacing: progress p gives space MAX_SPACE * p / 300, so progress 150 is
     * half of MAX_SPACE.
     */
    val MAX_SPACE_PROGRESS = 300f

    /**
     * Seek bar scale for corners: progress p gives corner MAX_CORNER * p / 200, so progress 100 is
     * half of MAX_CORNER.
     */
    val MAX_CORNER_PROGRESS = 200f

    private var mBackgroundColor = Color.WHITE

    private var mLayoutRatio = RATIO_SQUARE

    /**
     * Scale from on-screen size to output size; it is recomputed in each buildLayout and passed to
     * both the frame build and PhotoView.getImage.
     */
    protected var mOutputScale = 1f

    var mFramePhotoLayout: FramePhotoLayout? = null

    protected var mSelectedTemplateItem: TemplateItem? = null

    private var mImageInTemplateCount = 0

    /**
     * Replaced by loadFrameImages with a new list, so it must be filled before FrameAdapter
     * receives it.
     */
    private var mTemplateItemList: ArrayList<TemplateItem> = ArrayList()

    /**
     * Starts empty and is filled only by onFrameClick, which keeps slot paths by index across
     * template switches.
     */
    private var mSelectedPhotoPaths: MutableList<String> = ArrayList()

    private var actionDialog: ActionDialog? = null
    private var tipDialog: TipsDialog? = null
    private var resultBitmap: Bitmap? = null
    private var mBackgroundUri:Uri? = null

    /**
     * When null, createOutputImage paints mBackgroundColor instead of a background image.
     */
    private var mBackgroundImage: Bitmap? = null

    /**
     * Kept only until the first buildLayout restores the frame state from it, then cleared.
     */
    private var mSavedInstanceState: Bundle? = null

    private var mLastClickTime = 0L

    lateinit var img_background:ImageView

    // 一秒内的重复点击返回 true
    private fun checkClick(): Boolean {
        // The window is measured from the last accepted click because a rejected click does not
        // update mLastClickTime: with an accepted click at 4500 ms, a click at 5000 ms is rejected
        // and one at 5600 ms is accepted.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000L) {
            return true
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        return false
    }

    override fun onBGClick(drawable: Drawable) {
        // The frame image is rendered only for its size, so that the background is scaled to match
        // the output bitmap; the drawable must be a BitmapDrawable or the cast throws.
        val image: Bitmap = mFramePhotoLayout!!.createImage()
        val bitmap = (drawable as BitmapDrawable).bitmap
        mBackgroundImage = AndroidUtils.resizeImageToNewSize(bitmap, image.width, image.height)
        img_background.setImageBitmap(mBackgroundImage)
    }

    override fun onBGColorClick(drawable: Drawable) {
        // Works the same way as onBGClick: the colour swatch bitmap is stretched to the frame
        // image size and shown behind the frame.
        val image: Bitmap = mFramePhotoLayout!!.createImage()
        val bitmap = (drawable as BitmapDrawable).bitmap
        mBackgroundImage = AndroidUtils.resizeImageToNewSize(bitmap, image.width, image.height)
        img_background.setImageBitmap(mBackgroundImage)
    }

    lateinit var frameAdapter: FrameAdapter
    /**
     * Needs mSelectedTemplateItem to be set already, which onCreate does before any frame can be
     * clicked.
     */
    override fun onFrameClick(templateItem: TemplateItem) {
        mSelectedTemplateItem!!.setSelected(false)
        val count: Int = mSelectedTemplateItem!!.getPhotoItemList().size

        // First copies every non-empty path of the outgoing template into mSelectedPhotoPaths at
        // the same index; empty slots leave the stored path as it is.
        for (i in 0 until count) {
            val photoItem: PhotoItem = mSelectedTemplateItem!!.getPhotoItemList().get(i)
            if (photoItem.getImagePath() != null && photoItem.getImagePath()!!.isNotEmpty()) {
                if (i < mSelectedPhotoPaths.size) {
                    mSelectedPhotoPaths[i] = photoItem.getImagePath()!!
                } else {
                    mSelectedPhotoPaths.add(photoItem.getImagePath()!!)
                }
            }
        }
        // Next fills only the empty slots of the incoming template, up to the shorter of the two
        // lists: with stored paths a, b, c and a two-slot template, the slots get a and b, and c
        // stays stored for a later template with three slots.
        val max = Math.min(mSelectedPhotoPaths.size, templateItem.getPhotoItemList().size)
        for (i in 0 until max) {
            val photoItem: PhotoItem = templateItem.getPhotoItemList().get(i)
            if (photoItem.getImagePath() == null|| photoItem.getImagePath()!!.isEmpty()) photoItem.setImagePath(mSelectedPhotoPaths[i])
        }
        mSelectedTemplateItem = templateItem
        mSelectedTemplateItem!!.setSelected(true)
        // notify data set changed
        frameAdapter.notifyDataSetChanged()
        // Rebuilds the whole view stack for the new template; the current space and corner values
        // are applied again.
        buildLayout(templateItem)
    }

    /**
     * The four tabs share one pattern: the chosen tab gets accent text and an accent indicator,
     * the others get white text and a windowBackground indicator, and only the chosen tab's panel
     * is visible.
     */
    override fun onClick(v: View?) {
        val tv_layout = findViewById<TextView>(R.id.tab_layout_tv)
        val tv_border = findViewById<TextView>(R.id.tab_border_tv)
        val tv_bg = findViewById<TextView>(R.id.tab_bg_tv)
        val tv_bg_color = findViewById<TextView>(R.id.tab_bg_color_tv)
        val v_layout = findViewById<View>(R.id.tab_layout_v)
        val v_border = findViewById<View>(R.id.tab_border_v)
        val v_bg = findViewById<View>(R.id.tab_bg_v)
        val v_bg_color = findViewById<View>(R.id.tab_bg_color_v)
        val ll_frame = findViewById<LinearLayout>(R.id.ll_frame)
        val ll_border = findViewById<LinearLayout>(R.id.ll_border)
        val ll_bg = findViewById<LinearLayout>(R.id.ll_bg)
        val ll_bg_color = findViewById<LinearLayout>(R.id.ll_bg_color)
        val id = v!!.id
        if (id == R.id.tab_layout) {
            tv_layout.setTextColor(resources.getColor(R.color.colorAccent))
            tv_border.setTextColor(resources.getColor(R.color.white))
            tv_bg.setTextColor(resources.getColor(R.color.white))
            tv_bg_color.setTextColor(resources.getColor(R.color.white))
            v_layout.setBackgroundColor(resources.getColor(R.color.colorAccent))
            v_border.setBackgroundColor(resources.getColor(R.color.windowBackground))
            v_bg.setBackgroundColor(resources.getColor(R.color.windowBackground))
            v_bg_color.setBackgroundColor(resources.getColor(R.color.windowBackground))
            ll_frame.visibility = View.VISIBLE
            ll_border.visibility = View.GONE
            ll_bg.visibility = View.GONE
            ll_bg_color.visibility = View.GONE
        } else if (id == R.id.tab_border) {
            tv_layout.setTextColor(resources.getColor(R.color.white))
            tv_border.setTextColor(resources.getColor(R.color.colorAccent))
            tv_bg.setTextColor(resources.getColor(R.color.white))
            tv_bg_color.setTextColor(resources.getColor(R.color.white))
            v_layout.setBackgroundColor(resources.getColor(R.color.windowBackground))
            v_border.setBackgroundColor(resources.getColor(R.color.colorAccent))
            v_bg.setBackgroundColor(resources.getColor(R.color.windowBackground))
            v_bg_color.setBackgroundColor(resources.getColor(R.color.windowBackground))
            ll_frame.visibility = View.GONE
            ll_border.visibility = View.VISIBLE
            ll_bg.visibility = View.GONE
            ll_bg_color.visibility = View.GONE
        } else if (id == R.id.tab_bg) {
            tv_layout.setTextColor(resources.getColor(R.color.white))
            tv_border.setTextColor(resources.getColor(R.color.white))
            tv_bg.setTextColor(resources.getColor(R.color.colorAccent))
            tv_bg_color.setTextColor(resources.getColor(R.color.white))
            v_layout.setBackgroundColor(resources.getColor(R.color.windowBackground))
            v_border.setBackgroundColor(resources.getColor(R.color.windowBackground))
            v_bg.setBackgroundColor(resources.getColor(R.color.colorAccent))
            v_bg_color.setBackgroundColor(resources.getColor(R.color.windowBackground))
            ll_frame.visibility = View.GONE
            ll_border.visibility = View.GONE
            ll_bg.visibility = View.VISIBLE
            ll_bg_color.visibility = View.GONE
        } else if (id == R.id.tab_bg_color) {
            tv_layout.setTextColor(resources.getColor(R.color.white))
            tv_border.setTextColor(resources.getColor(R.color.white))
            tv_bg.setTextColor(resources.getColor(R.color.white))
            tv_bg_color.setTextColor(resources.getColor(R.color.colorAccent))
            v_layout.setBackgroundColor(resources.getColor(R.color.windowBackground))
            v_border.setBackgroundColor(resources.getColor(R.color.windowBackground))
            v_bg.setBackgroundColor(resources.getColor(R.color.windowBackground))
            v_bg_color.setBackgroundColor(resources.getColor(R.color.colorAccent))
            ll_frame.visibility = View.GONE
            ll_border.visibility = View.GONE
            ll_bg.visibility = View.GONE
            ll_bg_color.visibility = View.VISIBLE
        } else if (id == R.id.btn_next) { //如果是多快速点击事件,下面的业务逻辑,单次处理即可
            // A second tap within one second is ignored, so only one output bitmap is built and
            // saved.
            if (checkClick()) return
            try {
                resultBitmap = createOutputImage()
                save()
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    private fun save() {
        doSave()
    }

    private fun doSave(){

        // Saving goes ahead when WRITE_EXTERNAL_STORAGE is granted or when
        // FileUtil.isSdkHigherThan28() returns true; in any other case the permission flow runs
        // instead.
        val hasPermission =
            ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        val frameLayout: FrameLayout = findViewById(R.id.image_filter_layout)
        // The image_filter_layout view stays visible while the coroutine saves, and is hidden
        // after a successful save or when permission is missing.
        frameLayout.visibility = View.VISIBLE
        if (hasPermission || FileUtil.isSdkHigherThan28()) {
            lifecycleScope.launch {
                // 得到图片
                // 创建文件保存图片
                resultBitmap?.let {
                    // The file name comes from the current time in milliseconds, so each save gets
                    // a new name; requireNotNull throws if no Uri is returned.
                    val imgUri= FileUtil.getImgUri("${System.currentTimeMillis()}.png")
                    FileUtil.savePicture(it, requireNotNull(imgUri))
                    Toast.makeText(this@CollageActivity, "保存成功", Toast.LENGTH_SHORT).show()
                    frameLayout.visibility = View.GONE
                    finish()
                }

            }
        } else {
            frameLayout.visibility = View.GONE
            // After an earlier refusal the rationale dialog is shown without a request; otherwise
            // the explanation dialog is shown next to the system permission request.
            if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showRationale("写入存储权限未授权，无法正常使用功能，请前往手机设置开启权限")
            } else {
                // 显示权限说明并请求权限
                showTipDialog("写入存储权限使用说明", "Pics滤镜大师 想访问您的相册，用于帮助您保存编辑后的图片等多媒体内容")
                permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }

    }

    /**
     * The dialog is created once and reused, and it is shown only when it is not already showing.
     */
    private fun showRationale(rational: String) {
        if (actionDialog == null) {
            actionDialog = ActionDialog(this)
        }
        actionDialog?.setTitle(rational)
        actionDialog?.let {
            if (!it.isShowing()) {
                it.showAtLocation(binding.root, Gravity.TOP, 0, 0)
            }
        }
    }

    /**
     * 请求权限
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { result ->
            tipDialog?.dismiss()
            // On a grant, save runs again and checks the permission once more; on a refusal
            // nothing happens apart from dismissing the tip dialog.
            if (result) {
                save()
            }
        }
    /**
     * 显示详情对话框
     */
    private fun showTipDialog(title: String, content: String) {
        // Created once and reused; unlike showRationale, it is shown again without checking
        // whether it is already showing.
        if (tipDialog == null) {
            tipDialog = TipsDialog(this)
        }
        tipDialog?.setTitle(title)
        tipDialog?.setContent(content)
        tipDialog?.showAtLocation(binding.root, Gravity.TOP, 0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_collage)

        val list_bg = findViewById<RecyclerView>(R.id.list_bg)
        val list_bg_color = findViewById<RecyclerView>(R.id.list_bg_color)
        val tab_layout = findViewById<LinearLayout>(R.id.tab_layout)
        val tab_border = findViewById<LinearLayout>(R.id.tab_border)
        val tab_bg = findViewById<LinearLayout>(R.id.tab_bg)
        val tab_bg_color = findViewById<LinearLayout>(R.id.tab_bg_color)
        val seekbar_space = findViewById<SeekBar>(R.id.seekbar_space)
        val seekbar_corner = findViewById<SeekBar>(R.id.seekbar_corner)
        val rl_container = findViewById<RelativeLayout>(R.id.rl_container)
        val list_frames = findViewById<RecyclerView>(R.id.list_frames)
        val btnBack = findViewById<ImageView>(R.id.btn_back)
        btnBack.setOnClickListener { finish() }

        // These dp values become device pixels and set the real range for spacing and corners.
        DEFAULT_SPACE = ImageUtils.pxFromDp(this, 2f)
        MAX_SPACE = ImageUtils.pxFromDp(this, 30f)
        MAX_CORNER = ImageUtils.pxFromDp(this, 60f)

        mSpace = DEFAULT_SPACE
        if (savedInstanceState != null) {
            // The keys "mSpace" and "mCornerBar" must match the ones written in
            // onSaveInstanceState.
            mSpace = savedInstanceState.getFloat("mSpace")
            mCorner = savedInstanceState.getFloat("mCornerBar")
            mSavedInstanceState = savedInstanceState
        }
        // 0 when the extra is missing, and then loadFrameImages keeps every template.
        mImageInTemplateCount = intent.getIntExtra("imagesinTemplate", 0)

        val selectedPhotoPaths = intent.getStringArrayListExtra("selectedImages")


        list_bg.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        list_bg.adapter = BackgroundAdapter(this, this)
        list_bg_color.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        list_bg_color.adapter = BackgroundColorAdapter(this, this)
        tab_layout.setOnClickListener(this)
        tab_border.setOnClickListener(this)
        tab_bg.setOnClickListener(this)
        tab_bg_color.setOnClickListener(this)
        seekbar_space.setOnSeekBarChangeListener(space_listener())
        seekbar_corner.setOnSeekBarChangeListener(corner_listener())
        mPhotoView = PhotoView(this)
        // The container has no size before its first layout pass, so the first build waits for it;
        // the listener then removes itself so it runs only once.
        rl_container.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mOutputScale = ImageUtils.calculateOutputScaleFactor(
                    rl_container.width,
                    rl_container.height
                )
                buildLayout(mSelectedTemplateItem!!)
                rl_container.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        img_background = findViewById(R.id.img_background)

        // Must run before the adapter is created and before index 0 is read; if no template
        // matches the photo count, mTemplateItemList[0] throws.
        loadFrameImages()
        list_frames.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        frameAdapter = FrameAdapter(this, mTemplateItemList, this)
        list_frames.adapter = frameAdapter
        mSelectedTemplateItem= mTemplateItemList[0]
        mSelectedTemplateItem!!.isSelected = true

        // Fills the first template's slots in order with the intent's paths; extra paths beyond
        // the slot count are left out.
        if (selectedPhotoPaths != null) {
            val max = Math.min(selectedPhotoPaths.size, mSelectedTemplateItem!!.photoItemList.size)
            for (i in 0 until max) {
                val photoItem: PhotoItem = mSelectedTemplateItem!!.photoItemList[i]
                photoItem.imagePath = selectedPhotoPaths[i]
            }
        }

        val btnNext = findViewById<ImageView>(R.id.btn_next)
        btnNext.setOnClickListener(this)

    }
    private fun loadFrameImages() {
        val frameTemps: MutableList<TemplateItem> = ArrayList()
        frameTemps.addAll(FrameImageUtils.loadFrameImages(this))

        mTemplateItemList = ArrayList()

        // Keeps only templates whose slot count equals the requested photo count: a count of 3
        // keeps only templates with three photo items.
        if (mImageInTemplateCount > 0) {
            for (i in 0 until frameTemps.size) {
                val item = frameTemps[i]
                if (item.photoItemList.size == mImageInTemplateCount) {
                    mTemplateItemList.add(item)
                }
            }
        } else {
            mTemplateItemList.addAll(frameTemps)
        }
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putFloat("mSpace", mSpace)
        outState.putFloat("mCornerBar", mCorner)
        // The frame layout writes its own state into the same bundle, and the first buildLayout
        // after recreation restores it.
        if (mFramePhotoLayout != null) {
            mFramePhotoLayout!!.saveInstanceState(outState)
        }
    }

    fun buildLayout(layoutItem: TemplateItem) {
        val rl_container = findViewById<RelativeLayout>(R.id.rl_container)
        val seekbar_space = findViewById<SeekBar>(R.id.seekbar_space)
        val seekbar_corner = findViewById<SeekBar>(R.id.seekbar_corner)
        // Each call makes a new FramePhotoLayout and replaces the one the seek bars and output
        // use.
        val frameView = FramePhotoLayout(this, layoutItem.photoItemList)
        mFramePhotoLayout = frameView
        var containerWidth: Int = rl_container.width
        var containerHeight: Int = rl_container.height

        // Square ratio cuts the longer side to the shorter: a 1080x1500 container becomes
        // 1080x1080.
        if (mLayoutRatio == RATIO_SQUARE) {
            if (containerWidth > containerHeight) {
                containerWidth = containerHeight
            } else {
                containerHeight = containerWidth
            }
        } else if (mLayoutRatio == RATIO_GOLDEN) {
            if (containerWidth <= containerHeight) {
                if (containerWidth * 1.61803398875 >= containerHeight) {
                    containerWidth = (containerHeight / 1.61803398875).toInt()
                } else {
                    containerHeight = (containerWidth * 1.61803398875).toInt()
                }
            } else if (containerHeight <= containerWidth) {
                if (containerHeight * 1.61803398875 >= containerWidth) {
                    containerHeight = (containerWidth / 1.61803398875).toInt()
                } else {
                    containerWidth = (containerHeight * 1.61803398875).toInt()
                }
            }
        }

        mOutputScale = ImageUtils.calculateOutputScaleFactor(containerWidth, containerHeight)
        frameView.build(containerWidth, containerHeight, mOutputScale, mSpace, mCorner)

        // Saved frame state is applied only on the first build after recreation; clearing it keeps
        // later template switches from restoring stale state.
        if (mSavedInstanceState != null) {
            frameView.restoreInstanceState(mSavedInstanceState!!)
            mSavedInstanceState = null
        }

        val layoutParams = RelativeLayout.LayoutParams(containerWidth, containerHeight)
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)

        // The order in which views are added sets the drawing order: the background at the bottom,
        // the frame in the middle, and the PhotoView on top, all the same size and centred.
        rl_container.removeAllViews()
        rl_container.removeView(img_background)
        rl_container.addView(img_background, layoutParams)

        rl_container.addView(frameView, layoutParams)
        rl_container.removeView(mPhotoView)
        rl_container.addView(mPhotoView, layoutParams)

        // Moves the seek bars to match the current values; when the progress changes, the
        // listeners set mSpace and mCorner again from the truncated progress.
        seekbar_space.setProgress((MAX_SPACE_PROGRESS * mSpace / MAX_SPACE).toInt())
        seekbar_corner.setProgress((MAX_CORNER_PROGRESS * mCorner / MAX_CORNER).toInt())

    }
    @Throws(OutOfMemoryError::class)
    fun createOutputImage(): Bitmap {
        // The output takes its size from the frame image, and every layer is drawn from the
        // top-left corner.
        val template: Bitmap = mFramePhotoLayout!!.createImage()
        val result: Bitmap =
            Bitmap.createBitmap(template.width, template.height, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        if (mBackgroundImage == null) {
            canvas.drawColor(mBackgroundColor)
        } else {
            // A stored background image that has been recycled falls back to the plain colour.
            if (!mBackgroundImage!!.isRecycled) {
                val width: Int = mBackgroundImage!!.width
                val height: Int = mBackgroundImage!!.height
                val src = Rect(0, 0, width, height)
                val dest = Rect(0, 0, result.width, result.height)
                // Stretches the whole background bitmap across the whole output, whatever its own
                // size.
                canvas.drawBitmap(mBackgroundImage!!, src, dest, paint)
            } else {
                canvas.drawColor(mBackgroundColor)
            }
        }
        canvas.drawBitmap(template, 0f, 0f, paint)
        // Each intermediate bitmap is recycled right after it is drawn; together with the gc call
        // this lowers memory use before the caller saves.
        template.recycle()
        // The overlay is rendered at mOutputScale so that it lines up with the frame image; if it
        // returns null, the !! throws.
        val image = mPhotoView.getImage(mOutputScale)
        canvas.drawBitmap(image!!, 0f, 0f, paint)
        image.recycle()
        System.gc()
        return result
    }

    /**
     * Created in onCreate, before any buildLayout or createOutputImage call can use it.
     */
    private lateinit var mPhotoView: PhotoView

    inner class space_listener : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            // Reads the progress from the bar and ignores the callback argument; for example, with
            // MAX_SPACE at 30 dp, progress 20 gives 2 dp.
            mSpace = MAX_SPACE * seekBar!!.progress / MAX_SPACE_PROGRESS
            // Passes both values, because setSpace takes the spacing and the corner radius
            // together.
            mFramePhotoLayout?.setSpace(mSpace, mCorner)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {}
        override fun onStopTrackingTouch(seekBar: SeekBar?) {

        }
    }

    inner class corner_listener : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            // With MAX_CORNER at 60 dp, progress 100 of 200 gives a 30 dp corner radius.
            mCorner = MAX_CORNER * seekBar!!.progress / MAX_CORNER_PROGRESS
            mFramePhotoLayout?.setSpace(mSpace, mCorner)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {}
        override fun onStopTrackingTouch(seekBar: SeekBar?) {

        }
    }
}
