/*
 * Sets up process-wide services when the app starts: MultiDex, Firebase, a greenDAO session over a
 * writable database, the ads SDK, and the purchase flag read from preferences. The session and
 * base context are held in static fields so any class can reach them through the getters.
 */
package com.seldeza.invitaioncard.utils;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.seldeza.invitaioncard.app.giftregister.model.DaoMaster;
import com.seldeza.invitaioncard.app.giftregister.model.DaoSession;
import com.facebook.ads.AudienceNetworkAds;
import com.google.firebase.FirebaseApp;

import org.greenrobot.greendao.database.Database;

public class MyApplication extends Application {
    private static DaoSession daoSession;
    public static String DbName ="MyWedding-db";


    private static Context mContext;

    public static Context getAppContext() {
        return mContext;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);
        FirebaseApp.initializeApp(this);


        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "DbName");

            Database db = helper.getWritableDb();
            AudienceNetworkAds.initialize(this);
            daoSession = new DaoMaster(db).newSession();
            // Read in every process before any screen, whichever screen Android starts it at.
            SharedPrefsUtils.getSession();
    }

    /**
     * Null until onCreate has run.
     */
    public static DaoSession getDaoSession() {
        return daoSession;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Android calls this before onCreate, so getAppContext already works when onCreate reads
        // preferences.
        mContext = base;
    }

}
