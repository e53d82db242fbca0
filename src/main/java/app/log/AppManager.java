/*
 * Keeps a shared Stack of activities so they can be finished by class or all at once, such as when
 * a login expires. Activities are added with push and removed with pop, and the finish methods
 * call finish() on the entries they match. The usual instance comes from getInstance, which uses
 * double-checked locking on the volatile field, but the constructor and both fields are public.
 */
package app.log;

import android.app.Activity;
import android.content.Intent;

import java.util.Stack;

/**
 * 应用程序Activity管理类：用于Activity管理和应用程序退出
 */
public class AppManager {

    /**
     * 整个应用程序的Activity堆栈
     */
    public Stack<Activity> activities = new Stack<Activity>();

    /**
     * 单一实例模式 防止重复创建
     */
    public static volatile AppManager instance;


    public AppManager() {
    }

    /**
     * 单一实例
     */
    public static AppManager getInstance() {
        if (instance == null) {
            synchronized (AppManager.class) {
                // The second null check runs while holding the class lock, so two threads that
                // both saw null at the first check still create only one instance.
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    /**
     * 将Activity加入堆栈
     */
    public void push(Activity activity) {
        activities.add(activity);
    }

    /**
     * 结束指定的Activity
     */
    public void finishActivity(Class<?> cls) {
        // Only the first entry whose runtime class equals cls exactly is finished, so subclasses
        // do not match. The entry stays in the stack until pop is called for it.
        for (Activity activity : activities) {
            if (activity.getClass().equals(cls) ) {
                activity.finish();
                break;
            }
        }
    }
    public void finishActivityWithResult(Class<?> cls,Intent data){
        for (Activity activity : activities) {
            if (activity.getClass().equals(cls) ) {
                // The result RESULT_OK with data is set before finish(), so it reaches the
                // activity that started this one, and data also replaces this activity's intent.
                activity.setResult(Activity.RESULT_OK,data);
                activity.setIntent(data);
                activity.finish();
                break;
            }
        }

    }

    /**
     * 结束所有Activity
     */
    public void finishAll() {
        // The size is read once before the loop, and clear() then empties the stack whether or not
        // the finished activities have called pop yet.
        int len = activities.size();

        for (int i = 0; i < len; i++) {
            if (null != activities.get(i)) {
                activities.get(i).finish();
            }
        }

        activities.clear();
    }

    /**
     * 从堆栈中移除指定的Activity
     */
    public void pop(Activity activity) {
        if (activity != null) {
            activities.remove(activity);

        }
    }
}
