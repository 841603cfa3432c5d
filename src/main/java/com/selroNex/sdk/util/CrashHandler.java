/*
 * Installs itself through init as the process-wide default handler for uncaught exceptions,
 * keeping the previous handler. On a crash, handleCrash prints the stack trace on a new thread,
 * and collectDeviceInfo fills a map with package version data and every readable Build field.
 * writeCrashLog then joins that map with the exception and its cause chain into one text, which
 * uploadCrashLog posts through xUtils when SdkInitializer.logUploadUrl is set. The process then
 * sleeps one second and exits. The saved handler is used only when handleCrash returns false,
 * which happens only for a null throwable.
 */
package com.selroNex.sdk.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import com.selroNex.sdk.StringFogUtil;
import com.selroNex.sdk.auth.SdkInitializer;

/**
 * UncaughtException处理类,当程序发生 Uncaught异常的时候,有该类来接管程序,并发送错误报告.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

	public static final String TAG = PermissionResultCodes.logTag;
	
	// 系统默认的UncaughtException处理类
	private Thread.UncaughtExceptionHandler defaultHandler;
	// CrashHandler实例
	private static CrashHandler instance = new CrashHandler();

	private Context context;
	private String extraInfo = StringFogUtil.decrypt("");

	// 用来存储设备信息
	private Map<String, String> deviceInfo = new HashMap<String, String>();

	// 用于格式化日期
	private DateFormat dateFormat = new SimpleDateFormat(StringFogUtil.decrypt(""), Locale.CHINA);

	/** 保证只有一个CrashHandler实例 */
	private CrashHandler() {
	}

	public String getExtraInfo() {
		return extraInfo;
	}

	public void setExtraInfo(String extraInfo) {
		this.extraInfo = extraInfo;
	}

	
	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		// True for any non-null throwable, so this path almost always ends the process here.
		boolean handled = handleCrash(ex);
		// 如果未处理且系统提供了默认的异常处理器,则交给系统去处理,否则就由我们自己结束自己
		if (!handled && defaultHandler != null) {
			defaultHandler.uncaughtException(thread, ex);
		} else {

			try {
				// Leaves one second for the printing thread and the asynchronous upload to run
				// before the process ends.
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				AppUtils.logDebug(StringFogUtil.decrypt(""), e.toString());
				e.printStackTrace();
			}
			System.exit(0);
			// Reached only if System.exit returns.
			android.os.Process.killProcess(android.os.Process.myPid());

		}
		
	}

	/**
	 * 自定义错误处理,收集错误信息
	 * 发送错误报告等操作均在此完成.
	 * 
	 * @param ex
	 * @return 为true时表示已经处理该异常,否则返回false.
	 */
	private boolean handleCrash(Throwable ex) {
		if (ex == null) {
			return false;
		}
		// 在新线程中打印异常信息
		new Thread() {
			@Override
			public void run() {
				// Prepares a Looper so this thread can run a message loop; loop() blocks, so the
				// thread stays alive until the process ends.
				Looper.prepare();
				ex.printStackTrace();
				Looper.loop();
			}
		}.start();
		// 收集设备信息
		collectDeviceInfo(context);
		// 生成并上传错误报告
		writeCrashLog(ex);

		// 可以在此添加其它错误处理业务
		return true;
	}

	/**
	 * 获取CrashHandler实例 ,单例模式
	 */
	public static CrashHandler getInstance() {
		return instance;
	}

	/**
	 * 初始化
	 */
	public void init(Context context) {
		this.context = context;
		// 获取系统默认的UncaughtException处理器
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		// 设置该CrashHandler为程序的默认处理器
		Thread.setDefaultUncaughtExceptionHandler(this);
		AppUtils.logDebug(TAG, StringFogUtil.decrypt(""));
	}

	StringBuffer mCrashingLog;

	/**
	 * 收集设备信息和异常堆栈,并上传到服务器
	 */
	private void writeCrashLog(Throwable ex) {
		// A new buffer is made for each crash; the field keeps the text of the last one.
		mCrashingLog = new StringBuffer();
		for (Map.Entry<String, String> entry : deviceInfo.entrySet()) {
			String key = entry.getKey();
			String value = entry.getValue();
			mCrashingLog.append(key + StringFogUtil.decrypt("") + value + "\n");
		}
		StringWriter writer = new StringWriter();
		PrintWriter printWriter = new PrintWriter(writer);
		ex.printStackTrace(printWriter);
		Throwable cause = ex.getCause();
		// Walks the cause chain until getCause returns null, printing each level into the same
		// writer.
		while (cause != null) {
			cause.printStackTrace(printWriter);
			cause = cause.getCause();
		}
		printWriter.close();
		String result = writer.toString();
		mCrashingLog.append(result);
		AppUtils.logDebug(TAG, mCrashingLog.toString());
		String crashLog = mCrashingLog.toString();

		try {
			long timestamp = System.currentTimeMillis();
			String formattedTime = dateFormat.format(new Date());
			String tempLog = StringFogUtil.decrypt("") + formattedTime + StringFogUtil.decrypt("") + crashLog + "\n";
			String log = StringFogUtil.decrypt("");
			/** 上传服务器 */
			uploadCrashLog(mCrashingLog.toString());
			AppUtils.logDebug(TAG, StringFogUtil.decrypt("") + mCrashingLog.toString());
		} catch (Exception e) {
			AppUtils.logDebug(TAG, StringFogUtil.decrypt("") + e);
		}
	}

	/**
	 * 收集设备参数信息
	 */
	public void collectDeviceInfo(Context ctx) {
		try {
			PackageManager pm = ctx.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(),
					PackageManager.GET_ACTIVITIES);
			if (pi != null) {
				// A null versionName or packageName is replaced with a fixed default string.
				String versionName = pi.versionName == null ? StringFogUtil.decrypt("") : pi.versionName;
				String versionCode = "" + pi.versionCode;
				String packageName = pi.packageName == null ? StringFogUtil.decrypt("") : pi.packageName;
				deviceInfo.put(StringFogUtil.decrypt(""), versionName); // 版本号名称
				deviceInfo.put(StringFogUtil.decrypt(""), versionCode); // 版本号代码
				deviceInfo.put(StringFogUtil.decrypt(""), packageName); // 包名
			}
		} catch (PackageManager.NameNotFoundException e) {
			AppUtils.logDebug(StringFogUtil.decrypt(""), e.toString());
		}
		// Reflects over every field Build declares. get(null) reads static values; any field that
		// throws, for example through a null value, is logged and skipped without stopping the
		// rest.
		Field[] fields = Build.class.getDeclaredFields();
		for (Field field : fields) {
			try {
				field.setAccessible(true);
				deviceInfo.put(field.getName(), field.get(null).toString());
			} catch (Exception e) {
				AppUtils.logDebug(StringFogUtil.decrypt(""), e.toString());
			}
		}
	}
	/**
	 * 上传错误日志至服务器
	 */
	private void uploadCrashLog(String crashLog)
	{
		String crashUrl = SdkInitializer.logUploadUrl;
		// A null or empty URL means no upload.
		if (!TextUtils.isEmpty(crashUrl)) {
			String formattedTime = dateFormat.format(new Date());
			RequestParams params = new RequestParams(crashUrl);
			params.addHeader(StringFogUtil.decrypt(""), StringFogUtil.decrypt(""));
			params.addBodyParameter(StringFogUtil.decrypt(""), formattedTime);
			params.addBodyParameter(StringFogUtil.decrypt(""), crashLog);
			// The post is asynchronous and its callbacks only log, so the crash path does not wait
			// for the upload to finish.
			x.http().post(params, new Callback.CommonCallback<String>() {

				@Override
				public void onCancelled(Callback.CancelledException cex) {
					AppUtils.logDebug(TAG, StringFogUtil.decrypt("") + cex.toString());
				}

				@Override
				public void onError(Throwable ex, boolean isOnCallback) {
					AppUtils.logDebug(TAG, StringFogUtil.decrypt("") + ex.toString());
				}

				@Override
				public void onFinished() {
					AppUtils.logDebug(TAG, StringFogUtil.decrypt(""));
				}

				@Override
				public void onSuccess(String result) {
					try {
						AppUtils.logDebug(TAG,StringFogUtil.decrypt(""));
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

			});
		}
	}
}
