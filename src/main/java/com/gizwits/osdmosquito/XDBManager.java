package com.gizwits.osdmosquito;

import com.garlanix.xgreendao.base.DBManager;
import com.garlanix.xgreendao.dao.DaoSession;
import com.garlanix.xgreendao.dao.UserDao;

/**
 * The app's DAOs, from the session DBManager holds.
 */
public class XDBManager {

    public static UserDao getUserDao() {
        // DBManager.init must have run first; the cast expects this package's DaoSession.
        return ((DaoSession) DBManager.getInstance().getDaoSession()).getUserDao();
    }
}
