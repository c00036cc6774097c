/*
 * Holds no members of its own; it only fixes BaseViewDelegate's view type to BaseViewInter
 * implementations.
 */
package com.gizwits.osdmosquito.base;

import com.garlanix.xmai_fast_lib.baseview.BaseViewDelegate;
import com.garlanix.xmai_fast_lib.baseview.inter.BaseViewInter;

public abstract class BaseDelegate<T extends BaseViewInter> extends BaseViewDelegate<T> {

}
