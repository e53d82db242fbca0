/*
 * Shows the bundled open source license text. Init sets the title and launches a coroutine that
 * reads the asset file on the IO dispatcher, then sets the text on the main thread.
 */
package com.brivenor.module_mine.ui.activity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.example.module_mine.R
import com.example.module_mine.databinding.MineActivityOpenSourceLicenseBinding
import com.brarivia.lib_base.ui.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.BufferedReader
import java.io.InputStreamReader

class OpenSourceLicenseActivity : BaseActivity(R.layout.mine_activity_open_source_license) {

    private val mBinder by viewBinding(MineActivityOpenSourceLicenseBinding::bind)

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, OpenSourceLicenseActivity::class.java))
        }
    }

    override fun init() {
        mBinder.titleBar.getLeftTitle().setText(R.string.mine_open_source_license)
        showLicenseContent()
    }

    /**
     * Launched in lifecycleScope, so the work is cancelled if the activity is destroyed first; any
     * exception, including a missing asset, leaves the text view empty.
     */
    private fun showLicenseContent() : Job {
        return lifecycleScope.launch(Dispatchers.IO) {
            try {
                val content = getLicenseContentFromAssets()
                withContext(Dispatchers.Main) {
                    mBinder.licenseContent.setText(content)
                }
            } catch (e: Exception) {
                // the license text is simply left empty when it can't be read
            }
        }
    }

    /**
     * Reads open_source_license.txt as UTF-8 line by line and appends a newline after each line,
     * so an empty file yields an empty string; use closes the reader even when reading throws.
     */
    private fun getLicenseContentFromAssets(): String {
        BufferedReader(InputStreamReader(assets.open("open_source_license.txt"), "UTF-8")).use { reader ->
            return buildString {
                reader.forEachLine { append("$it\n") }
            }
        }
    }
}
