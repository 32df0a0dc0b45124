/*
 * Home tab screen that wires the home, work, school and add views to click listeners and loads a
 * full-screen interstitial ad each time its activity is created. A click passes from the listener
 * to a static onXClicked helper and then to openPayAlertFromX, which opens PayAlertActivity only
 * for users without a subscription. The ad state lives in the public progressLayout and
 * interstitialAd fields. HomeAdListener reads them to show the ad once it loads and to hide the
 * overlay after close or load failure.
 */
package app.nav.tabs;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.base.BaseFragment;
import com.eldevan.closer.client.FCApplication;
import com.eldevan.closer.client.R;
import com.eldevan.closer.screen.PayAlertActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.Objects;

public class HomeTabFragment extends BaseFragment {
    /**
     * Overlay shown while the interstitial loads; HomeAdListener hides it again after close or
     * failure.
     */
    public View progressLayout;
    public InterstitialAd interstitialAd;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = Objects.requireNonNull(getView());
        View homeLayout = view.findViewById(R.id.layout_home);
        homeLayout.setOnClickListener(new HomeClickListener(this));
        View workLayout = view.findViewById(R.id.layout_work);
        workLayout.setOnClickListener(new WorkClickListener(this));
        View schoolLayout = view.findViewById(R.id.layout_school);
        schoolLayout.setOnClickListener(new SchoolClickListener(this));
        View tvAdd = view.findViewById(R.id.tv_add);
        tvAdd.setOnClickListener(new AddClickListener(this));
        //ads
        progressLayout = view.findViewById(R.id.progress_layout);
        // Hidden first so the overlay appears only if a load is actually started below.
        progressLayout.setVisibility(View.GONE);
        //ads
        MobileAds.initialize(getActivity(), new HomeAdsInitListener(this));
        //fullscreen
        // A new ad object is made on each onActivityCreated and replaces any earlier one.
        interstitialAd = new InterstitialAd(getActivity());
        // The ad unit id comes from a string resource, and the listener is attached before loadAd
        // is called, so the load's callbacks reach HomeAdListener.
        interstitialAd.setAdUnitId(getResources().getString(R.string.ad_app_chaye));
        interstitialAd.setAdListener(new HomeAdListener(this));
        //load
        if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            interstitialAd.loadAd(new AdRequest.Builder().build());
            progressLayout.setVisibility(View.VISIBLE);
        }
    }

    public static void onHomeClicked(HomeTabFragment fragment) {
        fragment.openPayAlertFromHome();
    }

    public static void onWorkClicked(HomeTabFragment fragment) {
        fragment.openPayAlertFromWork();
    }

    public static void onSchoolClicked(HomeTabFragment fragment) {
        fragment.openPayAlertFromSchool();
    }

    public static void onAddClicked(HomeTabFragment fragment) {
        fragment.openPayAlertFromAdd();
    }

    public final void openPayAlertFromAdd() {
        // The subscription flag is read at click time; when it is true the tap does nothing.
        if (!FCApplication.subscribed) {
            Intent intent = new Intent(getActivity(), PayAlertActivity.class);
            startActivity(intent);
        }
    }

    public final void openPayAlertFromHome() {
        if (!FCApplication.subscribed) {
            Intent intent = new Intent(getActivity(), PayAlertActivity.class);
            startActivity(intent);
        }
    }

    public final void openPayAlertFromSchool() {
        if (!FCApplication.subscribed) {
            Intent intent = new Intent(getActivity(), PayAlertActivity.class);
            startActivity(intent);
        }
    }

    public final void openPayAlertFromWork() {
        if (!FCApplication.subscribed) {
            Intent intent = new Intent(getActivity(), PayAlertActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.screen_nav_tab2, container, false);
    }
}
