/*
 * Shows a layout: onCreate inflates activity_how_to_sign_in through data binding and sets it as
 * the content, keeping no reference to the returned binding.
 */
package com.cylara.commonui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.resources3.LayoutResources;

/**
 * The page the TV-provider sign-in screen's "show me how" opens.
 */
public class HowToSignActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, LayoutResources.activity_how_to_sign_in);
    }
}
