/*
 * Clones a DefaultCloneable by invoking its clone method reflectively and converting any failure
 * into an unchecked CloneRuntimeException that keeps the cause.
 */
package app.clone;

import cn.hutool.core.clone.CloneRuntimeException;
import cn.hutool.core.clone.DefaultCloneable;
import cn.hutool.core.util.ReflectUtil;

public final class CloneHelper {
    public static Object cloneObject(DefaultCloneable defaultCloneable) {
        try {
            return ReflectUtil.invoke(defaultCloneable, "clone");
        } catch (Exception e) {
            throw new CloneRuntimeException(e);
        }
    }
}
