package com.garlanix.xgreendao.base;

import android.content.Context;

import de.greenrobot.dao.AbstractDaoSession;

/**
 * Holds the app's one database session. init opens it through a SessionInter once per
 * application; getInstance().getDaoSession() hands it out.
 */
public class DBManager {

    /**
     * Opens a session on the app's database.
     */
    public interface SessionInter {
        AbstractDaoSession getDaoSession(Context context);
    }

    private static DBManager instance;

    private final Context context;
    private final AbstractDaoSession daoSession;

    private DBManager(Context context, AbstractDaoSession daoSession) {
        this.context = context;
        this.daoSession = daoSession;
    }

    /**
     * Opens the session, unless one is already open for this application.
     */
    public static synchronized void init(Context context, SessionInter sessionInter) {
        // The static instance holds the application context, not the caller's, so it never keeps a
        // finished activity alive.
        Context appContext = context.getApplicationContext();
        // A new manager is built only when the application context differs, so repeated init calls
        // from the same app keep the open session and skip getDaoSession.
        if (instance == null || instance.context != appContext) {
            instance = new DBManager(appContext, sessionInter.getDaoSession(appContext));
        }
    }

    /**
     * The manager set up by init; null before it.
     */
    public static DBManager getInstance() {
        return instance;
    }

    public AbstractDaoSession getDaoSession() {
        return daoSession;
    }
}
