/*
 * Help screen: lays out activity_help, makes its toolbar the action bar, gives the round button a
 * HelpEmailListener bound to this activity, shows the Up arrow and logs one screen view per
 * creation.
 */
package com.welmelor.asciitextart;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

public class HelpActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The action bar whose Up arrow is enabled below is this toolbar.
        setSupportActionBar(toolbar);

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new HelpEmailListener(this));

        //ActionBar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); //Enable the default back button on the app bar

        ((AppGlobal) getApplicationContext()).trackScreen("ASCIITextArt.Help");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only Up calls finish(). Every item, Up included, still goes to the superclass, and its
        // return value is returned.
        if (item.getItemId() == android.R.id.home)
            finish();

        return super.onOptionsItemSelected(item);
    }
}
