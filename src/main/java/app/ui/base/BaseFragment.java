package app.ui.base;

import android.app.Fragment;

/**
 * Base of the tab fragments that ContainerActivity adds, hides and shows.
 */
public class BaseFragment extends Fragment {
}
