package com.caldatro.alnovan.utils.map;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.DefaultLifecycleObserver;

import com.caldatro.alnovan.bean.CoordType;
import com.caldatro.alnovan.utils.map.control.ContentMapControl.IContentMapControl;
import com.caldatro.alnovan.utils.map.control.RunningMapControl.IRunningMapControl;
import com.caldatro.alnovan.utils.map.control.SportDetailMapControl.ISportDetailMapControl;
import com.caldatro.alnovan.utils.map.control.SportMapControl.ISportMapControl;
import com.caldatro.lib_room.table.LatlngPoint;

import java.util.List;

/**
 * 地图接口
 */

public interface IMap extends DefaultLifecycleObserver {

	/**
	 * 获取对应的View
	 */
	View getMapView();

	/**
	 * 地图启动
	 */
	void initialize();

	/**
	 * 开始定位
	 */
	void startLocation();

	/**
	 * 停止定位
	 */
	void stopLocation();

	/**
	 * 设置是否使用生命周期
	 */
	void setEnableLifeCycle(boolean enable);

	/**
	 * 是否开启绘制轨迹
	 */
	void setEnableTrace(boolean enable);

	/**
	 * 设置定位是否启用
	 */
	void enableLocation(boolean enableLocation);

	/**
	 * 初始化
	 */
	void onCreate(Bundle savedInstanceState);

	/**
	 * 低内存回调
	 */
	void onLowMemory();

	/**
	 * 保存状态
	 */
	void onSaveInstanceState(Bundle outState);

	/**
	 * 获取对应运动绘制成功的地图控制器
	 */
	IRunningMapControl getRunningMapControl();


	/**
	 * 获取共用的地图控制器
	 */
	ISportMapControl getSportMapControl();

	/**
	 * 获取运动详情控制器
	 */
	ISportDetailMapControl getSportDetailMapControl();

	/**
	 * 获取内容控制器
	 */
	IContentMapControl getContentMapControl();

	/**
	 * 添加监听
	 */
	void addOnMapListener(OnMapListener listener);

	/**
	 * 获取坐标类型
	 */
	CoordType getCoordType(List<LatlngPoint> latlngPointList);

	/**
	 * 地图监听器
	 */
	interface OnMapListener {


		/**
		 * 地图初始化成功
		 */
		void onMapReady(IMap map);

		/**
		 * 位置发生改变
		 */
		void onLocationChanged(Bundle locationBundle);
	}
}
