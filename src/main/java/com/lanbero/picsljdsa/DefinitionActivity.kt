/*
 * Applies one of four image effects to a picture passed by Uri, lets the user hold a button to
 * compare with the original, pick another photo, and save the result. forward puts the Uri and an
 * effect code into the Intent. onCreate and onActivityResult both read that code to choose an
 * effect method. Each effect method decodes the image, hands it to ImageEffectUtil and, in the
 * callback, turns the returned string into resultBitmap on the UI thread. The visible loading
 * layer doubles as a busy flag, and saving reads resultBitmap, so nothing can be saved until an
 * effect has finished.
 */
package com.lanbero.picsljdsa

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.lanbero.picsljdsa.api.ImageEffectUtil
import com.lanbero.picsljdsa.databinding.ActivityDefinitionBinding
import com.lanbero.picsljdsa.tips.ActionDialog
import com.lanbero.picsljdsa.tips.TipsDialog
import kotlinx.coroutines.launch

class DefinitionActivity : AppCompatActivity() {
    companion object {
        /**
         * Extra key for the effect code. Codes 0 to 3 each select one effect method and title; any
         * other value runs no effect and leaves the title unset.
         */
        private var EFFECT_TYPE = "EFFECT_TYPE"

        /**
         * Callers must pass an effect code from 0 to 3; the Uri goes in under IMAGE_URI, which
         * onCreate reads back.
         */
        fun forward(context: Context, uri: Uri, type: Int) {
            val intent = Intent(context, DefinitionActivity::class.java)
            intent.putExtra("IMAGE_URI", uri)
            intent.putExtra(EFFECT_TYPE, type)
            context.startActivity(intent)
        }
    }

    private val binding: ActivityDefinitionBinding by lazy { ActivityDefinitionBinding.inflate(layoutInflater) }

    // 显示变量
    private var resultBitmap: Bitmap? = null
    /**
     * Kept so the compare button can show the unedited picture again.
     */
    private var originalUri: Uri? = null
    private var tipDialog: TipsDialog? = null
    private var actionDialog: ActionDialog? = null

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity is started. The callback closes the explanation dialog shown by doSave
     * and, on grant, runs save again.
     */
    private val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()) { isGranted ->
        // 用户响应权限请求的逻辑
        tipDialog?.dismiss()
        if (isGranted) {
            save()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.backIv.setOnClickListener { finish() }
        binding.compareIv.setOnTouchListener(object :View.OnTouchListener{
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                when(event?.action){
                    MotionEvent.ACTION_DOWN ->{
                        //ImageView 显示原图
                        binding.resultIv.setImageURI(originalUri)
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->{
                        //ImageView 显示结果图片
                        binding.resultIv.setImageBitmap(resultBitmap)
                    }
                }
                // Returning true consumes ACTION_DOWN, which is required for the later UP or
                // CANCEL events to reach this listener and restore the result image.
                return true
            }

        })
        binding.albumTv.setOnClickListener { startPhotoPicker() }
        binding.saveTv.setOnClickListener { save() }

        val uri: Uri? = intent.getParcelableExtra("IMAGE_URI")
        Glide.with(this).load(R.drawable.loading_adnimation).into(binding.loadingImageV)
        // A missing Uri skips the effect entirely, leaving the loading animation loaded but its
        // layer hidden.
        when(intent.getIntExtra(EFFECT_TYPE, 0)){
            0 -> uri?.let { binding.effectTitleTv.text = "色彩增强"; enhancement(it) }
            1 -> uri?.let { binding.effectTitleTv.text = "画质增强"; definition(it) }
            2 -> uri?.let { binding.effectTitleTv.text = "图片上色"; tint(it) }
            3 -> uri?.let { binding.effectTitleTv.text = "去雾"; dehaze(it) }
        }
    }

    /**
     * The preview and originalUri are updated before the busy check, so while a request is running
     * a newly picked photo is shown but no new request starts.
     */
    private fun enhancement(uri: Uri) {
        originalUri = uri
        binding.resultIv.setImageURI(uri)
        if (binding.imageFilterLayout.visibility == View.VISIBLE) return
        binding.imageFilterLayout.visibility = View.VISIBLE

        uri.let {
            // use closes the input stream after decoding; BitmapFactory.decodeStream returns null
            // if the data cannot be decoded.
            ImageEffectUtil.enhance(contentResolver.openInputStream(it).use(BitmapFactory::decodeStream)) {
                // runOnUiThread posts the view updates to the main thread, whichever thread the
                // callback runs on.
                runOnUiThread{
                    resultBitmap = ImageEffectUtil.stringToBitmap(it)
                    binding.resultIv.setImageBitmap(resultBitmap)
                    binding.imageFilterLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Same flow as enhancement, but calls ImageEffectUtil.definition.
     */
    private fun definition(uri: Uri) {
        originalUri = uri
        binding.resultIv.setImageURI(uri)
        if (binding.imageFilterLayout.visibility == View.VISIBLE) return
        binding.imageFilterLayout.visibility = View.VISIBLE

        uri.let {
            ImageEffectUtil.definition(contentResolver.openInputStream(it).use(BitmapFactory::decodeStream)) {
                runOnUiThread{
                    resultBitmap = ImageEffectUtil.stringToBitmap(it)
                    binding.resultIv.setImageBitmap(resultBitmap)
                    binding.imageFilterLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Same flow as enhancement, but calls ImageEffectUtil.tint.
     */
    private fun tint(uri: Uri) {
        originalUri = uri
        binding.resultIv.setImageURI(uri)
        if (binding.imageFilterLayout.visibility == View.VISIBLE) return
        binding.imageFilterLayout.visibility = View.VISIBLE

        uri.let {
            ImageEffectUtil.tint(contentResolver.openInputStream(it).use(BitmapFactory::decodeStream)) {
                runOnUiThread{
                    resultBitmap = ImageEffectUtil.stringToBitmap(it)
                    binding.resultIv.setImageBitmap(resultBitmap)
                    binding.imageFilterLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Same flow as enhancement, but calls ImageEffectUtil.dehaze.
     */
    private fun dehaze(uri: Uri) {
        originalUri = uri
        binding.resultIv.setImageURI(uri)
        if (binding.imageFilterLayout.visibility == View.VISIBLE) return
        binding.imageFilterLayout.visibility = View.VISIBLE

        uri.let {
            ImageEffectUtil.dehaze(contentResolver.openInputStream(it).use(BitmapFactory::decodeStream)) {
                runOnUiThread{
                    resultBitmap = ImageEffectUtil.stringToBitmap(it)
                    binding.resultIv.setImageBitmap(resultBitmap)
                    binding.imageFilterLayout.visibility = View.GONE
                }
            }
        }
    }
    //声明请求码
    private var PICK_IMAGE = 111

    //启动系统相册选择图片
    private fun startPhotoPicker() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_PICK
        // The request code lets onActivityResult tell this pick apart from other results.
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMAGE)
    }


    //处理相册选择返回的图片
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and results with other request codes are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == PICK_IMAGE) {
            //判断返回的数据data不为空
            if (data != null) {
                //解析返回的数据，显示该图片
                try {
                    val uri = data.data
                    // The effect code comes from the activity's own launching intent, not from
                    // data, so the newly picked photo gets the same effect as the first one.
                    when(intent.getIntExtra(EFFECT_TYPE, 0)){
                        0 -> uri?.let {  enhancement(it) }
                        1 -> uri?.let { definition(it) }
                        2 -> uri?.let {  tint(it) }
                        3 -> uri?.let {  dehaze(it) }
                    }
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun save() {
        doSave()
    }

    /**
     * Permission is requested only when it is not granted and FileUtil.isSdkHigherThan28() is
     * false; otherwise saving goes straight ahead.
     */
    private fun doSave() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED && !FileUtil.isSdkHigherThan28()
        ) {
            // When the system says a rationale should be shown, only the rationale dialog appears
            // and no request is made. Otherwise the explanation dialog is shown and the request is
            // launched, and the launcher callback later dismisses the dialog.
            if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showRationale("写入存储权限未授权，无法正常使用功能，请前往手机设置开启权限")
            } else {
                showTipDialog("写入存储权限使用说明", "调色lr修图 想访问您的相册，用于帮助您保存编辑后的图片等多媒体内容");
                permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        } else {
            // If no effect has finished, resultBitmap is null and nothing happens. Otherwise the
            // file is named from the current millisecond count plus .png, and requireNotNull
            // throws if getImgUri returns null.
            lifecycleScope.launch{
                resultBitmap?.let {
                    val uri = FileUtil.getImgUri("${System.currentTimeMillis()}.png")
                    FileUtil.savePicture(it, requireNotNull(uri))
                    Toast.makeText(this@DefinitionActivity, "保存成功", Toast.LENGTH_SHORT).show()
                    finish()
                }
            }
        }
    }

    /**
     * The dialog is created on first use and cached in actionDialog; it is shown only if it is not
     * already visible.
     */
    private fun showRationale(title: String) {
        (actionDialog ?: ActionDialog(this).apply { actionDialog = this }).apply {
            setTitle(title)
            if (!isShowing) {
                showAtLocation(binding.root, Gravity.TOP, 0, 0)
            }
        }
    }

    /**
     * The dialog is cached like actionDialog, but it is shown without checking isShowing.
     */
    private fun showTipDialog(title: String, content: String) {
        (tipDialog ?: TipsDialog(this).apply { tipDialog = this }).apply {
            setTitle(title)
            setContent(content)
            showAtLocation(binding.root, Gravity.TOP, 0, 0)
        }
    }


    /**
     * Drops the cached dialogs and unregisters the permission launcher.
     */
    override fun onDestroy() {
        super.onDestroy()
        actionDialog = null
        tipDialog = null
        permissionLauncher.unregister()
    }

}
