/*
 * Reads a bundled license text file on a background coroutine and shows it in the fragment's
 * license text view on the main thread. Loading starts from initView, and if reading throws, the
 * text view is left as it was.
 */
package com.caldatro.module_device.setting.fragment

import androidx.lifecycle.lifecycleScope
import app.binding.viewBindingFragment
import app.resources3.LayoutIds
import com.caldatro.module_device.databinding.DeviceOpenSourceLicenseBinding
import com.brarivia.lib_base.ui.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.BufferedReader
import java.io.InputStreamReader

class DeviceOpenSourceFragment : BaseFragment(LayoutIds.device_open_source_license) {

    private val mBinder by viewBindingFragment(DeviceOpenSourceLicenseBinding::bind)

    override fun initView() {
        showLicenseContent()
    }

    private fun getLicenseContentFromAssets(): String {
        // The reader is decoded as UTF-8 and closed by use when the block ends, including when
        // reading throws.
        return BufferedReader(InputStreamReader(requireActivity().assets.open("device_open_source_license.txt"), "UTF-8"))
            .use { reader ->

                val sb = StringBuilder()

                // forEachLine strips line terminators, so each line gets "\n" appended back:
                // "a\r\nb" becomes "a\nb\n". An empty file yields "".
                reader.forEachLine { value ->
                    sb.append(value + "\n")
                }
                sb.toString()

            }

    }

    /**
     * Tied to lifecycleScope, so the load is cancelled when the fragment's lifecycle is destroyed.
     */
    private fun showLicenseContent(): Job = lifecycleScope.launch(Dispatchers.IO) {
        try {
            val licenseContent = getLicenseContentFromAssets()
            // The view must be updated on the main thread, so only the finished string is passed
            // back from the IO dispatcher.
            withContext(Dispatchers.Main) {
                mBinder.tvLicenseContent.text = licenseContent
            }

        } catch (e: Exception) {
        }
    }

}
