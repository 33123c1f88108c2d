/*
 * Presents reward video ads. show first runs the base presenter's show, then launches AdActivity
 * with the unit, ad type, settings and show options. When the listener also implements the reward
 * callback interface, show first registers a broadcast receiver bound to the unit and reports show
 * start. destroy unregisters that receiver if one was made.
 */
package com.sigmob.sdk.rewardVideoAd;

import android.content.Context;

import com.sigmob.sdk.base.common.AdActivity;
import com.sigmob.sdk.base.common.AdPresenter;
import com.sigmob.sdk.base.common.BaseAdPresenter;
import com.sigmob.sdk.base.models.BaseAdUnit;

import java.util.Map;

public class RewardVideoAdPlayer extends BaseAdPresenter {


    /**
     * Stays null unless show ran with a RewardVideoAdCallback listener.
     */
    private RewardVideoAdBroadcastReceiver receiver;

    protected RewardVideoAdPlayer(AdPresenter.AdPresenterListener listener) {
        super(listener);
    }

    @Override
    public void show(Context context, BaseAdUnit unit, Map<String, Object> mraidSettings) {
        super.show(context, unit, mraidSettings);

        // Reward callbacks are delivered through a broadcast receiver bound to this ad unit
        if(listener instanceof RewardVideoAdCallback){
            receiver = new RewardVideoAdBroadcastReceiver(unit,(RewardVideoAdCallback)listener,adType);
            receiver.register(receiver, context);
            // Fires only for RewardVideoAdCallback listeners, after the receiver is registered.
            listener.onAdShowStart(unit);
        }
        // Runs for every listener type, whether or not a receiver was registered.
        AdActivity.start(context, AdActivity.class, unit, adType, mraidSettings, getShowOptions());
    }

    @Override
    public void prepare(Context context, Map<String, Object> mraidSettings, BaseAdUnit baseAd) {
        super.prepare(context, mraidSettings, baseAd);
    }

    @Override
    public void destroy() {
        super.destroy();
        // The check covers listeners without the callback interface, and destroy called before
        // show.
        if(receiver != null)
            receiver.unregister(receiver);
    }

    /**
     * A listener must implement this for show to register the receiver and report show start.
     */
    interface RewardVideoAdCallback extends AdPresenter.AdPresenterListener{

        void onAdRewarded(BaseAdUnit unit);

        void onAdCompleted(BaseAdUnit unit);

        void onAdShown(BaseAdUnit unit);


        void onAdError(BaseAdUnit unit,String error);

        void onAdClosed(BaseAdUnit unit);


    }

}
