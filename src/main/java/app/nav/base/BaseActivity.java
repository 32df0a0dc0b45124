package app.nav.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Base of every screen: it is held by ActivityCollector from onCreate to onDestroy.
 */
public class BaseActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollector.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        ActivityCollector.removeActivity(this);
        super.onDestroy();
    }

    public void startScreen(Class screen) {
        startActivity(new Intent(this, screen));
    }

    public void closeScreen() {
        finish();
    }

    /**
     * Hides the given screen's content while its views are wired; finishSetup shows it again.
     */
    public void setupScreen(Activity activity) {
        activity.findViewById(android.R.id.content).setVisibility(View.INVISIBLE);
    }

    public void finishSetup() {
        findViewById(android.R.id.content).setVisibility(View.VISIBLE);
    }
}
