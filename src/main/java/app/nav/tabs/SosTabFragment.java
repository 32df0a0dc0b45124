/*
 * SOS tab screen that wires the SOS button and the contacts row to listeners that open
 * PayAlertActivity, then initializes Mobile Ads and starts loading a full-screen interstitial. The
 * progressLayout and interstitialAd fields are shared with ContactsAdListener, which shows the ad
 * once it loads and hides the overlay on close or load failure.
 */
package app.nav.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.base.BaseFragment;
import com.eldevan.closer.client.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.Objects;

public class SosTabFragment extends BaseFragment {
    public View progressLayout;
    public InterstitialAd interstitialAd;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = Objects.requireNonNull(getView());
        View btnSos = view.findViewById(R.id.tv_sos);
        btnSos.setOnClickListener(new SosClickListener(this));
        View layoutContacts = view.findViewById(R.id.layout_contacts);
        layoutContacts.setOnClickListener(new ContactsClickListener(this));
        //ads
        progressLayout = view.findViewById(R.id.progress_layout);
        // Hidden first so that the overlay is visible only while a load started below is pending.
        progressLayout.setVisibility(View.GONE);
        //ads
        MobileAds.initialize(getActivity(), new ContactsAdsInitListener(this));
        //fullscreen
        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId(getResources().getString(R.string.ad_app_chaye));
        interstitialAd.setAdListener(new ContactsAdListener(this));
        //load
        if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            interstitialAd.loadAd(new AdRequest.Builder().build());
            progressLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.screen_nav_tab4, container, false);
    }
}
