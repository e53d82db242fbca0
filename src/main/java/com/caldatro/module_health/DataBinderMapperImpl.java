/*
 * Creates the binding objects for the health module's single layout and names the other mappers to
 * consult for layouts it does not cover. getDataBinder turns a framework layout id into a local
 * index through layoutIds, checks the root view's tag and then builds HealthFragmentBindingImpl.
 * getLayoutId goes the other way, from a tag string to a layout id, and convertBrIdToString turns
 * a bindable variable id into its name. Every lookup reads static tables that are filled once in
 * static initializers.
 */
package com.caldatro.module_health;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout resource id to a local index that starts at 1, so the missing-key default of 0
   * from SparseIntArray.get means the layout does not belong here.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(app.layout2.LayoutIds.health_fragment, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.caldatro.alnovan.DataBinderMapperImpl());
    result.add(new com.caldatro.lib_common.DataBinderMapperImpl());
    result.add(new com.caldatro.lib_room.DataBinderMapperImpl());
    result.add(new com.caldatro.lib_service.DataBinderMapperImpl());
    result.add(new com.brarivia.lib_base.DataBinderMapperImpl());
    result.add(new com.brarivia.protocol.business.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unknown layout id this gives 0, so the method skips the tag check and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must match this exact string; any other tag on a known layout throws below
          // instead of returning null.
          if("layout/health_fragment_0".equals(tag)) {
            return new com.caldatro.module_health.databinding.HealthFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for health_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a known layout this only checks that the first view has a tag and throws if it does not;
    // it returns null either way, because the switch has no case.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag is absent from the map and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 13.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/health_fragment_0", app.layout2.LayoutIds.health_fragment);
    }
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "WatchPlateVm");
      sKeys.put(2, "binding");
      sKeys.put(3, "isfood");
      sKeys.put(4, "item");
      sKeys.put(5, "mContext");
      sKeys.put(6, "oldItem");
      sKeys.put(7, "position");
      sKeys.put(8, "select");
      sKeys.put(9, "selectIndex");
      sKeys.put(10, "updateState");
      sKeys.put(11, "viewModel");
      sKeys.put(12, "visibilChild");
      sKeys.put(13, "vm");
    }
  }
}
