/*
 * Process-wide holder for one RxJava subscription. unsubscribe cancels it when one is set and then
 * raises the static released flag, which nothing here clears again.
 */
package app.download;

import rx.Subscription;

public class SubscriptionHolder {

    public static boolean released;

    public static final class InstanceHolder {
        public static final SubscriptionHolder INSTANCE = new SubscriptionHolder();

        public static SubscriptionHolder getInstance() {
            return INSTANCE;
        }
    }

    public static SubscriptionHolder getInstance() {
        return InstanceHolder.getInstance();
    }

    public Subscription subscription;

    public void unsubscribe() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        released = true;
    }

}
