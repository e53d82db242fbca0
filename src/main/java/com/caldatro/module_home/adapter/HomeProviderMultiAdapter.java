/*
 * Drives a RecyclerView of mixed home-screen cards through BaseProviderMultiAdapter, with one item
 * provider per card type. The constructor registers fourteen providers, each built with a
 * ProviderMultiEntity type constant. getItemType reads each entity's multiType to pick the
 * provider that renders it, so a card's type never depends on its position. Implementing
 * DraggableModule lets the adapter create a drag module through addDraggableModule.
 */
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

public class HomeProviderMultiAdapter extends BaseProviderMultiAdapter<ProviderMultiEntity> implements DraggableModule {

    public HomeProviderMultiAdapter() {
        super();
        // Each provider is given the item type it handles.
        addItemProvider(new DeviceItemProvider(ProviderMultiEntity.DEVICE));
        addItemProvider(new BannerItemProvider(ProviderMultiEntity.BANNER));
        addItemProvider(new Spo2ItemProvider(ProviderMultiEntity.BLOOD_OXYGEN));
        addItemProvider(new HomeTypeProvider6(ProviderMultiEntity.CONSUME));
        addItemProvider(new HomeTypeProvider3(ProviderMultiEntity.DAY_TASK));
        addItemProvider(new HomeTypeProvider7(ProviderMultiEntity.HEART));
        addItemProvider(new HomeTypeProvider4(ProviderMultiEntity.HEALTH_RECORD));
        addItemProvider(new SleepItemProvider(ProviderMultiEntity.SLEEP));
        addItemProvider(new SportRecordItemProvider(ProviderMultiEntity.SPORT_RECORD));
        addItemProvider(new StepItemProvider(ProviderMultiEntity.STEP));
        addItemProvider(new TextItemProvider(ProviderMultiEntity.TEXT));
        addItemProvider(new WeightItemProvider(ProviderMultiEntity.WEIGHT));
        addItemProvider(new WomanItemProvider(ProviderMultiEntity.WOMAN));
        addItemProvider(new HomeTypeProvider14(ProviderMultiEntity.EDIT));

    }

    /**
     * The value returned here must equal a constant a provider was registered with in the
     * constructor. For example, an entity whose multiType gives STEP is drawn by StepItemProvider.
     * list.get throws if position is outside the list.
     */
    @Override
    public int getItemType(@NonNull List<? extends ProviderMultiEntity> list, int position) {
        ProviderMultiEntity entity = list.get(position);
        return entity.getMultiType().getItemType();
    }

    @NonNull
    @Override
    public BaseDraggableModule addDraggableModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Each call returns a new BaseDraggableModule that wraps the adapter passed in, not
        // necessarily this one.
        return new BaseDraggableModule(baseQuickAdapter);
    }
}
