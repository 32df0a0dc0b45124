/*
 * Map tab screen that hosts a MapView, a bottom slide layout with add controls, and a banner ad.
 * onActivityCreated creates and resumes the map and checks Google Play services. It then either
 * shows the services error dialog or requests the map asynchronously, and onMapReady places the
 * camera and a marker at one fixed point. The fragment's resume, pause, view destruction and
 * low-memory callbacks are forwarded to the MapView. Both add controls route through onAddClicked
 * to openPayAlert, which opens PayAlertActivity only for unsubscribed users.
 */
package app.nav.tabs;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.base.BaseFragment;
import com.eldevan.closer.client.FCApplication;
import com.eldevan.closer.client.R;
import com.eldevan.closer.screen.PayAlertActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.qingmei2.library.SlideBottomLayout;

public class MapFragment extends BaseFragment implements OnMapReadyCallback {
    public MapView mapView;
    public AdView adView;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //view
        View view = getView();
        // Gets the MapView from the XML layout and creates it
        mapView = view.findViewById(R.id.mapview);
        // MapView needs the fragment's lifecycle calls forwarded by hand (resume, pause, destroy
        // and low memory below); onCreate gets the saved state so the map can restore itself.
        mapView.onCreate(savedInstanceState);
        mapView.onResume();
        try {
            // Initialization errors are printed and ignored, so setup continues to the
            // availability check even if the maps library could not be prepared.
            MapsInitializer.initialize(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any result other than SUCCESS shows the library's error dialog and skips getMapAsync, so
        // onMapReady never runs and the map gets no camera move or marker.
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getActivity());
        //Check if Google Play Services Available or not
        if (resultCode != ConnectionResult.SUCCESS) {
            Dialog dialog = GooglePlayServicesUtil.getErrorDialog(resultCode, getActivity(), 0);
            dialog.show();
        } else {
            // Gets to GoogleMap from the MapView and does initialization stuff
            mapView.getMapAsync(this);
        }
        SlideBottomLayout slideLayout = view.findViewById(R.id.slideLayout);
        TextView tvAdd = view.findViewById(R.id.tv_add);
        tvAdd.setOnClickListener(new MapTextAddListener(this));
        ImageView imgAdd = view.findViewById(R.id.img_add);
        imgAdd.setOnClickListener(new MapImageAddListener(this));
        //ad
        adView = view.findViewById(R.id.adView);
        // The banner request is made on every onActivityCreated, whether or not the map became
        // available.
        adView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        // Pause is forwarded before super, the reverse order of onResume, so the map stops before
        // the fragment does.
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The MapView is destroyed with the fragment's view, the view it was found in; the next
        // onActivityCreated looks up the new view's MapView.
        mapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    public static void onAddClicked(MapFragment fragment) {
        fragment.openPayAlert();
    }

    public final void openPayAlert() {
        if (!FCApplication.subscribed) {
            Intent intent = new Intent(getActivity(), PayAlertActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.screen_nav_tab3, container, false);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The camera centers on the same coordinates the marker uses, and newLatLng keeps the
        // map's current zoom.
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(40.73, -73.99)));
        googleMap.addMarker(new MarkerOptions()
                .position(new LatLng(40.73, -73.99))
                .title("Marker")
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_mark)));
    }
}
