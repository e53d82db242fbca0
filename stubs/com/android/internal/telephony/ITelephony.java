// Stand-in for the hidden framework interface com.android.internal.telephony.ITelephony (not in the
// public android.jar): the one method the app calls on the binder it gets by reflection.
package com.android.internal.telephony;

public interface ITelephony {
    boolean endCall();
}
