/*
 * Logs the device's manufacturer, model, brand and release, then the given object's class name and
 * each public method, inherited ones included, with its parameter type names; a null object logs
 * nothing.
 */
package ble.fix;

import android.os.Build;

import app.core.common.log.Logger;

import java.lang.reflect.Method;

/**
 * 方法列表打印器
 */
public class MethodDumper {

    public static void dumpMethods(Object obj) {
        if(obj == null)
            return;
        Class<?> objClass = obj.getClass();


        Logger.info("MethodUtil",
                String.format("manufacturer %s  model %s brand %s version %s ",
                        Build.MANUFACTURER, Build.MODEL, Build.BRAND, Build.VERSION.RELEASE));
        Logger.info("MethodUtil","class:" + objClass.getName());
        // getMethods returns only public methods, so non-public ones that getDeclaredMethod can
        // reach are not listed.
        Method[] m = objClass.getMethods();
        for (int i = 0; i < m.length; i++) {
            Class type = m[i].getReturnType();

            StringBuilder sb = new StringBuilder();

            sb.append("Method:[" + m[i].getName() + "]");
            Class[] q = m[i].getParameterTypes();
            for(Class cls : q){
                sb.append("[param:" + cls.getName() + "]");
            }
            Logger.info("MethodUtil",sb.toString());
        }
    }
}
