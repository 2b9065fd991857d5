/*
 * Checks the server for a newer app build, then either offers it in a full-screen popup or
 * downloads and installs it silently. getUpdateInfo fetches the version data and compares its
 * version code with the installed one. update_status 0 shows the popup and 1 downloads on Wi-Fi;
 * when there is no newer build, old downloads are deleted. A file already downloaded for that
 * version name is installed at once. Otherwise DownloadManager fetches it, and the static
 * receiver, registered in downApkFile, installs it on completion through the static manager.
 */
package com.jalnomex.qtrunningbang.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DownloadManager;
import android.app.DownloadManager.Request;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.webkit.MimeTypeMap;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.model.profile.VersionUpdateDataBean;
import com.jalnomex.qtrunningbang.webapi.WebService;
import com.jalnomex.qtrunningbang.webapi.WebService.CallBack;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class VersionUpdate {

	/**
	 * The popup is shared with clearPopup and isUpdate and is replaced each time
	 * progressDialogShow runs.
	 */
	private static PopupWindow popup;

	public static int getVersionCode(Context context) {
		// Stays -1 if the package is not found, so any server version code of 0 or more counts as
		// newer.
		int versionCode = -1;
		PackageManager pm = context.getPackageManager();
		try {
			// Looks up the fixed pageName field rather than the context's own package.
			PackageInfo pi = pm.getPackageInfo(pageName, 0);
			versionCode = pi.versionCode;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}

		return versionCode;
	}

	public static String getVersionName(Context context) {
		// Stays null if the package is not found; callers test it with TextUtils.isEmpty.
		String versionCode = null;
		PackageManager pm = context.getPackageManager();
		try {
			PackageInfo pi = pm.getPackageInfo(pageName, 0);
			versionCode = pi.versionName;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionCode;
	}

	public static void progressDialogShow(final Context context,
			final VersionUpdateDataBean bean) {

		View view = LayoutInflater.from(context).inflate(
				R.layout.version_update_pop, null);
		TextView new_version = (TextView) view.findViewById(R.id.new_version);
		TextView old_version = (TextView) view.findViewById(R.id.old_version);
		TextView update_msg = (TextView) view.findViewById(R.id.update_msg);
		TextView left_button = (TextView) view.findViewById(R.id.left_button);
		TextView right_button = (TextView) view.findViewById(R.id.right_button);

		// Empty bean fields leave the layout's default text in place.
		if (!TextUtils.isEmpty(bean.getVersion_name())) {
			new_version.setText(bean.getVersion_name());
		}
		if (!TextUtils.isEmpty(getVersionName(context))) {
			old_version.setText(getVersionName(context));
		}
		if (!TextUtils.isEmpty(bean.getUpdate_message())) {
			update_msg.setText(bean.getUpdate_message());
		}
		popup = new PopupWindow(view, LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		// The context must be an Activity, or this cast throws ClassCastException.
		popup.showAtLocation(((Activity) context).getWindow().getDecorView(),
				Gravity.CENTER, 0, 0);

		left_button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Needs both a URL and a version name, since the version name forms the file name.
				// The popup is dismissed in every case.
				if (!TextUtils.isEmpty(bean.getUpdate_url())
						&& !TextUtils.isEmpty(bean.getVersion_name())) {
					if (isApkFile(bean.getVersion_name())) {
						getApkFileInstallApk(bean.getVersion_name(), context);
					} else {
						downApkFile(bean.getUpdate_url(), context,
								bean.getVersion_name());
					}
				}
				popup.dismiss();
			}
		});
		right_button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				popup.dismiss();
			}
		});

	}

	private static DownloadManager manager;
	/**
	 * A single receiver instance, so the same object is registered here and unregistered in
	 * installApk.
	 */
	private static DownloadCompleteReceiver receiver = new DownloadCompleteReceiver();

	// 下载APK文件
	public static void downApkFile(String url, Context context,
			String versionName) {

		// Registered on the application context so it outlives the calling activity; installApk
		// unregisters from that same context.
		context.getApplicationContext().registerReceiver(receiver, new IntentFilter(
				DownloadManager.ACTION_DOWNLOAD_COMPLETE));
		manager = (DownloadManager) context
				.getSystemService(Context.DOWNLOAD_SERVICE);
		// encodeGB percent-encodes non-ASCII path segments before the URI is parsed.
		Uri resource = Uri.parse(encodeGB(url));
		Request request = new Request(resource);
		// Either network type is allowed, but not while roaming.
		request.setAllowedNetworkTypes(Request.NETWORK_MOBILE
				| Request.NETWORK_WIFI);
		request.setAllowedOverRoaming(false);
		// 设置文件类型
		MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
		// The MIME type comes from the URL's extension and is null if the platform does not know
		// it.
		String mimeString = mimeTypeMap.getMimeTypeFromExtension(MimeTypeMap
				.getFileExtensionFromUrl(url));
		request.setMimeType(mimeString);
		// 在通知栏中显示
		request.setShowRunningNotification(true);
		request.setVisibleInDownloadsUi(true);
		// sdcard的目录下的download文件夹
		request.setDestinationInExternalPublicDir("Download", "benpaobang"
				+ versionName + ".apk");
		// The notification title is the app name.
		request.setTitle(context.getString(R.string.app_name));
		manager.enqueue(request);

	}

	// 判断有没有该apk安装包
	private static boolean isApkFile(String versionName) {
		// Must match the destination set in downApkFile. For example, version "2.1" gives
		// /sdcard/Download/benpaobang2.1.apk.
		File file = new File("/sdcard/Download/benpaobang" + versionName
				+ ".apk");
		return file.exists();
	}

	// 找到该apk并安装
	private static void getApkFileInstallApk(String versionName, Context context) {
		File file = new File("/sdcard/Download/benpaobang" + versionName
				+ ".apk");
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setDataAndType(Uri.parse("file://" + file.getAbsolutePath()),
				"application/vnd.android.package-archive");
		context.startActivity(intent);
	}

	public static void installApk(Uri myDwonloadFileUri, Context context,
			DownloadCompleteReceiver receiver) {
		// Unregisters before the null check, so the receiver is released even when the download
		// produced no file.
		context.getApplicationContext().unregisterReceiver(receiver);
		if (myDwonloadFileUri == null) {
			return;
		}
		Intent intent = new Intent();
		intent.setAction(android.content.Intent.ACTION_VIEW);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setDataAndType(myDwonloadFileUri,
				"application/vnd.android.package-archive");
		context.startActivity(intent);
	}

	// 删除已下载的apk文件
	public static void deleteApk() {
		// Deletes every file in Download whose path contains "benpaobang", which covers each
		// version downloadApkFile saved.
		File file = new File("/sdcard/Download/");
		if (file.exists()) {
			File[] file1 = file.listFiles();
			// listFiles returns null if the directory cannot be read; the loop guard covers that.
			for (int i = 0; file1 != null && i < file1.length; i++) {
				if (file1[i].getAbsolutePath().contains("benpaobang")) {
					file1[i].delete();
				}
			}
		}
	}

	static class DownloadCompleteReceiver extends BroadcastReceiver {
		@SuppressLint("NewApi")
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals(
					DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
				// -1 is returned if the broadcast carries no download id.
				long myDwonloadID = intent.getLongExtra(
						DownloadManager.EXTRA_DOWNLOAD_ID, -1);
				// Relies on manager having been set by downApkFile. getUriForDownloadedFile gives
				// null for a failed download, and installApk then only unregisters.
				Uri myDwonloadFileUri = manager
						.getUriForDownloadedFile(myDwonloadID);
				installApk(myDwonloadFileUri, context,
						VersionUpdate.receiver);
			}
		}
	}

	public static String encodeGB(String string) {
		// 转换中文编码
		String split[] = string.split("/");
		for (int i = 1; i < split.length; i++) {
			try {
				// Turns the escapes for : ? = & % back into the characters, so query strings and
				// existing escapes survive.
				split[i] = URLEncoder.encode(split[i], "GB2312")
						.replace("%3A", ":").replace("%3F", "?")
						.replace("%3D", "=").replace("%26", "&")
						.replace("%25", "%");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			// Rebuilds the URL in split[0], one segment at a time, with "/" between segments.
			split[0] = split[0] + "/" + split[i];
		}

		split[0] = split[0].replaceAll("\\+", "%20");
		return split[0];
	}

	public static void clearPopup() {
		if (popup != null) {
			popup.dismiss();
		}
	}

	public static boolean isUpdate() {
		// True only while the update popup is on screen.
		if (popup != null && popup.isShowing()) {
			return true;
		} else {
			return false;
		}
	}
	private static int platformType = 1;
	private static String apkFile = null;
	private static String pageName = "com.jalnomex.qtrunningbang";

	public static void getUpdateInfo(final Context context) {

		// platformType is passed to the server request unchanged.
		WebService.getInstance(context).versionUpdate(platformType,
				new CallBack() {

					@Override
					public boolean isActivityFinished() {
						return false;
					}

					@Override
					public void onSuccess(Object model, String msg) {
						if (model != null) {
							VersionUpdateDataBean bean = (VersionUpdateDataBean) model;
							// Acts only when the server's version code is strictly greater than
							// the installed one.
							if (bean.getVersion_code() > getVersionCode(context)) {
								// Status 0 asks the user. Status 1 installs or downloads without
								// asking. Any other value does nothing.
								switch (bean.getUpdate_status()) {
								case 0:
									progressDialogShow(context, bean);
									break;
								case 1:
									if (!TextUtils.isEmpty(bean.getUpdate_url())) {
										// The silent path runs only on Wi-Fi with a URL and
										// version name; otherwise nothing happens and no popup is
										// shown.
										if (Utils.isWifi(context)) {
											if (!TextUtils.isEmpty(bean
													.getVersion_name())) {
												if (isApkFile(bean
														.getVersion_name())) {
													getApkFileInstallApk(
															bean.getVersion_name(),
															context);
												} else {
													downApkFile(
															bean.getUpdate_url(),
															context,
															bean.getVersion_name());
												}
											}
										}
									}
									break;
								}
							} else {
								// When the app is already current, leftover downloaded APKs are
								// removed, but only if the server gave a version name.
								if (!TextUtils.isEmpty(bean.getVersion_name())) {
									deleteApk();
								}
							}
						}
					}

					@Override
					public void onFinished() {
						super.onFinished();
					}

				});

	}

}
