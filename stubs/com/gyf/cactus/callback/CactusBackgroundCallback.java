// Stand-in for Cactus (com.gyf.cactus:cactus, not on Maven Central): told when the app goes to or comes
// back from the background, and when the screen locks or unlocks.
package com.gyf.cactus.callback;

public interface CactusBackgroundCallback {
    void onBackground(boolean background);

    void onLockScreen(boolean lockScreen);
}
