/*
 * Drives ContainerActivity's five tabs: switching between tab fragments, each tab button's icon,
 * the rows in each tab that open the pay alert, the interstitial and map behaviour, and how the
 * screen holds up through recreate and lifecycle steps. openContainer builds the screen and taps
 * one tab button; assertRowsOpenPayAlert then taps rows and reads the started intent for each.
 * FCApplication.subscribed is switched on during some tests to check which rows obey it, and
 * Device resets it after each test.
 */
package com.eldevan.closer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.nav.tabs.HomeAdListener;
import app.nav.tabs.HomeTabFragment;
import app.nav.tabs.MapFragment;

import com.eldevan.closer.client.FCApplication;
import com.eldevan.closer.client.R;
import com.eldevan.closer.screen.ContainerActivity;
import com.eldevan.closer.screen.PayAlertActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 8 to 13: the main screen's tabs. */
public class TabsTest extends Device {
    /**
     * The screen under test, set by openContainer or by the recreate test.
     */
    private ContainerActivity container;

    private void openContainer(int tab) {
        container = Robolectric.buildActivity(ContainerActivity.class).setup().get();
        tap(container, tab);
    }

    /** Taps each row and checks whether it opened the pay alert. */
    private void assertRowsOpenPayAlert(boolean opens, int... rows) {
        for (int row : rows) {
            tap(container, row);
            // Read after each tap, so each row is judged by its own started intent. A row that
            // opens nothing gives null, which is what must match when opens is false.
            Intent next = nextScreen();
            assertEquals(opens ? PayAlertActivity.class.getName() : null,
                    next == null ? null : next.getComponent().getClassName());
        }
    }

    private int iconOf(int tab) {
        // tab is a zero-based index into tabIcons, so 2 is the third button. The result is the
        // resource id the drawable was created from, for example tab_three_s while that tab is
        // selected.
        return shadowOf(container.tabIcons[tab].getDrawable()).getCreatedFromResId();
    }

    @Test
    public void mapTabFirstThenEachTapShowsItsTabAndBackFinishesAll() {
        openContainer(R.id.layout_tab_3);
        MapFragment map = container.thirdTabFragment;
        assertFalse(map.isHidden());
        // Selecting tab 3 gives its icon the _s resource and leaves tab 1 plain. Tapping tab 1
        // below swaps both.
        assertEquals(R.mipmap.tab_three_s, iconOf(2));
        assertEquals(R.mipmap.tab_one, iconOf(0));

        tap(container, R.id.layout_tab_1);
        assertFalse(container.firstTabFragment.isHidden());
        assertTrue(map.isHidden());
        assertEquals(R.mipmap.tab_one_s, iconOf(0));
        assertEquals(R.mipmap.tab_three, iconOf(2));

        tap(container, R.id.layout_tab_3);
        // Returning to tab 3 reuses the same fragment object rather than building a new one.
        assertSame(map, container.thirdTabFragment);
        assertFalse(map.isHidden());
        assertTrue(container.firstTabFragment.isHidden());

        // A pay alert is started on top, and after the container's back press both screens must be
        // finishing.
        PayAlertActivity payAlert = Robolectric.buildActivity(PayAlertActivity.class).setup().get();
        container.onBackPressed();
        assertTrue(container.isFinishing());
        assertTrue(payAlert.isFinishing());
    }

    @Test
    public void familyRowsOpenPayAlertUnlessSubscribed() {
        openContainer(R.id.layout_tab_1);
        int[] rows = {R.id.layout_child, R.id.layout_parent, R.id.layout_friends};
        assertRowsOpenPayAlert(true, rows);
        // Once subscribed, the same rows start nothing.
        FCApplication.subscribed = true;
        assertRowsOpenPayAlert(false, rows);
    }

    @Test
    public void homeRowsOpenPayAlertUnlessSubscribedAndTheInterstitialHidesItsLayer() {
        openContainer(R.id.layout_tab_2);
        int[] rows = {R.id.layout_home, R.id.layout_work, R.id.layout_school, R.id.tv_add};
        assertRowsOpenPayAlert(true, rows);
        FCApplication.subscribed = true;
        assertRowsOpenPayAlert(false, rows);

        HomeTabFragment home = container.secondTabFragment;
        assertEquals(View.GONE, home.progressLayout.getVisibility());
        // Calling onActivityCreated again starts an interstitial load and shows the progress
        // layer. Once the looper idles, the load has ended without an ad and the layer is gone
        // again.
        home.onActivityCreated(null);
        assertTrue(home.interstitialAd.isLoading());
        assertEquals(View.VISIBLE, home.progressLayout.getVisibility());
        idle();
        assertFalse(home.interstitialAd.isLoaded());
        assertEquals(View.GONE, home.progressLayout.getVisibility());

        home.onActivityCreated(null);
        // A load failure reported straight to the listener, with code 3, also leaves the layer
        // hidden.
        new HomeAdListener(home).onAdFailedToLoad(3);
        assertEquals(View.GONE, home.progressLayout.getVisibility());
    }

    @Test
    public void mapTabMarksThePlaceAndLoadsTheBanner() {
        installPlayServices();
        openContainer(R.id.layout_tab_3);
        MapFragment fragment = container.thirdTabFragment;
        GoogleMap map = fragment.mapView.map;
        // With Play services installed, the camera is centred at 40.73, -73.99 with one marker
        // titled "Marker" there, the banner shows "Ad" and no error dialog appears.
        assertEquals(40.73, map.cameraTarget.latitude, 0);
        assertEquals(-73.99, map.cameraTarget.longitude, 0);
        assertEquals(1, map.markers.size());
        assertEquals("Marker", map.markers.get(0).title);
        assertEquals(-73.99, map.markers.get(0).position.longitude, 0);
        assertEquals("Ad", ((TextView) fragment.adView).getText().toString());
        assertNull(ShadowDialog.getLatestDialog());
        assertRowsOpenPayAlert(true, R.id.tv_add, R.id.img_add);
        FCApplication.subscribed = true;
        assertRowsOpenPayAlert(false, R.id.tv_add, R.id.img_add);
    }

    @Test
    public void mapTabWithoutPlayServicesShowsTheErrorDialog() {
        // Without Play services installed, an error dialog is showing and no marker is added.
        openContainer(R.id.layout_tab_3);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(container.thirdTabFragment.mapView.map.markers.isEmpty());
    }

    @Test
    public void sosRowsAlwaysOpenPayAlertAndTheInterstitialHidesItsLayer() {
        // subscribed is set before the tab opens, yet the SOS rows still open the pay alert,
        // unlike the family and home rows.
        FCApplication.subscribed = true;
        openContainer(R.id.layout_tab_4);
        assertRowsOpenPayAlert(true, R.id.tv_sos, R.id.layout_contacts);
        assertEquals(View.GONE, container.fourthTabFragment.progressLayout.getVisibility());
        assertFalse(container.fourthTabFragment.interstitialAd.isLoaded());
    }

    @Test
    public void itemRowsAlwaysOpenPayAlert() {
        FCApplication.subscribed = true;
        openContainer(R.id.layout_tab_5);
        assertRowsOpenPayAlert(true, R.id.layout_item1, R.id.layout_item2, R.id.layout_item3, R.id.layout_item4);
    }

    @Test
    public void recreatedScreenTakesBackItsTabsAndShowsTheMap() {
        // After showing tab 1 and recreating, tab 1 is hidden again, the map tab is visible and
        // the content holds exactly two children.
        ActivityController<ContainerActivity> controller = Robolectric.buildActivity(ContainerActivity.class).setup();
        tap(controller.get(), R.id.layout_tab_1);
        container = controller.recreate().get();
        assertTrue(container.firstTabFragment.isHidden());
        assertFalse(container.thirdTabFragment.isHidden());
        assertEquals(2, ((ViewGroup) container.findViewById(R.id.id_content)).getChildCount());
    }

    @Test
    public void mapViewPausesResumesAndIsReleasedWithTheScreen() {
        ActivityController<ContainerActivity> controller = Robolectric.buildActivity(ContainerActivity.class).setup();
        // The map view follows the screen: its resumed flag is cleared on pause, set again on
        // resume, and its destroyed flag is set once the screen is destroyed.
        MapView mapView = controller.get().thirdTabFragment.mapView;
        assertTrue(mapView.resumed);
        controller.pause();
        assertFalse(mapView.resumed);
        controller.resume();
        assertTrue(mapView.resumed);
        controller.pause().stop().destroy();
        assertTrue(mapView.destroyed);
    }
}
