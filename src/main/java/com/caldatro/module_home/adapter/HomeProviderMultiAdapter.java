package com.caldatro.module_home.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.chad.library.adapter.base.module.DraggableModule;
import com.caldatro.module_home.adapter.provider.BannerItemProvider;
import com.caldatro.module_home.adapter.provider.DeviceItemProvider;
import com.caldatro.module_home.adapter.provider.SportRecordItemProvider;
import com.caldatro.module_home.adapter.provider.WomanItemProvider;
import com.caldatro.module_home.bean.ProviderMultiEntity;

import app.home.provider.HomeTypeProvider3;
import app.home.provider.HomeTypeProvider4;
import app.home.provider.HomeTypeProvider6;
import app.home.provider.HomeTypeProvider14;
import app.home.provider.SleepItemProvider;
import app.home.provider.Spo2ItemProvider;
import app.home.provider.StepItemProvider;
import app.home.provider.HomeTypeProvider7;
import app.home.provider.TextItemProvider;
import app.home.provider.WeightItemProvider;

import java.util.List;

/**
 * Home list adapter that picks a provider per item by type and supports dragging rows.
 */
public class HomeProviderMultiAdapter extends BaseProviderMultiAdapter<ProviderMultiEntity> implements DraggableModule {

    public HomeProviderMultiAdapter() {
        super();
        // Each provider is given the item type it handles.
        addItemProvider(new DeviceItemProvider(12));
        addItemProvider(new BannerItemProvider(2));
        addItemProvider(new Spo2ItemProvider(5));
        addItemProvider(new HomeTypeProvider6(6));
        addItemProvider(new HomeTypeProvider3(3));
        addItemProvider(new HomeTypeProvider7(7));
        addItemProvider(new HomeTypeProvider4(4));
        addItemProvider(new SleepItemProvider(8));
        addItemProvider(new SportRecordItemProvider(9));
        addItemProvider(new StepItemProvider(10));
        addItemProvider(new TextItemProvider(1));
        addItemProvider(new WeightItemProvider(11));
        addItemProvider(new WomanItemProvider(13));
        addItemProvider(new HomeTypeProvider14(14));

    }

    @Override
    public int getItemType(@NonNull List<? extends ProviderMultiEntity> list, int position) {
        // The type comes from the entity itself, so list order does not affect which provider is
        // used.
        ProviderMultiEntity entity = list.get(position);
        return entity.getMultiType().getItemType();
    }

    @NonNull
    @Override
    public BaseDraggableModule addDraggableModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Draggable module hooked to this adapter, so items can be reordered by drag.
        return new BaseDraggableModule(baseQuickAdapter);
    }
}
