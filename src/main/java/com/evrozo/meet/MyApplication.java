/*
 * Holds app-wide state in static fields that are filled once when the Application object is
 * created and read from anywhere afterwards. onCreate stores the instance, context and display
 * metrics, starts the HTTP and third-party libraries, creates the meet directories, and then
 * registers the listener that keeps activityStartCount current. The static getters only return
 * useful values after onCreate has run.
 */
package com.evrozo.meet;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Environment;
import android.util.DisplayMetrics;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.ShareSDK;

import com.evrozo.meet.util.RequestManager;

import java.io.File;

import org.xutils.x;

public class MyApplication extends Application {
	
	public static MyApplication instance;
	public static Context appContext;
	public static DisplayMetrics displayMetrics;
	public static NotificationManager notificationManager;
	public static File internalMeetDir;
	public static File storageMeetDir;
	
	public static String statusSuccess = "success";
	public static String codeC02 = "C02";
	public static String codeC10 = "C10";
	public static String codeC09 = "C09";
	public static String codeC08 = "C08";
	
	// 统计Activity启动数
	static int activityStartCount = 0;
	private static boolean readyFlag = false;
	private static boolean checkedFlag = false;
	private static boolean enabledFlag = false;
	
	@Override
    public void onCreate() {
        super.onCreate();
        
        // Set first because getInstance is called later in this method and would otherwise
        // construct a new object.
        instance = this;
        appContext = getApplicationContext();
        displayMetrics = appContext.getResources().getDisplayMetrics();
        
        // xUtils
        x.Ext.init(this);
        x.Ext.setDebug(false);
        
        RequestManager.getInstance().init(getApplicationContext());		
        
        // 第三方
        ShareSDK.initSDK(appContext, "");
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        
        // mkdir
        File filesDir = getInstance().getFilesDir();
        internalMeetDir = new File(filesDir, "meet");
        if (!internalMeetDir.exists()) {
        	internalMeetDir.mkdirs();
        }
        // 创建存储目录
        boolean isStorageMounted = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        boolean isStorageExisting = Environment.getExternalStorageDirectory().exists();
        // External storage is used only when it is both mounted and its root directory exists;
        // otherwise storageMeetDir falls back to the same files/meet path as internalMeetDir.
        if (isStorageMounted && isStorageExisting) {
        	File storageDir = Environment.getExternalStorageDirectory();
        	storageMeetDir = new File(storageDir, "meet");
        	if (!storageMeetDir.exists()) {
        		storageMeetDir.mkdirs();
        	}
        } else {
        	storageMeetDir = new File(getInstance().getFilesDir(), "meet");
            if (!storageMeetDir.exists()) {
            	storageMeetDir.mkdirs();
            }
        }
        
        // Android creates no activity before Application.onCreate returns, so registering last
        // still lets the counter start from zero.
        registerActivityCallbacks();	// 统计Activity启动数
    }
	
	/**
	 * Returns the instance stored by onCreate; only when that has not run yet does it construct a
	 * new MyApplication directly.
	 */
	public static MyApplication getInstance() {
		if (instance == null) {
			instance = new MyApplication();
		}
		
		return instance;
	}
	
	public static Context getContext() {
    	return appContext;
    }
	
	/**
	 * Reads the metrics captured in onCreate; called before that, displayMetrics is null and this
	 * throws NullPointerException.
	 */
	public static int getScreenWidth() {
		return displayMetrics.widthPixels;
	}

	public static int getScreenHeight() {
		return displayMetrics.heightPixels;
	}
	
	void registerActivityCallbacks() {
		registerActivityLifecycleCallbacks(new ActivityLifecycleListener(this));
	}

	/**
	 * The listener adds one for each onActivityStarted and subtracts one for each
	 * onActivityStopped, so zero means none of the app's activities is currently started.
	 */
	public static int getActivityStartCount() {
		return activityStartCount;
	}

	public static boolean isReadyFlag() {
		return readyFlag;
	}

	public static void setReadyFlag(boolean readyFlag) {
		MyApplication.readyFlag = readyFlag;
	}

	public static boolean isEnabledFlag() {
		return enabledFlag;
	}

	public static void setEnabledFlag(boolean enabledFlag) {
		MyApplication.enabledFlag = enabledFlag;
	}

	
}
