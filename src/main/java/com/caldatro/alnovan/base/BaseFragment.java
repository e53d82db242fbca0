/*
 * Gives fragments the same frame as the activity base: a header with a title and a right action,
 * an empty-state area, and a content container holding the subclass's binding root. onCreateView
 * builds that frame, then calls getViewModel, mapOnCreate and initData in that order, and
 * registers on EventBus if the subclass opts in. Pause, resume and destroy are forwarded to the
 * view model. The header's left button and division line start hidden, and setting a title makes
 * the header visible.
 */
package com.caldatro.alnovan.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caldatro.alnovan.manager.UserInfoManager;

import app.watch.core.R;
import app.prefs.watch.WatchPrefs;
import app.core.main.viewmodel.ActivityViewModel;
import app.model.ActivityRecord;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment基类， 头部和中间内容的统一实现，需要特殊处理的部分会预留接口给子类化
 * 个性化的内容交由子类实现，公共部分复用！！！
 */
public abstract class BaseFragment<T extends ViewDataBinding, V extends ActivityViewModel> extends BaseFunFragment {
    /**
     * Assigned in setContentView from getDataBinding before any other hook runs.
     */
    public T mBinding;
    public V mVm;

    private LinearLayout content;

    private   View head_left,divisionLine;
    private View layout_empty, layout_head;
    public  TextView head_middle, head_tv_right;
    private ImageView head_iv_right;
    private   View btn_empty;

    /**
     * Only the empty button and the two right-side controls are wired to this listener.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(v.getId() == R.id.btn_empty){
                onClickEmptyBtn();
            }else if (v.getId() == R.id.head_iv_right || v.getId() == R.id.head_tv_right) {
                onClickRight();
            }
        }
    };


    /**
     * 子类处理点击事件
     */
    public abstract void onClickView(@NonNull View v);


    public abstract T getDataBinding();

    public abstract V getViewModel();

    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * 右边按钮，默认功能
     */
    public void onClickRight() {
    }

    /**
     * 中间空白区域点击
     */
    public void onClickEmptyBtn() {
    }


    /**
     * Throws ClassCastException if the host activity does not extend BaseActivity.
     */
    public BaseActivity getParentActivity(){
        return (BaseActivity) getActivity();
    }

    /**
     * The inflater and container passed to onCreateView are not used; the frame is inflated from
     * the activity's context with no parent.
     */
    private View setContentView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_base, null);
        content = view.findViewById(R.id.content);
        mBinding = getDataBinding();
        content.addView(mBinding.getRoot());

        head_middle = view.findViewById(R.id.head_middle);
        head_tv_right = view.findViewById(R.id.head_tv_right);
        head_iv_right = view.findViewById(R.id.head_iv_right);
        layout_empty = view.findViewById(R.id.layout_empty);
        layout_head = view.findViewById(R.id.layout_head);
        // The division line is looked up inside the header layout.
        divisionLine =  layout_head.findViewById(R.id.division_line);
        head_left =  view.findViewById(R.id.head_left);
        btn_empty =  view.findViewById(R.id.btn_empty);

        btn_empty.setOnClickListener(onClickListener);
        // Fragments start with no division line and no back button; showDivisionLine can show the
        // line again.
        divisionLine.setVisibility(View.INVISIBLE);
        head_left.setVisibility(View.INVISIBLE);

        head_iv_right.setOnClickListener(onClickListener);
        head_tv_right.setOnClickListener(onClickListener);
        return view;
    }

    /**
     * 是否注册事件，默认不注册
     */
    public boolean isRegistEventBus(){
        return false;
    }


  public boolean hasLogin(boolean isNeedLogin) {
        if (TextUtils.isEmpty(WatchPrefs.getLoginToken()) || UserInfoManager.Companion.getInstance().getUserInfo() == null) {
            // If not logged in, isNeedLogin true also navigates to the login route before
            // returning false.
            if (isNeedLogin) {
                ARouter.getInstance().build("/login/LoginActivity").navigation();
            }
            return false;
        }
        return true;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The frame and binding exist before getViewModel, mapOnCreate and initData run.
        View view = setContentView();
        mVm = getViewModel();

        mapOnCreate(savedInstanceState);

        initData();
        // onCreateView can run again for the same fragment instance, and EventBus throws on a
        // second registration, so registration is checked first.
        if(isRegistEventBus() && !EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this); //注册事件
        }
        return view;
    }
    /** 子类复写改方法，处理onCreate回调事件 */
    public void mapOnCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mVm != null)
            mVm.onDestroy();
        unsubscribe();
        // Unregistration runs whether or not the fragment registered.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mVm != null)
            mVm.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mVm != null)
            mVm.onResume();
    }

    public void setHeadLayoutViesible(boolean  visible) {
        layout_head.setVisibility(visible?View.VISIBLE:View.GONE);
    }

    public void setContentBackground(int color) {
        content.setBackgroundColor(getResources().getColor(color));
    }

    public void setHeadRight(String rightName, int rightImage) {
        // A rightImage of -1 shows the text; any other value is treated as a drawable resource and
        // hides the text.
        if (rightImage == -1){
            head_tv_right.setText("" + rightName);
            head_tv_right.setVisibility(View.VISIBLE);
            head_iv_right.setVisibility(View.GONE);
        }else{
            head_tv_right.setVisibility(View.GONE);
            head_iv_right.setVisibility(View.VISIBLE);
            head_iv_right.setImageResource(rightImage);
        }
    }

   public void showDivisionLine(boolean isOpen){
        if(divisionLine!=null){
            divisionLine.setVisibility(isOpen?View.VISIBLE:View.GONE);
        }
   }

    public void setTitle(String str) {
        // Setting a title also shows the header, even if it was hidden with
        // setHeadLayoutViesible(false).
        head_middle.setText(str);
        layout_head.setVisibility(View.VISIBLE);
    }

    /**
     *  是否有中间空白弹窗区域
     */
    public void showEmptyLayout(boolean isShow){
        layout_empty.setVisibility(isShow?View.VISIBLE:View.GONE);
    }

    public void setTitle(int id) {
        head_middle.setText(id);
        layout_head.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void  eventPost(ActivityRecord activityRecord){}
}
