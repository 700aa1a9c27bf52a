/*
 * Home screen that sends each feature button to the system image picker, or to the puzzle
 * selector, once the media read permission is granted. Each click stores the chosen feature in
 * funName and the follow-up action in permissionRunnable, then calls checkReadPermission. That
 * runs the action at once if the permission is already held, or later when the permission launcher
 * reports a grant. When the picker returns, onActivityResult reads funName to choose which editor
 * receives the picked Uri. Every click overwrites both fields, so only the latest request is acted
 * on.
 */
package com.lanbero.picsljdsa

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.Gravity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.lanbero.picsljdsa.adapter.HomeBannerAdapter
import com.lanbero.picsljdsa.adapter.HomeShowAdapter
import com.lanbero.picsljdsa.databinding.ActivityMainBinding
import com.lanbero.picsljdsa.tips.ActionDialog
import com.lanbero.picsljdsa.tips.ProtocolDialog
import com.lanbero.picsljdsa.tips.TipsDialog

class MainActivity : AppCompatActivity() {
    /**
     * Inflated on first use at setContentView, when layoutInflater is available.
     */
    private val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }
    /**
     * elapsedRealtime of the last accepted click; starting at zero lets the first click through.
     */
    private var mLastClickTime: Long = 0
    private val bannerList = listOf(
        R.drawable.home_banner_a, R.drawable.home_banner_b, R.drawable.home_banner_c
    )
    private var tipDialog: TipsDialog? = null
    private var actionDialog: ActionDialog? = null
    private var permissionRunnable: Runnable? = null
    /**
     * Read in onActivityResult. IMAGE_PUZZLE never matches there because the puzzle flow skips the
     * picker.
     */
    var funName = ""

    companion object {
        const val IMAGE_URI = "IMAGE_URI"
        var isFromSaved = true
        val IMAGE_EDIT = "IMAGE_EDIT" // 修图
        val IMAGE_PUZZLE = "IMAGE_PUZZLE" // 拼图
        val IMAGE_FILTER = "IMAGE_FILTER" // 滤镜
        val IMAGE_CROP = "IMAGE_CROP" // 裁剪
        val IMAGE_DEFINITION = "IMAGE_DEFINITION" // 锐化
        val IMAGE_COLOR = "IMAGE_COLOR" // 调色
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // 设置
        binding.settingBtn.setOnClickListener {
            MeActivity.forward(this)
        }

        // The protocol dialog is shown, but the setup below still runs while it is open.
        val hasAcceptedProtocol = SpUtil.getBooleanValue(SpUtil.HAVE_PROTOCOL_ACCEPTED)
        if (!hasAcceptedProtocol) {
            val protocolDialog = ProtocolDialog(this)
            protocolDialog.show()
        }

        // 初始化轮播图
        binding.homeBanner
            .setAdapter(HomeBannerAdapter(bannerList))
            .setIndicator(binding.bannerIndicator, false)
            .addBannerLifecycleObserver(this)
        // Any banner page opens the picker in filter mode.
        binding.homeBanner.setOnBannerListener { _, _ ->
            funName = IMAGE_FILTER
            goCheckReadPermission()
        }

        binding.imgEditBtn.setOnClickListener {
            funName = IMAGE_EDIT
            goCheckReadPermission()
        }
        binding.puzzleImageBtn.setOnClickListener {
            funName = IMAGE_PUZZLE
            goCheckPuzzleReadPermission()
        }

        binding.filterBtn.setOnClickListener {
            funName = IMAGE_FILTER
            goCheckReadPermission()
        }

        binding.cropBtn.setOnClickListener {
            funName = IMAGE_CROP
            goCheckReadPermission()
        }

        binding.definitionBtn.setOnClickListener {
            funName = IMAGE_DEFINITION
            goCheckReadPermission()
        }

        binding.colorBtn.setOnClickListener {
            funName = IMAGE_COLOR
            goCheckReadPermission()
        }

        // Only clicks on this list pass through checkClick; the buttons above have no debounce.
        binding.showRv.adapter = HomeShowAdapter().apply {
            itemClickListener = object : OnItemClickListener<Int> {
                override fun onItemClick(data: Int) {
                    if (!checkClick()) return
                    funName = IMAGE_EDIT
                    goCheckReadPermission()
                }
            }
        }
    }

    /**
     * Registered as a field so it exists before the activity starts, as the result API requires.
     * Any result dismisses the explanatory tip. A denial ends the flow with no further prompt.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted: Boolean ->
        tipDialog?.dismiss()
        if (granted) {
            permissionRunnable?.run()

        }
    }

    /**
     * 拼图前必须申请读取存储权限
     */
    private fun goCheckPuzzleReadPermission() {
        // After permission this opens SelectImageActivity directly, without the system picker.
        permissionRunnable = Runnable {
            startActivity(Intent(this,SelectImageActivity::class.java))
        }
        checkReadPermission()
    }

    private fun goCheckReadPermission() {
        permissionRunnable = Runnable { startPhotoPicker() }
        checkReadPermission()
    }

    /**
     * Request code that onActivityResult checks to recognise the picker's result.
     */
    var PICK_IMAGE = 111
    private fun startPhotoPicker() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_PICK
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMAGE)
    }

    private fun checkReadPermission() {
        // From API 33 images need READ_MEDIA_IMAGES; earlier versions need READ_EXTERNAL_STORAGE.
        val readStoragePermission =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE

        if (ContextCompat.checkSelfPermission(this, readStoragePermission)
            == PackageManager.PERMISSION_GRANTED
        ) {
            permissionRunnable?.run()
        } else if (shouldShowRequestPermissionRationale(readStoragePermission)) {
            showRationale("读取存储权限未授权，无法正常使用功能，请前往手机设置开启权限")
        } else {
            // The usage explanation stays at the top while the system prompt is open, and the
            // launcher callback dismisses it.
            showTipDialog(
                "读取存储权限使用说明",
                "调色lr修图 想访问您的相册存储的图片视频及其他多媒体内容，用于帮助您导入图片视频等多媒体内容进行后续编辑处理"
            )
            permissionLauncher.launch(readStoragePermission)
        }
    }

    private fun showTipDialog(title: String, content: String) {
        // Created once and reused; later calls only replace the text.
        if (tipDialog == null) {
            tipDialog = TipsDialog(this)
        }
        tipDialog?.let {
            it.setTitle(title)
            it.setContent(content)
            it.showAtLocation(binding.root, Gravity.TOP, 0, 0)
        }
    }

    private fun showRationale(title: String) {
        if (actionDialog == null) {
            actionDialog = ActionDialog(this)
        }
        actionDialog?.let {
            it.setTitle(title)
            // Prevents the same popup from being shown twice.
            if (!it.isShowing) {
                it.showAtLocation(binding.root, Gravity.TOP, 0, 0)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores cancelled picks, other request codes and results without an Intent.
        if (resultCode == RESULT_OK && requestCode == PICK_IMAGE && null != data) {
            try {
                // A result with no data Uri throws here and is caught below, so no screen opens.
                val imageUri = data.data!! // 获取图片的 Uri
                if (funName == IMAGE_EDIT) {
                    // 启动 PicsEditActivity 并传递选中的图片 URI
                    val intent = Intent(this, PicsEditActivity::class.java)
                    intent.putExtra("image_uri", imageUri.toString())
                    startActivity(intent)
                } else if (funName == IMAGE_FILTER) {
                    FilterActivity.forward(this, imageUri)
                } else if (funName == IMAGE_CROP) {
                    // 启动 CropActivity 并传递选中的图片 URI
                    val intent = Intent(this, CropActivity::class.java)
                    intent.putExtra("image_uri", imageUri.toString())
                    startActivity(intent)
                } else if (funName == IMAGE_DEFINITION) {
                    // 启动 DefinitionActivity 并传递选中的图片 URI
                    DefinitionActivity.forward(this, imageUri, 1)
                } else if (funName == IMAGE_COLOR) {
                    // 以调色模式启动 DefinitionActivity
                    DefinitionActivity.forward(this, imageUri, 0)
                }
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
        }
    }


    /**
     * 防止重复点击
     */
    private fun checkClick(): Boolean {
        // Rejects clicks within 1000 ms of the last accepted one without resetting the time. After
        // a click accepted at 5000, a click at 5800 fails and one at 6000 passes.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return false
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        return true
    }
}
