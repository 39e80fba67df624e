package com.privovik.ganeshchalisa;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Launcher screen: six buttons, each opening one of the chalisa and aarti screens.
 */
public class MainActivity extends Activity implements View.OnClickListener {
    /**
     * The layout's buttons, each at the index of the screen it opens in screens.
     */
    private final int[] buttons = {R.id.hindiChalisa, R.id.hindiAarti, R.id.englishChalisa,
            R.id.englishAarti, R.id.punjabiChalisa, R.id.punjabiAarti};
    /**
     * Paired by index with buttons: a button opens the screen at its own index, so reorder both
     * arrays together. A button whose index is past the end of this array would throw on click.
     */
    private final Class<?>[] screens = {HActivity.class, HAActivity.class, EActivity.class,
            EAActivity.class, PActivity.class, PaActivity.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        for (int button : buttons) {
            // Every id here must be in the main layout, since a missing view makes findViewById
            // give null and onCreate fail.
            findViewById(button).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // A view whose id is not in buttons starts nothing. No break, so an id listed twice would
        // start two screens.
        for (int i = 0; i < buttons.length; i++) {
            if (v.getId() == buttons[i]) {
                startActivity(new Intent(this, screens[i]));
            }
        }
    }
}
