/*
 * Builds a title bar by inflating a fixed layout into this RelativeLayout and exposing chainable
 * setters. Each setter looks up a child by id, makes it visible and attaches a click handler. The
 * back button reference is filled during construction, but the exit-edit and text-button
 * references stay unset until their setters run, so the show/hide methods check isInitialized and
 * do nothing before then. A later call replaces an earlier click listener on the same child, so
 * call order decides which handler wins.
 */
package com.brarivia.lib_base.ui.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.res.drawable.IdRes
import app.res.drawable.LayoutIds
import app.base.watch.util.display.DisplayUtils

class TitleBarView : RelativeLayout {

    constructor(context: Context) : this(context, null)
    constructor(
        context: Context, attributeSet: AttributeSet?
    ) : this(context, attributeSet, 0)

    constructor(
        context: Context, attributeSet: AttributeSet?, defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr) {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(LayoutIds.view_title_bar, this, true)
        // The cast throws if iv_back_icon is absent, so the layout must contain it. This
        // assignment lets showBtnExitEditStatus and hideBtnExitEditStatus toggle the back button
        // before any back-button setter has run.
        mBtnBack = findViewById<View>(IdRes.iv_back_icon) as View
    }

    fun setCenterTitle(title: String?): TitleBarView {
        // The title view becomes visible even when title is null, which leaves it showing empty
        // text.
        mCenterTitle = findViewById<View>(IdRes.tv_center_title) as TextView
        mCenterTitle.visibility = View.VISIBLE
        mCenterTitle.text = title
        return this
    }

    //分割线高度设为1dp
    fun setViewLineDP(): TitleBarView {
        val viewLine = findViewById<View>(IdRes.view_line)
            ?: throw NullPointerException("not found view_line")

        (viewLine.layoutParams).apply {
            // Sets the line height to 1 dp converted to pixels and reassigns the params so the
            // layout picks up the change.
            height = DisplayUtils.dp2px(1.0f)
        }.also {
            viewLine.layoutParams = it
        }

        return this
    }

    lateinit var mBtnBack: View
    fun setBtnBackClickListener(listener: OnClickListener?): TitleBarView {

        mBtnBack =
            (findViewById<View>(IdRes.iv_back_icon)
                ?: throw NullPointerException("not found iv_back_icon")).also {
                it.visibility = View.VISIBLE
            }

        // The wrapper always reports the back view as the clicked view. With a null listener, the
        // click is consumed and does nothing.
        mBtnBack.setOnClickListener(OnClickListener {
            listener?.onClick(mBtnBack)
        })

        return this
    }

    fun setBtnBackEnabled(isEnabled: Boolean): TitleBarView {
        mBtnBack =
            (findViewById<View>(IdRes.iv_back_icon)
                ?: throw NullPointerException("not found iv_back_icon")).also {
                it.visibility = if (isEnabled) View.VISIBLE else View.GONE
            }


        // Replaces any listener from setBtnBackClickListener with a call to onBackPressed on the
        // hosting Activity. When the context is not an Activity, the click does nothing. The
        // listener is installed even when isEnabled hides the button.
        mBtnBack.setOnClickListener(OnClickListener {
            val context = context
            if (context is Activity) {
                (context as Activity).onBackPressed()
            }
        })

        return this
    }


    lateinit var mExitEditStatus: View
    @JvmOverloads
    fun setBtnExitEditStatusClickListener(
        listener: OnClickListener?,
        isShow: Boolean = false
    ): TitleBarView {

        mExitEditStatus =
            (findViewById<View>(IdRes.iv_exit_edit_status)
                ?: throw NullPointerException("not found mExitEditStatus")).also {
                // With isShow false, the current visibility is kept, so the button can stay hidden
                // until showBtnExitEditStatus runs.
                if (isShow) {
                    it.visibility = View.VISIBLE
                }
            }

        mExitEditStatus.setOnClickListener(OnClickListener {
            listener?.onClick(mExitEditStatus)
        })

        return this
    }

    lateinit var mBtnText: TextView
    private lateinit var mCenterTitle: TextView
    fun setBtnTextClickListener(listener: OnClickListener?, text: String?): TitleBarView {

        mBtnText =
            (findViewById<View>(IdRes.btn_text)
                ?: throw NullPointerException("not found btn_text")) as TextView
        mBtnText.text = text
        mBtnText.visibility = View.VISIBLE

        mBtnText.setOnClickListener {
            listener?.onClick(mBtnText)
        }

        return this
    }


    fun showBtnText(): TitleBarView {
        // Does nothing until setBtnTextClickListener has assigned mBtnText.
        if (this::mBtnText.isInitialized) {
            mBtnText.visibility = View.VISIBLE
        }

        return this
    }

    fun hideBtnText(): TitleBarView {
        if (this::mBtnText.isInitialized) {
            mBtnText.visibility = View.GONE
        }

        return this
    }

    /**
     * Unlike the other setters, this returns Unit and cannot be chained, and it attaches the
     * listener directly instead of wrapping it.
     */
    fun setRightIconAndListener(iconId: Int, listener: OnClickListener) {
        val ivRightIcon = findViewById<ImageView>(IdRes.iv_right_icon)!!

        ivRightIcon.apply {
            visibility = View.VISIBLE
            setImageResource(iconId)
            setOnClickListener(listener)
        }
    }

    /**
     * Swaps the back button for the exit-edit button. The exit-edit half takes effect only after
     * setBtnExitEditStatusClickListener has run.
     */
    fun showBtnExitEditStatus() {
        if (this::mBtnBack.isInitialized) {
            mBtnBack.visibility = View.GONE
        }

        if (this::mExitEditStatus.isInitialized) {
            mExitEditStatus.visibility = View.VISIBLE
        }
    }

    fun hideBtnExitEditStatus() {
        if (this::mBtnBack.isInitialized) {
            mBtnBack.visibility = View.VISIBLE
        }

        if (this::mExitEditStatus.isInitialized) {
            mExitEditStatus.visibility = View.GONE

        }
    }

    companion object {}

}
