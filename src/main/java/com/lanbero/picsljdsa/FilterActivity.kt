/*
 * Opens the image whose content URI arrives in the starting intent, shows it in a filter preview
 * view, and lets the user pick a filter from a thumbnail strip that is split into five categories.
 * A category click in onClick fills the adapter with a name-and-thumbnail list and records
 * currentCategoryIndex. An item click then reads that index to turn the tapped position back into
 * a MagicFilterType, so each label list and its matching when table must stay in the same order.
 * Saving goes through doSave. Where the write permission is needed it asks for it and re-enters
 * through permissionLauncher. Otherwise it shows an overlay, commits the image and writes a
 * timestamped PNG three seconds later before closing the screen.
 */
package com.lanbero.picsljdsa

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.lanbero.picsljdsa.adapter.FilterCoverAdapter
import com.lanbero.picsljdsa.databinding.ActivityFilterBinding
import com.lanbero.picsljdsa.filter.base.MagicBaseView
import com.lanbero.picsljdsa.filter.utils.BaseUtil
import com.lanbero.picsljdsa.filter.utils.MagicEngine
import com.lanbero.picsljdsa.filter.utils.MagicFilterType
import com.lanbero.picsljdsa.tips.ActionDialog
import com.lanbero.picsljdsa.tips.TipsDialog

import java.io.IOException
import java.util.Timer
import java.util.TimerTask

/**
 * Implements View.OnClickListener so the five category labels can share one handler, onClick,
 * which tells them apart by their String tag rather than by view id.
 */
class FilterActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate. Every later
     * view lookup through binding gets the same inflated hierarchy.
     */
    private val binding by lazy {
        ActivityFilterBinding.inflate(layoutInflater)
    }
    /**
     * Assigned in onCreate from a builder bound to the preview view. The save path in doSave calls
     * MagicEngine.getInstance() and does not read this field.
     */
    private lateinit var magicEngine: MagicEngine
    /**
     * Created with the activity, so it already exists when onCreate attaches it to the list. Its
     * rows come only from updateDataSet calls in onClick.
     */
    private val filterAdapter = FilterCoverAdapter()
    /**
     * Selects which position-to-filter table the item listener uses. onClick writes it as a value
     * from 0 to 4, derived from the tapped label's tag, and the item listener only reads it.
     */
    private var currentCategoryIndex = 0
    /**
     * Null until showTipDialog first runs. After that the same dialog is reused, and the
     * permission callback dismisses it.
     */
    private var tipDialog: TipsDialog? = null
    /**
     * Null until showRationale first runs. After that one instance is reused for every later
     * rationale message.
     */
    private var actionDialog: ActionDialog? = null

    /**
     * Registered as a field initializer, which satisfies the Activity Result rule that
     * registration happen before the activity is started. The callback first closes the
     * explanation dialog shown beside the request. On a grant it runs the save path again. On a
     * denial nothing more happens, and the save button can be tapped again.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            tipDialog?.dismiss()
            if (isGranted) {
                save()
            }
        }

    companion object {
        /**
         * Puts the URI under the "imageUrl" key that onCreate reads back with getParcelableExtra,
         * so the key string must match in both places. Uri is Parcelable, so it travels in the
         * intent directly.
         */
        fun forward(context: Context, uri: Uri) {
            val intent = Intent(context, FilterActivity::class.java)
            intent.putExtra("imageUrl", uri)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Glide loads the loading drawable into its image view as the screen is built.
        Glide.with(this).load(R.drawable.loading_adnimation).into(binding.loadingImageV)
        // Sets the preview's scale type before the engine is built and before a bitmap is given to
        // the view.
        binding.imageEditMagicImageview.setGLScaleType(MagicBaseView.ScaleType.CENTER_INSIDE)
        // Binds the engine builder to the same preview view that later receives the bitmap and
        // every setFilter call.
        magicEngine = MagicEngine.Builder().build(binding.imageEditMagicImageview)

        // Reads the URI under the same "imageUrl" key that forward writes.
        val imageUri: Uri? = intent.getParcelableExtra("imageUrl")

        // Only IOException is caught. On that failure the screen says so and closes. Other
        // exceptions from decoding propagate.
        try {
            // Decodes the whole image through the content resolver in one step, before any
            // listener is wired up.
            val bm = MediaStore.Images.Media.getBitmap(contentResolver, imageUri)
            binding.imageEditMagicImageview.setImageBitmap(bm)
        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(this, "图片无法打开", Toast.LENGTH_SHORT).show()
            // Finishing alone does not stop onCreate, so the return that follows keeps the adapter
            // and click listeners from being set up on a screen that is closing.
            finish()
            return
        }

        // Attaches the adapter. Its rows appear only once onClick gives it a list for some
        // category.
        binding.filterRv.adapter = filterAdapter
        // Receives the tapped row position as an Int. A position outside the current table, or a
        // currentCategoryIndex outside 0 to 4, matches no branch and leaves the current filter in
        // place.
        filterAdapter.itemClickListener = object : OnItemClickListener<Int> {
            override fun onItemClick(data: Int) {
                // Each branch maps an adapter position to a filter, so its order must match the
                // list built for the same category in onClick. For example, in category 1,
                // position 3 is "EARLYBIRD" in both places. Until a category is clicked,
                // currentCategoryIndex stays 0 and this full 42-entry table applies.
                if (currentCategoryIndex == 0) {
                    // Full table with 42 positions, 0 to 41, in the same order as onClick's
                    // category 0 list. For example, position 38 carries the label "TOASTER" there
                    // and applies TOASTER2 here.
                    when (data) {
                        0 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.NONE)
                        1 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.FAIRYTALE)
                        2 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.SUNRISE)
                        3 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.SUNSET)
                        4 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.WHITECAT)
                        5 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.BLACKCAT)
                        6 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.SKINWHITEN)
                        7 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.HEALTHY)
                        8 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.SWEETS)
                        9 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.ROMANCE)
                        10 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.SAKURA)
                        11 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.WARM)
                        12 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.ANTIQUE)
                        13 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.NOSTALGIA)
                        14 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.CALM)
                        15 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.LATTE)
                        16 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.TENDER)
                        17 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.COOL)
                        18 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.EMERALD)
                        19 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.EVERGREEN)
                        20 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.CRAYON)
                        21 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.SKETCH)
                        22 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.AMARO)
                        23 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.BRANNAN)
                        24 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.BROOKLYN)
                        25 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.EARLYBIRD)
                        26 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.FREUD)
                        27 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.HEFE)
                        28 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.HUDSON)
                        29 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.INKWELL)
                        30 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.KEVIN)
                        31 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.LOMO)
                        32 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.N1977)
                        33 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.NASHVILLE)
                        34 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.PIXAR)
                        35 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.RISE)
                        36 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.SIERRA)
                        37 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.SUTRO)
                        38 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.TOASTER2)
                        39 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.VALENCIA)
                        40 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.WALDEN)
                        41 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.XPROII)
                    }
                } else if (currentCategoryIndex == 1) {
                    // Nine positions, matching the nine labels onClick adds for category 1. This
                    // table mixes entries from several parts of the full table, such as SKINWHITEN
                    // at full position 6 and EARLYBIRD at full position 25.
                    when (data) {
                        0 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.NONE)
                        1 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.SKINWHITEN)
                        2 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.HEALTHY)
                        3 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.EARLYBIRD)
                        4 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.FREUD)
                        5 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.HEFE)
                        6 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.HUDSON)
                        7 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.INKWELL)
                        8 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.KEVIN)
                    }
                } else if (currentCategoryIndex == 2) {
                    // Twelve positions: NONE followed by the last eleven filters of the full
                    // table, LOMO through XPROII, in the same order as onClick's category 2 list.
                    when (data) {
                        0 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.NONE)
                        1 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.LOMO)
                        2 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.N1977)
                        3 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.NASHVILLE)
                        4 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.PIXAR)
                        5 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.RISE)
                        6 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.SIERRA)
                        7 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.SUTRO)
                        8 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.TOASTER2)
                        9 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.VALENCIA)
                        10 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.WALDEN)
                        11 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.XPROII)
                    }
                } else if (currentCategoryIndex == 3) {
                    // Fifteen positions that repeat positions 0 to 14 of the full table, so here
                    // each position maps to the same filter as in category 0.
                    when (data) {
                        0 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.NONE)
                        1 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.FAIRYTALE)
                        2 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.SUNRISE)//日出
                        3 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.SUNSET)//日落
                        4 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.WHITECAT)//白猫
                        5 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.BLACKCAT)//黑猫
                        6 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.SKINWHITEN)
                        7 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.HEALTHY)
                        8 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.SWEETS)
                        9 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.ROMANCE)
                        10 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.SAKURA)
                        11 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.WARM)
                        12 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.ANTIQUE)
                        13 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.NOSTALGIA)
                        14 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.CALM)
                    }
                } else if (currentCategoryIndex == 4) {
                    // Twelve positions: NONE followed by full-table positions 15 to 25, LATTE
                    // through EARLYBIRD. For example, position 1 here is full position 15.
                    when (data) {
                        0 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.NONE)
                        1 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.LATTE)
                        2 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.TENDER)
                        3 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.COOL)
                        4 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.EMERALD)
                        5 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.EVERGREEN)
                        6 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.CRAYON)
                        7 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.SKETCH)
                        8 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.AMARO)
                        9 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.BRANNAN)
                        10 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.BROOKLYN)
                        11 -> binding.imageEditMagicImageview.setFilter(MagicFilterType.EARLYBIRD)
                    }
                }
            }
        }

        // All five labels share this activity as their listener. Each one needs a String tag
        // between "100" and "104" for onClick to parse.
        binding.filterCategoryOne.setOnClickListener(this)
        binding.filterCategoryTwo.setOnClickListener(this)
        binding.filterCategoryThree.setOnClickListener(this)
        binding.filterCategoryFour.setOnClickListener(this)
        binding.filterCategoryFive.setOnClickListener(this)
        // Closes the screen without saving or committing the current filter.
        binding.filterEditBack.setOnClickListener {
            finish()
        }
        // Calls doSave directly. The permission check happens inside doSave, so this button and
        // the permission callback take the same path.
        binding.filterEditSave.setOnClickListener {
            doSave()
        }

    }


    /**
     * Only refills the thumbnail list and updates the index. It calls no setFilter, so the filter
     * already on the preview stays until the user taps an item in the new list.
     */
    override fun onClick(v: View?) {
        // Looks up the label bar by id and resets every TextView child to white. Children that are
        // not TextViews are skipped by the safe cast. The tapped label is then coloured teal, so
        // exactly one label stands highlighted after each click.
        val bgCategory = findViewById<LinearLayout>(R.id.filter_category_bg)
        val count = bgCategory.childCount
        for (i in 0 until count) {
            (bgCategory.getChildAt(i) as? TextView)?.let {
                it.setTextColor(resources.getColor(R.color.white))
            }
        }
        (v as TextView).setTextColor(resources.getColor(R.color.teal_200))
        // category tags start at 100
        currentCategoryIndex = (v.tag as String).toInt() - 100
        // Each branch builds a new list and passes it to updateDataSet. For example, a tag of
        // "102" gives 102 - 100 = 2, which selects the twelve-entry list that begins with the
        // original-image thumbnail and LOMO. Any other index matches no branch and leaves the
        // adapter's previous rows on screen.
        when (currentCategoryIndex) {

            // Forty-two label-and-thumbnail pairs, positions 0 to 41. Position i here must
            // describe the filter at position i of the category 0 table in the item listener.
            0 -> {
                val filterPairs = mutableListOf<Pair<String, Int>>()
                filterPairs.add(Pair("原图", R.drawable.filter_thumb_original))
                filterPairs.add(Pair("淡青", R.drawable.filter_thumb_flower))
                filterPairs.add(Pair("日出", R.drawable.fillter_thumb_sunc))
                filterPairs.add(Pair("日落", R.drawable.fillter_thumb_suns))
                filterPairs.add(Pair("白瓷", R.drawable.fillter_thumb_baixi))
                filterPairs.add(Pair("色泽", R.drawable.fillter_thumb_seze))
                filterPairs.add(Pair("美白", R.drawable.filter_thumb_girl))
                filterPairs.add(Pair("健康", R.drawable.filter_thumb_girlbeaty))
                filterPairs.add(Pair("甜品", R.drawable.filter_thumb_sweets))
                filterPairs.add(Pair("浪漫", R.drawable.filter_thumb_romance))
                filterPairs.add(Pair("樱花", R.drawable.filter_thumb_sakura))
                filterPairs.add(Pair("温暖", R.drawable.filter_thumb_warm))

                filterPairs.add(Pair("复古", R.drawable.filter_thumb_antique))
                filterPairs.add(Pair("怀旧", R.drawable.filter_thumb_nostalgia))
                filterPairs.add(Pair("溪静", R.drawable.filter_thumb_calm))
                filterPairs.add(Pair("拿铁", R.drawable.filter_thumb_latte))
                filterPairs.add(Pair("柔美", R.drawable.filter_thumb_tender))
                filterPairs.add(Pair("冰冷", R.drawable.filter_thumb_cool))
                filterPairs.add(Pair("祖母绿", R.drawable.filter_thumb_emerald))
                filterPairs.add(Pair("毕青", R.drawable.filter_thumb_evergreen))

                filterPairs.add(Pair("蜡笔", R.drawable.filter_thumb_crayon))
                filterPairs.add(Pair("素描", R.drawable.filter_thumb_sketch))
                filterPairs.add(Pair("马罗", R.drawable.filter_thumb_amoro))
                filterPairs.add(Pair("布兰", R.drawable.filter_thumb_brannan))
                filterPairs.add(Pair("BROOKLYN", R.drawable.filter_thumb_brooklyn))
                filterPairs.add(Pair("EARLYBIRD", R.drawable.filter_thumb_earlybird))

                filterPairs.add(Pair("FREUD", R.drawable.filter_thumb_freud))
                filterPairs.add(Pair("HEFE", R.drawable.filter_thumb_hefe))
                filterPairs.add(Pair("HUDSON", R.drawable.filter_thumb_hudson))
                filterPairs.add(Pair("INKWELL", R.drawable.filter_thumb_inkwell))
                filterPairs.add(Pair("KEVIN", R.drawable.filter_thumb_kevin))
                filterPairs.add(Pair("LOMO", R.drawable.filter_thumb_lomo))

                filterPairs.add(Pair("N1977", R.drawable.filter_thumb_1977))
                filterPairs.add(Pair("NASHVILLE", R.drawable.filter_thumb_nashville))
                filterPairs.add(Pair("PIXAR", R.drawable.filter_thumb_piaxr))
                filterPairs.add(Pair("RISE", R.drawable.filter_thumb_rise))
                filterPairs.add(Pair("SIERRA", R.drawable.filter_thumb_sierra))
                filterPairs.add(Pair("SUTRO", R.drawable.filter_thumb_sutro))
                filterPairs.add(Pair("TOASTER", R.drawable.filter_thumb_toastero))
                filterPairs.add(Pair("VALENCIA", R.drawable.filter_thumb_valencia))
                filterPairs.add(Pair("WALDEN", R.drawable.filter_thumb_walden))
                filterPairs.add(Pair("XPROII", R.drawable.filter_thumb_xpro))
                // Hands the list to the adapter. The list object is created fresh on every click,
                // so no rows carry over between categories.
                filterAdapter.updateDataSet(filterPairs)
            }

            // Nine pairs, matching the nine-position table for category 1 in the item listener.
            1 -> {
                val filterPairs = mutableListOf<Pair<String, Int>>()
                filterPairs.add(Pair("原图", R.drawable.filter_thumb_original))
                filterPairs.add(Pair("美白", R.drawable.filter_thumb_girl))
                filterPairs.add(Pair("健康", R.drawable.filter_thumb_girlbeaty))
                filterPairs.add(Pair("EARLYBIRD", R.drawable.filter_thumb_earlybird))
                filterPairs.add(Pair("FREUD", R.drawable.filter_thumb_freud))
                filterPairs.add(Pair("HEFE", R.drawable.filter_thumb_hefe))
                filterPairs.add(Pair("HUDSON", R.drawable.filter_thumb_hudson))
                filterPairs.add(Pair("INKWELL", R.drawable.filter_thumb_inkwell))
                filterPairs.add(Pair("KEVIN", R.drawable.filter_thumb_kevin))
                filterAdapter.updateDataSet(filterPairs)
            }

            // Twelve pairs, matching the category 2 table, in which position 1 applies LOMO.
            2 -> {
                val filterPairs = mutableListOf<Pair<String, Int>>()
                filterPairs.add(Pair("原图", R.drawable.filter_thumb_original))
                filterPairs.add(Pair("LOMO", R.drawable.filter_thumb_lomo))
                filterPairs.add(Pair("N1977", R.drawable.filter_thumb_1977))
                filterPairs.add(Pair("NASHVILLE", R.drawable.filter_thumb_nashville))
                filterPairs.add(Pair("PIXAR", R.drawable.filter_thumb_piaxr))
                filterPairs.add(Pair("RISE", R.drawable.filter_thumb_rise))
                filterPairs.add(Pair("SIERRA", R.drawable.filter_thumb_sierra))
                filterPairs.add(Pair("SUTRO", R.drawable.filter_thumb_sutro))
                filterPairs.add(Pair("TOASTER", R.drawable.filter_thumb_toastero))
                filterPairs.add(Pair("VALENCIA", R.drawable.filter_thumb_valencia))
                filterPairs.add(Pair("WALDEN", R.drawable.filter_thumb_walden))
                filterPairs.add(Pair("XPROII", R.drawable.filter_thumb_xpro))
                filterAdapter.updateDataSet(filterPairs)
            }

            // Fifteen pairs that repeat the first fifteen entries of the category 0 list, matching
            // the category 3 table.
            3 -> {

                val filterPairs = mutableListOf<Pair<String, Int>>()
                filterPairs.add(Pair("原图", R.drawable.filter_thumb_original))
                filterPairs.add(Pair("淡青", R.drawable.filter_thumb_flower))
                filterPairs.add(Pair("日出", R.drawable.fillter_thumb_sunc))
                filterPairs.add(Pair("日落", R.drawable.fillter_thumb_suns))
                filterPairs.add(Pair("白瓷", R.drawable.fillter_thumb_baixi))
                filterPairs.add(Pair("色泽", R.drawable.fillter_thumb_seze))
                filterPairs.add(Pair("美白", R.drawable.filter_thumb_girl))
                filterPairs.add(Pair("健康", R.drawable.filter_thumb_girlbeaty))
                filterPairs.add(Pair("甜品", R.drawable.filter_thumb_sweets))
                filterPairs.add(Pair("浪漫", R.drawable.filter_thumb_romance))
                filterPairs.add(Pair("樱花", R.drawable.filter_thumb_sakura))
                filterPairs.add(Pair("温暖", R.drawable.filter_thumb_warm))

                filterPairs.add(Pair("复古", R.drawable.filter_thumb_antique))
                filterPairs.add(Pair("怀旧", R.drawable.filter_thumb_nostalgia))
                filterPairs.add(Pair("溪静", R.drawable.filter_thumb_calm))
                filterAdapter.updateDataSet(filterPairs)
            }

            // Twelve pairs, the original-image entry followed by full-list positions 15 to 25,
            // matching the category 4 table.
            4 -> {
                val filterPairs = mutableListOf<Pair<String, Int>>()
                filterPairs.add(Pair("原图", R.drawable.filter_thumb_original))
                filterPairs.add(Pair("拿铁", R.drawable.filter_thumb_latte))
                filterPairs.add(Pair("柔美", R.drawable.filter_thumb_tender))
                filterPairs.add(Pair("冰冷", R.drawable.filter_thumb_cool))
                filterPairs.add(Pair("祖母绿", R.drawable.filter_thumb_emerald))
                filterPairs.add(Pair("毕青", R.drawable.filter_thumb_evergreen))

                filterPairs.add(Pair("蜡笔", R.drawable.filter_thumb_crayon))
                filterPairs.add(Pair("素描", R.drawable.filter_thumb_sketch))
                filterPairs.add(Pair("马罗", R.drawable.filter_thumb_amoro))
                filterPairs.add(Pair("布兰", R.drawable.filter_thumb_brannan))
                filterPairs.add(Pair("BROOKLYN", R.drawable.filter_thumb_brooklyn))
                filterPairs.add(Pair("EARLYBIRD", R.drawable.filter_thumb_earlybird))
                filterAdapter.updateDataSet(filterPairs)
            }
        }

    }


    /**
     * Entry point used by the permission callback after a grant. It only forwards to doSave, so
     * the permission check runs again.
     */
    private fun save() {
        doSave()
    }

    /**
     * Either asks for storage permission or starts the delayed save. Only the save branch changes
     * the screen, and only its callback closes the activity.
     */
    private fun doSave() {
        // A request is needed only when the permission is not granted and
        // FileUtil.isSdkHigherThan28() is false. When that helper returns true, the save proceeds
        // without checking this permission at all.
        if (ContextCompat.checkSelfPermission(
                this@FilterActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED && !FileUtil.isSdkHigherThan28()
        ) {
            // This standard call returns true after the user has denied the request once without
            // blocking further prompts. In that case only the action dialog with the message is
            // shown, and no new request is launched from this branch.
            if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showRationale("写入存储权限未授权，无法正常使用功能，请前往手机设置开启权限")
            } else {
                // The explanation dialog is shown first and the system request is launched right
                // after it. The launcher callback dismisses the dialog whatever the user answers.
                showTipDialog("写入存储权限使用说明", "调色lr修图 想访问您的相册，用于帮助您保存编辑后的图片等多媒体内容")
                permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        } else {
            // Reveals the overlay layout for the length of the save. It is hidden again only
            // inside the savePicture callback.
            val imageFilterLayout: FrameLayout = findViewById(R.id.image_filter_layout)
            imageFilterLayout.visibility = View.VISIBLE
            // The engine's commitImage runs on this thread before the timer is scheduled, so it
            // always comes before the delayed savePicture call.
            MagicEngine.getInstance().commitImage()
            // A java.util.Timer runs its task on its own background thread. The task here fires
            // once, 3000 ms after scheduling.
            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    // Builds the file name from the current time in milliseconds plus ".png", so
                    // each save gets a name based on the moment it runs.
                    val fileName = System.currentTimeMillis().toString() + ".png"
                    // BaseUtil.getImgUri turns the file name into the destination URI. The
                    // callback passed to savePicture hides the overlay, shows the success toast,
                    // closes the screen and stops the timer.
                    MagicEngine.getInstance().savePicture(BaseUtil.getImgUri(this@FilterActivity, fileName)) {
                        imageFilterLayout.visibility = View.GONE
                        Toast.makeText(this@FilterActivity, "保存成功", Toast.LENGTH_SHORT).show()
                        finish()
                        // Cancelling ends the Timer's thread. This is the only cancel call, so the
                        // timer's thread is only cancelled once the savePicture callback runs.
                        timer.cancel()
                    }
                }
            }, 3000)
        }


    }

    /**
     * Creates the action dialog once and then reuses it. Every call updates the title to the given
     * message, but the dialog is shown only if it is not already visible, so repeated calls
     * replace the text of an open dialog instead of opening a second one.
     */
    private fun showRationale(msg: String) {
        if (actionDialog == null) {
            actionDialog = ActionDialog(this)
        }

        actionDialog?.let {
            it.setTitle(msg)
            if (!it.isShowing) {
                it.showAtLocation(binding.root, Gravity.TOP, 0, 0)
            }
        }
    }

    /**
     * Creates the tips dialog once and then reuses it, setting the title and the content on every
     * call. Unlike showRationale, it calls showAtLocation without first checking isShowing. Both
     * dialogs are anchored at the top of the root view with zero offsets.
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
}
