/*
 * Base activity whose subclasses receive their context, and so their resources, through
 * LanguageUtil.wrapContext before the platform attaches it.
 */
package com.belnelor.patient.ui.activity;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.belnelor.patient.util.LanguageUtil;

public abstract class LocalizedBaseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(final Context newBase) {
        super.attachBaseContext(LanguageUtil.wrapContext(newBase));
    }
}
