/*
 * Each call opens a DevOpenHelper on the "utwh" database, gets a writable connection, and returns
 * a new session from a new DaoMaster built on it.
 */
package com.garlanix.xgreendao.base;

import android.content.Context;

import com.garlanix.xgreendao.dao.DaoMaster;

import de.greenrobot.dao.AbstractDaoSession;

public class DBManagerImpl implements DBManager.SessionInter {

    @Override
    public AbstractDaoSession getDaoSession(Context context) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context,"utwh", null);
        return new DaoMaster(helper.getWritableDatabase()).newSession();
    }

}
