/*
 * Runs the Cocos2d-x game screen and gives game code static entry points for rating, sharing,
 * leaderboards, score submission and analytics events. onCreate stores the activity in the static
 * instance field, and every static helper goes through it, so onCreate must run before any of
 * them. Helpers that touch UI post their work with runOnUiThread. A leaderboard request with no
 * account starts the sign-in screen, whose result comes back to onActivityResult under RC_SIGN_IN;
 * showRateDialog goes through inAppReview and then handleReviewResult.
 */
package com.torlaria.dropblockpuzzle;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import c.c.b.a.f.d_2;
import c.c.b.a.f.f;
import c.c.b.a.f.h;
import c.c.b.b.a.d.e_2;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.a_2;
import com.google.android.gms.games.g;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.c_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.torlaria.ad.AdSDK;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.List;
import java.util.Locale;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.ResizeLayout;

public class AppActivity extends Cocos2dxActivity{
	private static String TAG = "AppActivity===:";
	/**
	 * Set in onCreate only after the task-root check, and null before that.
	 */
	private static AppActivity instance = null;
	/**
	 * Matched in onActivityResult; RC_LEADERBOARD_UI below is passed when launching the
	 * leaderboard, but no branch reads its result.
	 */
	private final static int RC_SIGN_IN = 7;
	private static final int RC_LEADERBOARD_UI = 9004;
	private FirebaseAnalytics mFirebaseAnalytics;
	/**
	 * Created in onCreate by c_2.a(this) and used by inAppReview and handleReviewResult.
	 */
	private com.google.android.play.core.review.b_2 reviewManager;

	/**
	 * If task.g() is true, passes the ReviewInfo from task.e() to reviewManager.a to start the
	 * review flow. Otherwise it logs the message of the exception from task.d().
	 */
	private void handleReviewResult(e_2 task) {
		if (task.g()) {
			ReviewInfo reviewInfo = (ReviewInfo) task.e();
			e_2 flow = reviewManager.a(this, reviewInfo);

			// This listener only logs and reads no outcome from the flow.
			flow.a(v -> {
						Log.d(TAG, "inAppReview: 2");
					}
			);
		} else {
			Log.d(TAG, "inAppReview: 3" + ":" + task.d().getMessage());
		}
	}

	public static AppActivity getInstance() {
		return instance;
	}

	// -----------------Review-----------------------
	private void inAppReview() {
		Log.d(TAG, "inAppReview: 1");
		// The request's result is handed to handleReviewResult through the listener below.
		e_2 request = reviewManager.b();

		request.a(
						task -> {
							handleReviewResult(task);
						}
		);
	}

	public static boolean isZh(Context context) {
		Locale locale = context.getResources().getConfiguration().locale;
		String language = locale.getLanguage();
		Log.d(TAG, "isZh: "+language);
		// getLanguage() holds only the language code, without the region, so any Chinese locale
		// such as zh-CN or zh-TW gives "zh" and returns true.
		if (language.endsWith("zh"))
			return true;
		else
			return false;
	}

	public static void logFirebaseEvent(final String eventName )
	{
		// The bundle stays empty, so every event is logged with no parameters.
		final Bundle bundle = new Bundle();
		instance.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				instance.mFirebaseAnalytics.a(eventName, bundle);
			}
		});
	}

	//打开googleplay
	private void openURL(String url)
	{
		Uri uri = Uri.parse(url);
		// Any app that handles ACTION_VIEW for the URL may open it, such as the store app or a
		// browser.
		startActivity(new Intent(Intent.ACTION_VIEW, uri));
	}

	public static void rate()
	{
		Log.d(TAG, "rate: ");

		// Posted to the UI thread so callers on other threads can start the activity.
		instance.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				// Builds the store link from the running package name, e.g.
				// "...details?id=com.torlaria.dropblockpuzzle".
				String url = "https://play.google.com/store/apps/details?id=";
				url += instance.getPackageName();
				instance.openURL(url);
			}
		});

	}

	public static synchronized void share()  	//调用系统分享功能分享应用到第三方
	{
		Intent textIntent = new Intent(Intent.ACTION_SEND);
		textIntent.setType("text/plain");
		// The link uses a fixed package id rather than getPackageName(), unlike rate().
		String str = "I am playing Drop Block Puzzle. Come and play with me together \n https://play.google.com/store/apps/details?id=com.torlaria.dropblockpuzzle";
		textIntent.putExtra(Intent.EXTRA_TEXT, str);
		// An empty chooser title is passed.
		instance.startActivity(Intent.createChooser(textIntent, ""));
	}

	private void showCoverDialog()
	{
		String stringTitle, stringTextOfButtonYes, stringTextOfButtonNo;

		// change language
		if (isZh(this))
		{
			stringTitle = "如果您喜欢这个游戏就请给我们个五星好评的评论吧^_^";
			stringTextOfButtonYes = "去评论";
			stringTextOfButtonNo = "否";
		} else
		{
			stringTitle = "If you like this game, please give us a five star rate. ^_^";
			stringTextOfButtonYes = "Rate";
			stringTextOfButtonNo = "No";
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// 设置Title
		builder.setTitle("");
		builder.setMessage(stringTitle);
		// Not cancelable, so back or an outside tap won't dismiss it; only one of the two buttons
		// closes it.
		builder.setCancelable(false);

		// add button
		builder.setPositiveButton(stringTextOfButtonYes, new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				Log.d(TAG, "onClick: buttonYes");
				// rate() posts to the UI thread again before opening the store page.
				rate();
			}
		});
		builder.setNegativeButton(stringTextOfButtonNo, new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				Log.d(TAG, "onClick: buttonNo");

				String content;
				if (isZh(instance))
				{
					content = "开发者伤心的流下了一滴眼泪...";
				}
				else
				{
					content = "The developer shed a tear...";
				}

				Toast toast = Toast.makeText(Cocos2dxActivity.getContext(), content, Toast.LENGTH_LONG);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
			}
		});
		builder.show();
	}

	public synchronized static void showLeaderBoard()
	{
		// Without a non-null account here, the code falls through to interactive sign-in.
		GoogleSignInAccount lastSignedInAccount = a_2.c(instance);
		if (lastSignedInAccount != null)
			g.a(instance, lastSignedInAccount)
					.getLeaderboardIntent(instance.getString(R.string.leaderboard_id))
					.f(new f<Intent>()
					{
						@Override
						public void a(Intent intent)
						{
							instance.startActivityForResult(intent, RC_LEADERBOARD_UI);
						}
					});
		else
		{
			Log.d(TAG, "showLeaderBoard: lastSignedInAccount is null");
			// This call ends without showing the leaderboard; it has to be called again once
			// sign-in finishes.
			instance.startSignInIntent();
		}
	}

	public static void showRateDialog()
	{
		Log.d(TAG, "showRateDialog: ");

		instance.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				// Uses the in-app review flow, not the custom dialog from showCoverDialog.
				instance.inAppReview();
			}
		});

	}

	private void signInSilently()
	{
		// Passing this ties the listener to the activity; the outcome is only logged.
		a_2.a(this, GoogleSignInOptions.l).d().b(
				this,
				new d_2<GoogleSignInAccount>()
				{
					@Override
					public void onComplete(h<GoogleSignInAccount> task)
					{
						if (task.p())
						{
							Log.d(TAG, "===login success===");
							// The signed in account is stored in the task's result.
							GoogleSignInAccount signIn = task.m();
						} else
							Log.d(TAG, "===login failed===");
					}
				}
		);

	}

	private void startSignInIntent()
	{
		// The result comes back through onActivityResult with RC_SIGN_IN.
		Intent intent = a_2.a(this, GoogleSignInOptions.l).b();
		startActivityForResult(intent, RC_SIGN_IN);
	}

	public synchronized static void submitScore(int score)
	{
		GoogleSignInAccount lastSignedInAccount = a_2.c(instance);
		// With no account the score is not stored or retried, only logged.
		if (lastSignedInAccount != null)
			g.a(instance, lastSignedInAccount).submitScore(instance.getString(R.string.leaderboard_id), score);
		else
			Log.d(TAG, "submitScore: lastSignedInAccount is null");
	}

	//返回内容全局布局
	public ResizeLayout getFrameLayOut()
	{
		// mFrameLayout comes from Cocos2dxActivity.
		return mFrameLayout;
	}

	//检查手机上是否安装了指定的软件
	public boolean isAvilible(Context context, String packageName)
	{
		//获取packagemanager
		final PackageManager packageManager = context.getPackageManager();
		//获取所有已安装程序的包信息
		List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
		// Linear scan over all installed packages with a case-insensitive name match; an empty
		// list returns false.
		for (int i = 0; i < packageInfos.size(); i++)
		{
			if (packageInfos.get(i).packageName.equalsIgnoreCase(packageName))
			{
				return true;
			}
		}
		return false;
	}

	// -----------------Override Function--------------------------
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Only the sign-in request code is handled; other codes just reach the super call.
		if (requestCode == RC_SIGN_IN)
		{
			try
			{
				com.google.android.gms.auth.api.signin.d_2 result = c.c.b.a.b.e.a_2.c_4.a(data);
				if (result.b())
				{
					// Signed in successfully.
					GoogleSignInAccount account = result.a();
				} else
				{
					String message = result.getStatus().S1();
					if (message == null || message.isEmpty())
					{
					}
				}
			} catch (Exception e)
			{
			}

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		setEnableVirtualButton(false);
		super.onCreate(savedInstanceState);
		// When the activity is not the root of its task, setup stops here. The instance field,
		// analytics, review manager, ads and Umeng are then left as they were.
		if (!isTaskRoot())
		{
			return;
		}

		// From API 28 (P) the window is laid out into the display cutout on short edges.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P)
		{
			// 延伸显示区域到刘海
			android.view.WindowManager.LayoutParams lp = getWindow().getAttributes();
			lp.layoutInDisplayCutoutMode = android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
			getWindow().setAttributes(lp);
		}
		instance = this;
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
		reviewManager = c_2.a(this);

		// A silent sign-in is tried only when the package com.google.android.play.games is
		// installed.
		if (isAvilible(instance, "com.google.android.play.games"))
		{
			signInSilently();
		}

		AdSDK.getInstance().init(this);

		// preInit runs before init, and both use the same key and channel from string resources.
		UMConfigure.preInit(this, getString(R.string.umeng_appkey), getString(R.string.umeng_channel));
		UMConfigure.init(this, getString(R.string.umeng_appkey), getString(R.string.umeng_channel),UMConfigure.DEVICE_TYPE_PHONE,"");
		// AUTO mode lets the Umeng analytics library record pages itself rather than through
		// manual page calls.
		MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
	}

	@Override
	public void onPause()
	{
		super.onPause();
	}

	@Override
	public void onResume()
	{
		super.onResume();
	}
}
