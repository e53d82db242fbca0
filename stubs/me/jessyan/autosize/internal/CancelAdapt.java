// Stand-in for AndroidAutoSize (com.github.JessYanCoding:AndroidAutoSize, not on Maven Central): marks an activity whose screen is not adapted.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
