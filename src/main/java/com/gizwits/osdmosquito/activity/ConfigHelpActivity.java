package com.gizwits.osdmosquito.activity;

import com.gizwits.osdmosquito.base.BaseActivity;
import com.gizwits.osdmosquito.delegate.ConfigHelpDelegate;

/**
 * The configuration help text; the title's back item closes it.
 */
public class ConfigHelpActivity extends BaseActivity<ConfigHelpDelegate> {
}
