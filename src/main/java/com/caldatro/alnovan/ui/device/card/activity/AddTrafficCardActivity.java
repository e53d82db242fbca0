/*
 * Shows the screen for adding a transit card: it sets the title and a "more" icon in the header,
 * binds the watch service and asks the view model to load data. The view model refreshes on every
 * resume. Device-state changes are passed to the shared state display. Tapping the header's right
 * side builds a popup menu that leads to the card order list or the deleted-card record list.
 */
package com.caldatro.alnovan.ui.device.card.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.caldatro.alnovan.base.BaseActivity;
import com.caldatro.alnovan.base.BaseFunActivity;
import com.caldatro.alnovan.databinding.ActivityAddTransitCardBinding;
import com.caldatro.alnovan.ui.device.card.vm.AddTrafficCardVm;
import com.caldatro.alnovan.view.PopupMenu;

import app.resources2.ColorRes;
import app.resources2.MipmapIds;
import app.resources2.LayoutIds;
import app.resources2.StringRes;
import app.resources2.ViewIds;

public class AddTrafficCardActivity extends BaseActivity<ActivityAddTransitCardBinding, AddTrafficCardVm> {

    /**
     * Replaced by a new instance on every header-right tap; the icon's click listener reads this
     * field, so it always toggles the most recently built menu.
     */
    private PopupMenu mPopupMenu;

    public static void startBy(BaseFunActivity contextApp) {
        contextApp.startActivity(new Intent(contextApp, AddTrafficCardActivity.class));
    }

    @Override
    public void initData() {

        // Title text and header icon are set before the service is bound and data is requested, so
        // the header is ready before any loaded content appears.
        setTitle(getString(StringRes.add_transit_card));
        setHeadRight("", MipmapIds.icon_more_slice);
        bindWatchService();

        mVm.loadData();
    }

    @Override
    public void onChange(int type, String mac) {
        super.onChange(type, mac);
        showDeviceState(type);
    }

    @Override
    public void onClickView(View view) {
        int id = view.getId();
    }

    @Override
    public void onClickRight() {
        super.onClickRight();

        // The menu layout is inflated with no parent and measured UNSPECIFIED so that
        // getMeasuredWidth returns its natural width before it has ever been laid out.
        View popContainer = getLayoutInflater().inflate(LayoutIds.toolbar_menu, null);
        popContainer.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        mPopupMenu = new PopupMenu((ViewGroup) popContainer);

        // Normal and hover backgrounds are both white, so items do not change color when pressed.
        mPopupMenu.setMenuItemBackgroundColor(getResources().getColor(ColorRes.white));
        mPopupMenu.setMenuItemHoverBackgroundColor(getResources().getColor(ColorRes.white));

        mPopupMenu.setOnMenuItemSelectedListener(new PopupMenu.OnMenuItemSelectedListener() {
            @Override
            public void onMenuItemSelected(View view) {
                int id = view.getId();
                if (id == ViewIds.llyt_card_order){
                    OrderListActivity.startBy(AddTrafficCardActivity.this);
                } else if (id == ViewIds.llyt_delete_card_record){
                    DeleteCardListActivity.startBy(AddTrafficCardActivity.this);
                }
            }
        });

        // Horizontal value passed to show is icon width minus menu width minus 20, e.g. 48 - 300 -
        // 20 = -272, with -40 as the vertical value.
        final float popupMenuWidth = popContainer.getMeasuredWidth();
        final View pop = findViewById(ViewIds.head_iv_right);
        pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupMenu.isShowing()) {
                    mPopupMenu.dismiss();
                } else {
                    mPopupMenu.show(pop, (int) (pop.getWidth() - popupMenuWidth - 20), -40);
                }
            }

        });
        // Fires the listener just installed, so the first tap both builds the menu and shows it; a
        // freshly built menu is never already showing.
        pop.performClick();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, for example after coming back from the order or
        // deleted-card lists.
        mVm.reFreshData();
    }

    @Override
    public AddTrafficCardVm getViewModel() {
        return new AddTrafficCardVm(this);
    }

    @Override
    public ActivityAddTransitCardBinding getmBinding() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), LayoutIds.activity_add_transit_card, null, false);
        return mBinding;
    }
}
