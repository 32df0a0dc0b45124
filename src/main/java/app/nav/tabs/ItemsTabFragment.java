/*
 * Items tab screen that inflates its layout and attaches one listener to each of four item views;
 * every listener opens PayAlertActivity directly, without the subscription check the home and
 * family tabs make.
 */
package app.nav.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.base.BaseFragment;
import com.eldevan.closer.client.R;

import java.util.Objects;

public class ItemsTabFragment extends BaseFragment {
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getView is non-null here because onCreateView has already returned the inflated layout;
        // requireNonNull fails fast otherwise.
        View view = Objects.requireNonNull(getView());
        View item1 = view.findViewById(R.id.layout_item1);
        item1.setOnClickListener(new Item1ClickListener(this));
        View item2 = view.findViewById(R.id.layout_item2);
        item2.setOnClickListener(new Item2ClickListener(this));
        View item3 = view.findViewById(R.id.layout_item3);
        item3.setOnClickListener(new Item3ClickListener(this));
        View item4 = view.findViewById(R.id.layout_item4);
        item4.setOnClickListener(new Item4ClickListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.screen_nav_tab5, container, false);
    }
}
