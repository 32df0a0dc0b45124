/*
 * Family tab screen: it inflates its layout, then wires the child, parent and friends rows to
 * listener objects that call back into the static helpers here. Each helper forwards to an
 * instance method that starts PayAlertActivity only while FCApplication.subscribed is false, so a
 * tap does nothing for subscribed users. The three paths differ only in their names.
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

import java.util.Objects;

public class FamilyTabFragment extends BaseFragment {
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated runs after onCreateView, so getView returns the inflated layout here;
        // requireNonNull makes a missing view fail at once rather than at the first findViewById.
        View view = Objects.requireNonNull(getView());
        View childLayout = view.findViewById(R.id.layout_child);
        childLayout.setOnClickListener(new ChildClickListener(this));
        View parentLayout = view.findViewById(R.id.layout_parent);
        parentLayout.setOnClickListener(new ParentClickListener(this));
        View friendsLayout = view.findViewById(R.id.layout_friends);
        friendsLayout.setOnClickListener(new FriendsClickListener(this));
    }

    public static void onChildClicked(FamilyTabFragment fragment) {
        fragment.openPayAlertFromChild();
    }

    public static void onParentClicked(FamilyTabFragment fragment) {
        fragment.openPayAlertFromParent();
    }

    public static void onFriendsClicked(FamilyTabFragment fragment) {
        fragment.openPayAlertFromFriends();
    }

    public final void openPayAlertFromChild() {
        // FCApplication.subscribed is read on each tap, so a subscription gained while the tab is
        // open takes effect on the next click.
        if (!FCApplication.subscribed) {
            Intent intent = new Intent(getActivity(), PayAlertActivity.class);
            startActivity(intent);
        }
    }

    public final void openPayAlertFromFriends() {
        if (!FCApplication.subscribed) {
            Intent intent = new Intent(getActivity(), PayAlertActivity.class);
            startActivity(intent);
        }
    }

    public final void openPayAlertFromParent() {
        if (!FCApplication.subscribed) {
            Intent intent = new Intent(getActivity(), PayAlertActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.screen_nav_tab1, container, false);
    }
}
