/*
 * Reads this app's manifest meta-data and creates one instance for each key whose value equals the
 * marker "Application", treating that key as a class name. loadApplications scans the meta-data
 * and hands each matching key to instantiate. instantiate loads the class by reflection, calls its
 * no-argument constructor and checks that the result is an IApplication. Every failure is rethrown
 * unchecked, so one bad entry aborts the whole load. The returned list follows the order of the
 * meta-data key set.
 */
package app.loader

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.caldatro.lib_common.base.IApplication

class ApplicationLoader(private val context: Context) {

    /**
     * A meta-data entry is picked only if its value is exactly this string, e.g.
     * android:name="com.x.MyApp" with android:value="Application".
     */
    private val applicationMarker = "Application"

    fun loadApplications(): List<IApplication> {
        // 先创建一个保存实例的列表
        val iAppList = ArrayList<IApplication>()
        val appInfo: ApplicationInfo
        val metaKeys: Set<String>

        // 通过包管理器，查询应用信息，获取在清单文件中配置的元数据
        try {
            // Without GET_META_DATA, metaData is not filled in.
            appInfo =
                context.packageManager.getApplicationInfo(
                    context.packageName,
                    PackageManager.GET_META_DATA
                )
            val bundle = appInfo.metaData
            // An app with no meta-data gets an empty set here, so loadApplications returns an
            // empty list.
            metaKeys = bundle?.keySet() ?: emptySet()
        } catch (e: PackageManager.NameNotFoundException) {
            throw RuntimeException("Unable to find metadata to parse IApplication", e)
        }

        // 存在元数据，遍历所有元数据的键（key），找出其中值为Application的元数据，其键即为实现类的类名
        if (metaKeys.isNotEmpty()) {
            for (key in metaKeys) {
                // applicationMarker = "Application"
                if (applicationMarker == appInfo.metaData.get(key)) {
                    iAppList.add(instantiate(key))
                }
            }
        }

        // 最后返回找到的Application的实例列表
        return iAppList
    }

    fun instantiate(className: String): IApplication {
        val target: Class<*>
        try {
            // 通过反射，加载该类
            target = Class.forName(className)
        } catch (e: ClassNotFoundException) {
            throw IllegalArgumentException("Unable to find IApplication implementation:$className", e)
        }

        var o: Any? = null
        try {
            // 创建一个Application的实现类的实例
            o = target.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException("Unable to instantiate IApplication implementation for $target", e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException("Unable to instantiate IApplication implementation for $target", e)
        }

        // 需要保证该类为IApplication的实现类，否则抛出运行时异常
        if (o !is IApplication) {
            throw RuntimeException("Expected instanceof IApplication, but found: $o")
        }

        "加载Application---------$className"

        return o
    }
}
