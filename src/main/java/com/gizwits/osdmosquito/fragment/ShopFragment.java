/*
 * A fragment bound to ShopDelegate that adds no behaviour.
 */
package com.gizwits.osdmosquito.fragment;

import com.gizwits.osdmosquito.base.BaseFragment;
import com.gizwits.osdmosquito.delegate.ShopDelegate;

public class ShopFragment extends BaseFragment<ShopDelegate> {


}
