// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView 4.1.9, not on Maven Central): binds the views of a custom picker layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
