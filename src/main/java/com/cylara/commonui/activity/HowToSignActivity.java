package com.cylara.commonui.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The page the TV-provider sign-in screen's "show me how" opens.
 */
public class HowToSignActivity extends AppCompatActivity {
}
