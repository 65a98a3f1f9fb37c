/*
 * Builds the About screen: sets up the toolbar with an up button, logs a screen view through
 * AppGlobal, and wires the email button, the catalog button and a promo card to small listener
 * objects. The promo is chosen by PromoPicker from the language string resource. When it returns
 * null, the card keeps whatever the layout defines and its button gets no listener. Each listener
 * keeps this activity so that it can launch the store or an email from it.
 */
package com.welmelor.asciitextart;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.renbetix.catalog.PromoPicker;

public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new AboutEmailListener(this));

        //ActionBar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); //Enable the default back button on the app bar

        final AppGlobal global = (AppGlobal) getApplicationContext();
        global.trackScreen("ASCIITextArt.About");

        //Setup the inhouse ad catalog button
        ((Button)findViewById(R.id.Button1)).setOnClickListener(new AboutInHouseAdListener(this, global));

        //Select the proper in house ad according to language
        PromoPicker.PromoInfo adInfo = PromoPicker.pickPromo(getString(R.string.language));
        if (adInfo != null){
            //Ok, display this ad
            Resources res=getResources();
            // The icon name is cut to the text after its last dot, so "a.b.icon" is looked up as
            // the drawable "icon" in this package. A name with no dot is used whole, and a null
            // name is looked up as an empty string.
            final int resIcon = res.getIdentifier(
                    (adInfo.iconName==null?"":(adInfo.iconName.lastIndexOf('.')>=0?adInfo.iconName.substring(adInfo.iconName.lastIndexOf('.')+1):adInfo.iconName)),
                    "drawable",
                    getPackageName());

            // A name with no drawable (id 0) leaves the layout's image.
            if (resIcon != 0)
                ((ImageView)findViewById(R.id.app_image)).setImageDrawable(res.getDrawable(resIcon));
            ((TextView)findViewById(R.id.app_title)).setText(adInfo.title);
            ((TextView)findViewById(R.id.app_text)).setText(adInfo.description);
            ((Button)findViewById(R.id.app_button)).setOnClickListener(new AboutAppButtonListener(this, adInfo));
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The home item is the up arrow enabled in onCreate. Finishing returns to the previous
        // screen, and the call still goes on to the superclass.
        if (item.getItemId() == android.R.id.home)
            finish();

        return super.onOptionsItemSelected(item);
    }
}
