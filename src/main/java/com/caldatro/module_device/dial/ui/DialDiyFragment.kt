/*
 * Builds a custom watch dial from a photo and a font colour, and lets the user reapply recent
 * custom dials. A photo comes from the camera or the gallery. It is written to a file in the cache
 * directory, and its path goes to the view model as the new background. Colour picks become ARGB
 * values for the view model. The view model draws the preview, which is observed into the image
 * view, and it also runs the sync. The confirm button stays disabled from a tap until a sync
 * result arrives. Recent dials arrive from a flow. A tap on one marks it selected by plate id and
 * applies its saved configuration.
 */
package com.caldatro.module_device.dial.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.main.device.R
import app.resources3.ArrayResources
import app.resources3.LayoutIds
import com.brarivia.lib_base.ui.BaseFragment
import com.caldatro.alnovan.utils.CommonUtil
import com.caldatro.lib_common.base.BaseDialogFragment
import com.caldatro.lib_common.databinding.CommonDialogSelectPhotoBinding
import com.caldatro.module_device.databinding.DeviceDiyDialBinding
import com.caldatro.module_device.dial.ui.item.SelectColorViewDelegate
import com.caldatro.module_device.dial.viewmodel.DiyWatchFaceViewModel
import com.caldatro.module_device.dial.viewmodel.LordaNixDiyWatchFaceViewModel
import com.caldatro.module_device.entity.DialDetail
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter
import device.dial.item.DiyPlateColorItem
import viewbinding.delegate.fragment.viewBindingFragment
import java.io.File
import java.io.FileOutputStream

/**
 * The DIY dial: a photo (camera or gallery) becomes the dial background, a font colour is picked,
 * the preview is drawn by the view model and synced to the watch. The recent custom dials are
 * listed and can be picked again.
 */
class DialDiyFragment : BaseFragment(LayoutIds.device_diy_dial) {

    /**
     * Binds lazily to the fragment's view through requireView, so it can only be read once the
     * view exists.
     */
    val mBinding: DeviceDiyDialBinding by viewBindingFragment(
        { DeviceDiyDialBinding.bind(this.requireView()) }
    )

    /**
     * Created lazily. The getter below reaches only the model that the chip check selects, so the
     * other one is not built while that check stays the same.
     */
    private val diyViewModel by createViewModelLazy(
        DiyWatchFaceViewModel::class,
        DialDiyFragmentSpecialInlinedActivityViewModelsDefaultClosure(this),
        factoryProducer = DialDiyFragmentSpecialInlinedActivityViewModelsDefaultClosure2(this)
    )

    private val lordanixViewModel by createViewModelLazy(
        LordaNixDiyWatchFaceViewModel::class,
        DialDiyFragmentSpecialInlinedActivityViewModelsDefaultClosure3(this),
        factoryProducer = DialDiyFragmentSpecialInlinedActivityViewModelsDefaultClosure4(this)
    )

    /** LS11 watches carry a Lordanix chip and take its dial format. */
    val viewModel: DiyWatchFaceViewModel
        get() = if (CommonUtil.isLs11Watch()) lordanixViewModel else diyViewModel

    val recentDials = ArrayList<DialDetail>()
    val allDials = ArrayList<DialDetail>()
    /**
     * A single delegate instance holds the selected plate id for every row of the recent list.
     */
    val recentSelection = RecentDialDelegate()
    val recentDialAdapter = MultiTypeAdapter()
    private val colorDelegate = SelectColorViewDelegate()
    private val colorAdapter = MultiTypeAdapter()

    /**
     * Built on first use, when the photo option is tapped, and reused afterwards.
     */
    private val selectPhotoDialog: BaseDialogFragment<CommonDialogSelectPhotoBinding> by lazy {
        BaseDialogFragment(
            app.res2.LayoutIds.common_dialog_select_photo,
            true,
            DialDiyFragmentSelectPhotoDialogClosure2x1,
            DialDiyFragmentSelectPhotoDialogClosure2x2(this)
        )
    }

    /**
     * Registered as a field, so the launcher exists before the fragment is created, as the
     * activity result API requires. A cancelled capture yields a null bitmap and is ignored.
     */
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
            bitmap?.let { useBackground(saveBitmap(it)) }
        }

    /**
     * A cancelled pick returns a null uri, which is ignored. A picked image is copied to the cache
     * directory and the copy's path is used as the background.
     */
    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let { useBackground(copyImage(it)) }
        }

    override fun initView() {
        // Adapters get their delegates registered before any items are set, so each row type has a
        // delegate when it binds.
        recentDialAdapter.register(DialDetail::class.java, recentSelection)
        mBinding.customRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = recentDialAdapter
        }
        colorAdapter.register(DiyPlateColorItem::class.java, colorDelegate)
        // The colour item carries a colour resource id. getColor turns it into the ARGB int the
        // view model expects.
        colorDelegate.onColorSelected = { color ->
            val argb = requireContext().getColor(color)
            viewModel.changeFontColor(argb)
        }
        mBinding.styleRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = colorAdapter
        }
        // Items are set after the adapter is attached to the style list.
        colorAdapter.items = fontColorItems()
        mBinding.selectPicText.setOnClickListener {
            selectPhotoDialog.show(childFragmentManager, "select_photo")
        }
        mBinding.confirmButton.setOnClickListener {
            // Disabled at once to block a second sync. The observer of synResult enables it again
            // whatever the outcome.
            mBinding.confirmButton.isEnabled = false
            viewModel.synData()
        }
        viewModel.previewBitmap.observe(viewLifecycleOwner) { bitmap ->
            mBinding.imageView.setImageBitmap(bitmap)
        }
        viewModel.synResult.observe(viewLifecycleOwner) { ok ->
            mBinding.confirmButton.isEnabled = true
        }
        // Requested before the recent-dial flow is collected.
        viewModel.initWatchConfig()
        // Collection runs on the view lifecycle's scope, so it ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.getRecentDialPlateFlow().collect(LoadRecentDialPlateCollector(this@DialDiyFragment))
        }
    }

    /** Marks [dial] selected and shows it with [fontColor] (the dial's own colour when null). */
    fun selectDialWithColor(dial: DialDetail, fontColor: Int?, position: Int) {
        // notifyDataSetChanged is needed because both the newly selected row and the previously
        // selected row change their highlight.
        recentSelection.selectedId = dial.plateId
        recentDialAdapter.notifyDataSetChanged()
        // A null colour leaves the view model's current font colour as it was.
        fontColor?.let { viewModel.fontColor = it }
        mBinding.customRecycler.scrollToPosition(position)
    }

    /** Shows a built-in style dial: the preview goes back to the default look. */
    fun selectStyleDial(dial: DialDetail, position: Int) {
        recentSelection.selectedId = dial.plateId
        recentDialAdapter.notifyDataSetChanged()
        viewModel.restoreDefaultPreview(dial)
    }

    /** The font colours offered, two to an item, from the DIY dial's colour list. */
    private fun fontColorItems(): List<DiyPlateColorItem> {
        // The typed array must be recycled after reading, which happens below, once the loop is
        // done.
        val colors = resources.obtainTypedArray(ArrayResources.device_diy_dial_font_color_list)
        val items = ArrayList<DiyPlateColorItem>()
        // Entries are taken in pairs. For example, six entries give i = 0, 2 and 4, so three
        // items. Five entries give i = 0 and 2, and the fifth is not used.
        for (i in 0 until colors.length() - 1 step 2) {
            items.add(DiyPlateColorItem(colors.getResourceId(i, 0), colors.getResourceId(i + 1, 0)))
        }
        colors.recycle()
        return items
    }

    fun launchCamera() {
        // TakePicturePreview takes no input, hence null.
        cameraLauncher.launch(null)
    }

    fun launchGallery() {
        // The MIME filter limits the picker to images.
        galleryLauncher.launch("image/*")
    }

    private fun useBackground(path: String?) {
        // A null path, from an image that could not be opened, leaves the background unchanged.
        if (path != null) {
            viewModel.changeWatchBg(path)
        }
    }

    private fun saveBitmap(bitmap: Bitmap): String {
        // The millisecond timestamp gives each capture its own file name in the cache directory.
        val file = File(requireContext().cacheDir, "diy_bg_${System.currentTimeMillis()}.png")
        // PNG is lossless, so the quality argument of 100 has no effect. use closes the stream
        // even if compress throws.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }

    private fun copyImage(uri: Uri): String? {
        // openInputStream may return null for a uri it cannot open, and then no path is produced.
        val input = requireContext().contentResolver.openInputStream(uri) ?: return null
        val file = File(requireContext().cacheDir, "diy_bg_${System.currentTimeMillis()}.jpg")
        // Both streams are closed by the nested use blocks, including when the copy fails.
        input.use { src -> FileOutputStream(file).use { src.copyTo(it) } }
        return file.absolutePath
    }

    /** The recent custom dials; a tap selects one and applies its saved background and colour. */
    inner class RecentDialDelegate : ItemViewDelegate<DialDetail, RecentDialDelegate.ViewHolder>() {
        /**
         * Compared with each row's plateId at bind time to set the selected state.
         */
        var selectedId: String? = null
        private var selectable = true

        /**
         * When false, taps on recent dials are ignored.
         */
        fun setSelectable(selectable: Boolean) {
            this.selectable = selectable
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder =
            ViewHolder(LayoutInflater.from(context).inflate(R.layout.device_item_dial, parent, false))

        override fun onBindViewHolder(holder: ViewHolder, item: DialDetail) {
            // The icon is decoded from a file path on the calling thread. A null iconUrl gives a
            // null bitmap, which clears the image.
            holder.icon.setImageBitmap(item.iconUrl?.let { BitmapFactory.decodeFile(it) })
            holder.name.text = item.name
            holder.itemView.isSelected = item.plateId == selectedId
            holder.itemView.setOnClickListener {
                // Returning from the listener lambda skips both the selection and the config
                // change.
                if (!selectable) return@setOnClickListener
                selectDialWithColor(item, item.otherConfig?.fontColor, holder.bindingAdapterPosition)
                // Dials without a saved config only change the selection.
                item.otherConfig?.let { viewModel.changeConfig(it) }
            }
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val icon: ImageView = itemView.findViewById(R.id.iv_dial_icon)
            val name: TextView = itemView.findViewById(R.id.tv_dial_name)
        }
    }
}
