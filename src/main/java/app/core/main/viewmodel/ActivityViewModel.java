package app.core.main.viewmodel;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

/**
 * View model of a data-binding activity (or of the fragments it hosts). It keeps its activity in
 * mActivity; the activity forwards its lifecycle to the hooks below, which subclasses override.
 */
public class ActivityViewModel<A extends Activity> {

    protected A mActivity;

    public ActivityViewModel(A activity) {
        mActivity = activity;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    }

    public void onDestroy() {
    }
}
