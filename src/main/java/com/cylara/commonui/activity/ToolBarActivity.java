package com.cylara.commonui.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * An activity under the app's toolbar; the caption style screen opens its colour dialog in its
 * fragment manager.
 */
public abstract class ToolBarActivity extends AppCompatActivity {
}
