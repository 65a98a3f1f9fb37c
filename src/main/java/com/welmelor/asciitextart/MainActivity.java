/*
 * Main screen: a navigation drawer plus a content frame that first shows FontFragment and then
 * shows FontFragment or ArtFragment as chosen in the drawer. A drawer item either swaps the
 * fragment, starts HelpActivity or AboutActivity, sends a share intent, or opens the store page.
 * Every selection logs a MenuItem event. Two floating buttons call adjustZoom, which changes
 * zoomSize in the shared Preferences, saves it and asks the current fragment to repaint through
 * Refreshable.
 */
package com.welmelor.asciitextart;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.renbetix.catalog.StringUtils;

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener,
        ArtFragment.OnFragmentInteractionListener, FontFragment.OnFragmentInteractionListener {

    private final String title = "@@@ ASCII TextArt";
    /**
     * The fragment last passed to showFragment, held as Refreshable so that adjustZoom can repaint
     * it. It is null until onCreate calls showFragment.
     */
    private Refreshable contentFragment = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        FloatingActionButton fab1 = (FloatingActionButton) findViewById(R.id.fab1);
        // fab1 lowers the zoom (direction 1) and fab2 raises it (direction 2).
        fab1.setOnClickListener(new ZoomOutListener(this));
        FloatingActionButton fab2 = (FloatingActionButton) findViewById(R.id.fab2);
        fab2.setOnClickListener(new ZoomInListener(this));

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        // Sync the toggle indicator with the drawer state
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        navigationView.getMenu().getItem(0).setChecked(true);

        showFragment(FontFragment.class);

        ((AppGlobal)getApplicationContext()).trackScreen("ASCIITextArt.Main");
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Back first closes an open drawer. Only when the drawer is closed does it leave the
        // activity.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //Stop inflating the parameters - menu
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The settings item is consumed without any action.
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        //Intents
        Class<?> startFragment = null;
        Class<?> startActivity = null;

        // Each branch sets at most one of startFragment or startActivity, or acts directly, as
        // share and rate do. An unknown id sets neither.
        if (id == R.id.nav_text) {
            startFragment = FontFragment.class;
        } else if (id == R.id.nav_gallery) {
            startFragment = ArtFragment.class;
        } else if (id == R.id.nav_help) {
            startActivity = HelpActivity.class;
        } else if (id == R.id.nav_share) {
            if (MainActivity.this != null) {
                try {

                    // The shared body is the upper-cased app name in quotes, then the shareapptext
                    // string, then the store web link for this package. The chooser lets the user
                    // pick the target app, and any failure is dropped.
                    String pack = getPackageName();

                    // Create the intent.
                    final Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    String textBody = "";
                    if (!StringUtils.isEmpty(null)) textBody += null + "\n";
                    textBody += "\"" + getResources().getString(R.string.app_name).toUpperCase() + "\" " + getResources().getString(R.string.shareapptext) + "\n";
                    textBody += "https://play.google.com/store/apps/details?id=" + pack + " \n";
                    intent.putExtra(Intent.EXTRA_TEXT, textBody);
                    startActivity(Intent.createChooser(intent, getResources().getString(R.string.but_share)));

                } catch (Exception e) {
                    //Sharing failures are ignored
                }
            }
        } else if (id == R.id.nav_rate) {
            if (MainActivity.this != null) {
                String pack = getPackageName();
                try {
                    // The market: URI needs a store app. If no activity handles it,
                    // ActivityNotFoundException falls back to the web page for the same package.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pack)));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(
                            new Intent(
                                    Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + pack)));
                }
            }
        } else if (id == R.id.nav_quarzo) {
            startActivity = AboutActivity.class;
        }

        //Start the fragment
        if (startFragment != null)
            showFragment(startFragment);
        //Start the activity
        if (startActivity != null)
            startActivity(new Intent(this, startActivity));

        // The drawer is closed and the event logged for every item, share and rate included.
        // Returning true marks the item as selected.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        ((AppGlobal) getApplicationContext()).trackEvent("ASCIITextArt.MenuItem", item.getTitle().toString());
        return true;
    }

    /**
     * Creates the class through its public no-argument constructor and replaces whatever
     * content_frame holds. Any class passed in must also implement Refreshable, because the result
     * is cast to it for adjustZoom. If creating the fragment throws, the trace is printed, no
     * transaction runs and contentFragment becomes null.
     */
    private void showFragment(Class<?> fragmentClass)
    {
        Fragment fragment = null;

        try {
            fragment = (Fragment) fragmentClass.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (fragment != null) {
            // Show the fragment
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content_frame, fragment)
                    .commit();
        }
        this.contentFragment = (Refreshable) fragment;
    }

    /**
     * Direction 2 raises the zoom by one step and any other value lowers it by one. Preferences
     * are loaded first if needed, so that the stored size is the starting point.
     */
    public final void adjustZoom(int direction){
        final Preferences params = ((AppGlobal)getApplicationContext()).preferences;
        final boolean isIncrease = direction==2;
        if (!params.loaded) params.load(this);

        //Adjust size by dist
        int size = params.zoomSize + (isIncrease?1:-1);

        //Restrict min and max font
        size = size<=6?6:size<20?size:20;

        //Update size
        params.zoomSize = size;

        //And save
        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        // Writes to the same prefs file and zoomSize key that Preferences.load reads, so the size
        // survives restarts. commit writes synchronously before the fragment repaints.
        prefs.edit().putInt("zoomSize", params.zoomSize).commit();

        this.contentFragment.refresh();
    }

}
