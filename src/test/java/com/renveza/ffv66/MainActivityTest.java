/*
 * Robolectric tests of MainActivity's start, update check, server-driven texts, password flow,
 * file apply, overlay panel and exit, plus RequestNetwork against a local HTTP server. Database
 * content comes from put, which writes to the in-memory FirebaseDatabase and idles the main looper
 * so listeners fire before it returns. launch grants storage permissions, builds the activity and
 * records the start time. Work that waits on timers or background threads is polled with waitFor,
 * and the @After step waits out the rest of 3.5 s from that start. Dialogs are looked up among all
 * shown ones, taking the latest match.
 */
package com.renveza.ffv66;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * FirebaseApp is cleared after each test, so the next setup makes a new default app, and
 * FirebaseDatabase.getInstance then starts with empty data because its app differs.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	
	static {
		// the app's fixed https addresses go to a closed port of this machine: every request fails at once
		System.setProperty("https.proxyHost", "127.0.0.1");
		System.setProperty("https.proxyPort", "9");
	}
	
	private long started;
	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * The app's start deletes this folder and later fills it again, as the first test asserts.
	 */
	private final File folder = new File(FileUtil.getExternalStorageDir(), "KFF GAMER");
	
	/**
	 * Runs before each test, so a default FirebaseApp exists whenever FirebaseDatabase.getInstance
	 * looks one up.
	 */
	@Before
	public void startFirebase() {
		// animations off, as a phone's developer settings allow: the app's rotations repeat for days
		ValueAnimator.setDurationScale(0);
		// what a phone's process start does with the manifest's FirebaseInitProvider
		Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.renveza.ffv66.firebaseinitprovider");
	}
	
	/**
	 * Example: a test that ends 1.2 s after launch waits about 2.3 s more here; one that ends
	 * after 3.5 s polls just once.
	 */
	@After
	public void finishTimersAndClearFirebase() throws Exception {
		// the app's start timers (up to 3 s) must not fire into the next test
		waitFor(3500 - (System.currentTimeMillis() - started), () -> false);
		FirebaseApp.clearInstancesForTest();
	}
	
	/**
	 * Granting both storage permissions first keeps the start from stopping at the permission
	 * prompt that the no-permission test checks. The idle then runs the work posted during start,
	 * database callbacks included.
	 */
	private MainActivity launch() {
		shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		started = System.currentTimeMillis();
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}
	
	/**
	 * Takes alternating keys and values, e.g. put("update", "latest", "Version", "1.0") stores
	 * {Version=1.0} at update/latest; an odd count of pairs throws ArrayIndexOutOfBoundsException.
	 * Idling delivers the queued listener calls before put returns.
	 */
	private void put(String _node, String _child, Object... _pairs) {
		HashMap<String, Object> value = new HashMap<>();
		for (int i = 0; i < _pairs.length; i += 2) {
			value.put((String) _pairs[i], _pairs[i + 1]);
		}
		FirebaseDatabase.getInstance().getReference(_node).child(_child).setValue(value);
		shadowOf(Looper.getMainLooper()).idle();
	}
	
	/** Lets the app's timers and background work run for up to _millis, until _done holds. */
	private void waitFor(long _millis, java.util.function.BooleanSupplier _done) throws InterruptedException {
		long end = System.currentTimeMillis() + _millis;
		// As a do-while it idles at least once even when _millis is zero or negative; the sleep
		// gives background threads, such as RequestNetworkController's, time to post their
		// results.
		do {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		} while (!_done.getAsBoolean() && System.currentTimeMillis() < end);
	}
	
	/**
	 * Each call consumes one started activity, so repeated calls walk the queue; once the queue is
	 * empty the result is null.
	 */
	private String nextUrl() {
		Intent intent = shadowOf(app).getNextStartedActivity();
		return intent == null ? null : intent.getDataString();
	}
	
	/** The latest dialog shown with _message: the app's failed internet check may show its own at any time. */
	private AlertDialog alert(String _message) {
		// Matches on a message prefix, later dialogs replacing earlier ones; a dialog with no
		// message is compared as "null", and no match gives null.
		AlertDialog found = null;
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog instanceof AlertDialog && String.valueOf(shadowOf((AlertDialog) dialog).getMessage()).startsWith(_message)) {
				found = (AlertDialog) dialog;
			}
		}
		return found;
	}
	
	/** The latest dialog shown that holds the view _id. */
	private Dialog dialogWith(int _id) {
		// Searches each dialog's view tree, so an id used in several layouts, such as b2 in the
		// password and success dialogs, resolves to the one shown last.
		Dialog found = null;
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog.findViewById(_id) != null) {
				found = dialog;
			}
		}
		return found;
	}
	
	/**
	 * Works only for dialogs built as AlertDialog; the idle runs whatever the button's handler
	 * posts.
	 */
	private void click(Dialog _dialog, int _button) {
		((AlertDialog) _dialog).getButton(_button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}
	
	@Test
	public void startShowsMainScreenPlaysAnimationAndCopiesBaseApk() throws Exception {
		// A file left in the folder before launch checks that the start removes the folder with
		// its contents.
		File old = new File(folder, "old.txt");
		FileUtil.writeFile(old.getPath(), "left from an earlier start");
		MainActivity activity = launch();
		// Right after launch the folder is gone; base.apk appears only later, hence the wait below
		// for it, the animation and the update-check dialog closing.
		assertFalse(folder.exists());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.linear9).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.linear12).getVisibility());
		LottieAnimationView lottie = activity.findViewById(R.id.lottie1);
		waitFor(5000, () -> lottie.getComposition() != null && new File(folder, "base.apk").exists() && !alert("UPDATE CHECKING...").isShowing());
		assertFalse(alert("UPDATE CHECKING...").isShowing());
		assertNotNull(lottie.getComposition());
		assertTrue(new File(folder, "base.apk").exists());
		assertFalse(old.exists());
		assertTrue(ShadowToast.showedToast("WELCOME"));
	}
	
	@Test
	public void startWithoutPermissionAsksAndItsAnswerRunsTheStartWithoutNetwork() throws Exception {
		// No active network, so the start should end in the "No internet" toast.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		put("update", "latest", "Version", "1.0", "Url", "https://example.com/apk");
		// Built without launch(), so no permission is granted, and started stays unset until the
		// answer below is delivered.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals(1000, shadowOf(activity).getLastRequestedPermission().requestCode);
		// the update data comes while the prompt is up: the version is known by then
		assertTrue(dialogWith(R.id.linear_bg).isShowing());
		assertFalse(folder.exists());
		started = System.currentTimeMillis();
		// Delivers the answer directly with empty arrays; the app still creates the folder and
		// then checks the network.
		activity.onRequestPermissionsResult(1000, new String[0], new int[0]);
		assertTrue(folder.isDirectory());
		assertEquals("No internet", ShadowToast.getTextOfLatestToast());
	}
	
	@Test
	public void failedInternetCheckShowsDialogWhoseOkFinishes() throws Exception {
		MainActivity activity = launch();
		// alert matches by prefix, so this text must match the app's message exactly as far as it
		// goes, spelling included.
		waitFor(5000, () -> alert("PLEASE CONECT YOUR INTERNET & THEN OPEN APP") != null);
		click(alert("PLEASE CONECT YOUR INTERNET & THEN OPEN APP"), AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}
	
	@Test
	public void serverSettingsFillTheTextsOnAddAndOnChange() throws Exception {
		// Per the asserts, the values under "23", "kal" and "kff" fill textview3, textview4 and
		// textview5.
		put("test", "app_test", "23", "https://example.com/link", "kal", "1234", "kff", "https://example.com/sub");
		MainActivity activity = launch();
		assertEquals("https://example.com/link", ((TextView) activity.findViewById(R.id.textview3)).getText().toString());
		assertEquals("1234", ((TextView) activity.findViewById(R.id.textview4)).getText().toString());
		assertEquals("https://example.com/sub", ((TextView) activity.findViewById(R.id.textview5)).getText().toString());
		// A second write to the same child counts as a change, so listeners get onChildChanged
		// rather than onChildAdded.
		put("test", "app_test", "23", "https://example.com/new", "kal", "5678", "kff", "https://example.com/sub2");
		assertEquals("5678", ((TextView) activity.findViewById(R.id.textview4)).getText().toString());
	}
	
	@Test
	public void differentVersionShowsUpdateScreenWhoseButtonOpensUrl() throws Exception {
		// The other tests treat 1.0 as the app's own version, so a higher, a lower and a longer
		// version string must each show the update screen.
		for (String version : new String[] {"2.0", "0.5", "1.0.1"}) {
			put("update", "latest", "Version", version, "Url", "https://example.com/v" + version);
			MainActivity activity = launch();
			assertEquals(View.GONE, activity.findViewById(R.id.linear9).getVisibility());
			assertEquals(View.VISIBLE, activity.findViewById(R.id.linear12).getVisibility());
			// Drops activities started during launch, so nextUrl returns the button's intent.
			shadowOf(app).clearNextStartedActivities();
			activity.findViewById(R.id.button1).performClick();
			assertEquals("https://example.com/v" + version, nextUrl());
		}
	}
	
	@Test
	public void sameVersionOpensSubscribeSheetThenPasswordDialog() throws Exception {
		put("test", "app_test", "23", "https://example.com/link", "kal", "1234", "kff", "https://example.com/sub");
		put("update", "latest", "Version", "1.0", "Url", "https://example.com/apk");
		MainActivity activity = launch();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.linear9).getVisibility());
		// A matching version keeps linear9 shown and opens a bottom sheet, found here by its
		// linear_bg view.
		BottomSheetDialog sheet = (BottomSheetDialog) dialogWith(R.id.linear_bg);
		assertTrue(sheet.isShowing());
		shadowOf(app).clearNextStartedActivities();
		sheet.findViewById(R.id.button1).performClick();
		assertEquals("https://example.com/sub", nextUrl());
		assertFalse(sheet.isShowing());
		
		// The password dialog is found after the sheet's button has been clicked.
		Dialog password = dialogWith(R.id.edittext);
		EditText field = password.findViewById(R.id.edittext);
		// An empty field gives "ENTER PASSWORD" and a wrong one "PASSWORD WRONG"; the accepted
		// value is the "kal" entry put above.
		password.findViewById(R.id.b2).performClick();
		assertEquals("ENTER PASSWORD", ShadowToast.getTextOfLatestToast());
		field.setText("0000");
		password.findViewById(R.id.b2).performClick();
		assertEquals("PASSWORD WRONG", ShadowToast.getTextOfLatestToast());
		// b1 opens the "23" link.
		password.findViewById(R.id.b1).performClick();
		assertEquals("https://example.com/link", nextUrl());
		field.setText("1234");
		password.findViewById(R.id.b2).performClick();
		assertFalse(password.isShowing());
		
		// The right password closes the password dialog and shows this one, whose b2 also opens
		// the "23" link and which closes on its own within 3 s.
		Dialog success = dialogWith(R.id.linear1);
		success.findViewById(R.id.b2).performClick();
		assertEquals("https://example.com/link", nextUrl());
		waitFor(3000, () -> !success.isShowing());
		assertFalse(success.isShowing());
	}
	
	@Test
	public void applyUnzipsKff1IntoTheFolderOrToastsError() throws Exception {
		MainActivity activity = launch();
		activity.findViewById(R.id.b3).performClick();
		assertTrue(new File(folder, "KFF1/files/settings.txt").exists());
		assertFalse(new File(folder, "KFF1.zip").exists());
		assertTrue(ShadowToast.showedToast("SUCCESSFULLY APPLY"));
		assertFalse(ShadowToast.showedToast("ERROR"));
		FileUtil.deleteFile(folder.getPath());
		activity.findViewById(R.id.b3).performClick();
		assertTrue(ShadowToast.showedToast("ERROR"));
	}
	
	@Test
	public void startPanelWithoutMtManagerOffersItsInstaller() throws Exception {
		MainActivity activity = launch();
		activity.findViewById(R.id.b1).performClick();
		// Before base.apk exists, OK only toasts "installing"; after the copy the same OK starts
		// an install intent.
		click(alert("MT MANAGER NOT FOUND"), AlertDialog.BUTTON_POSITIVE);
		assertEquals("installing", ShadowToast.getTextOfLatestToast());
		
		waitFor(5000, () -> new File(folder, "base.apk").exists());
		shadowOf(app).clearNextStartedActivities();
		activity.findViewById(R.id.b1).performClick();
		click(alert("MT MANAGER NOT FOUND"), AlertDialog.BUTTON_POSITIVE);
		Intent install = shadowOf(app).getNextStartedActivity();
		// The APK goes out as a content URI from the app's provider; the space in the folder name
		// appears as %20.
		assertEquals("content://com.renveza.ffv66.provider/external/KFF%20GAMER/base.apk", install.getDataString());
		assertEquals("application/vnd.android.package-archive", install.getType());
		
		activity.findViewById(R.id.b1).performClick();
		click(alert("MT MANAGER NOT FOUND"), AlertDialog.BUTTON_NEGATIVE);
		assertFalse(alert("MT MANAGER NOT FOUND").isShowing());
	}
	
	@Test
	public void floatingPanelAsksOverlayPermissionThenWorksAsOverlay() throws Exception {
		// A fake bin.mt.plus with a launcher activity lets the app find that package, so b1 goes
		// on to the overlay check.
		PackageInfo mt = new PackageInfo();
		mt.packageName = "bin.mt.plus";
		shadowOf(app.getPackageManager()).installPackage(mt);
		ComponentName mtMain = new ComponentName("bin.mt.plus", "bin.mt.plus.Main");
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(mtMain);
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(app.getPackageManager()).addIntentFilterForActivity(mtMain, launcher);
		MainActivity activity = launch();
		shadowOf(app).clearNextStartedActivities();
		
		// Without overlay permission, b1 opens the overlay settings screen for this package.
		ShadowSettings.setCanDrawOverlays(false);
		activity.findViewById(R.id.b1).performClick();
		Intent settings = shadowOf(app).getNextStartedActivity();
		assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
		assertEquals("package:com.renveza.ffv66", settings.getDataString());
		
		ShadowSettings.setCanDrawOverlays(true);
		activity.findViewById(R.id.b1).performClick();
		// With permission, b1 sends the user to the home screen and adds the panel, taken here as
		// the last view in the window manager.
		assertTrue(shadowOf(app).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
		ShadowWindowManagerImpl windows = Shadow.extract(activity.getSystemService(Context.WINDOW_SERVICE));
		View panel = windows.getViews().get(windows.getViews().size() - 1);
		View bubble = panel.findViewById(R.id.linear1);
		// The drag from (10,10) to (40,50) gives the asserted position 30,40, the finger's offsets
		// 40-10 and 50-10.
		bubble.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		bubble.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 40, 50, 0));
		assertEquals(30, ((WindowManager.LayoutParams) panel.getLayoutParams()).x);
		assertEquals(40, ((WindowManager.LayoutParams) panel.getLayoutParams()).y);
		// Clicking the bubble shows linear3, and button1 hides it again.
		bubble.performClick();
		assertEquals(View.VISIBLE, panel.findViewById(R.id.linear3).getVisibility());
		panel.findViewById(R.id.button1).performClick();
		assertEquals(View.GONE, panel.findViewById(R.id.linear3).getVisibility());
		((Switch) panel.findViewById(R.id.switch1)).setChecked(true);
		assertEquals("SUCCESSFULLY APPLY", ShadowToast.getTextOfLatestToast());
		((Switch) panel.findViewById(R.id.switch6)).setChecked(true);
		// switch6 unpacks KFF into the folder, removes no file other than its zip, and then starts
		// MT Manager's main activity; button5 removes the panel window.
		assertTrue(new File(folder, "KFF/files/settings.txt").exists());
		assertFalse(new File(folder, "KFF.zip").exists());
		assertEquals(mtMain, shadowOf(app).getNextStartedActivity().getComponent());
		panel.findViewById(R.id.button5).performClick();
		assertFalse(windows.getViews().contains(panel));
	}
	
	@Test
	public void exitAsksAndItsExitFinishesWhileCancelStays() throws Exception {
		MainActivity activity = launch();
		// The negative button cancels and the positive one exits, as the two checks show.
		activity.findViewById(R.id.b2).performClick();
		click(alert("ARE YOU SURE ?"), AlertDialog.BUTTON_NEGATIVE);
		assertFalse(alert("ARE YOU SURE ?").isShowing());
		assertFalse(activity.isFinishing());
		activity.findViewById(R.id.b2).performClick();
		click(alert("ARE YOU SURE ?"), AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}
	
	@Test
	public void socialIconsOpenTheirLinks() throws Exception {
		put("test", "app_test", "23", "https://example.com/link", "kal", "1234", "kff", "https://example.com/sub");
		MainActivity activity = launch();
		shadowOf(app).clearNextStartedActivities();
		// imageview2 uses the "23" value from the database, while imageview3 and imageview4 use
		// fixed links; the final null shows the clicks started no extra activity.
		activity.findViewById(R.id.imageview2).performClick();
		assertEquals("https://example.com/link", nextUrl());
		activity.findViewById(R.id.imageview3).performClick();
		assertEquals("https://telegram.me/+exampleinvite", nextUrl());
		activity.findViewById(R.id.imageview4).performClick();
		assertEquals("https://instagram.com/example_channel?utm_medium=copy_link", nextUrl());
		assertNull(nextUrl());
	}
	
	@Test
	public void requestNetworkSendsGetAndJsonPostAndReportsErrors() throws Exception {
		ArrayList<String> received = new ArrayList<>();
		// Port 0 picks a free port. The handler records the method, Authorization header and body,
		// then answers "answer" with an X-Answer header.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			received.add(exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("Authorization") + " " + new String(exchange.getRequestBody().readAllBytes(), "UTF-8"));
			exchange.getResponseHeaders().add("X-Answer", "yes");
			exchange.sendResponseHeaders(200, 6);
			exchange.getResponseBody().write("answer".getBytes("UTF-8"));
			exchange.close();
		});
		server.start();
		String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/send";
		ArrayList<String> results = new ArrayList<>();
		RequestNetwork.RequestListener listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _tag, String _response, HashMap<String, Object> _headers) {
				// The JDK server normalises header names to "X-answer", and that is the spelling
				// the client receives.
				results.add(_tag + " " + _response + " " + _headers.get("X-answer"));
			}
			
			@Override
			public void onErrorResponse(String _tag, String _message) {
				results.add(_tag + " error");
			}
		};
		// A bare Activity is enough because the controller only calls runOnUiThread, whose posts
		// waitFor's idling delivers.
		RequestNetwork network = new RequestNetwork(Robolectric.buildActivity(Activity.class).setup().get());
		// The first GET has no headers or params, so the server records "GET null " with an empty
		// body.
		network.startRequestNetwork(RequestNetworkController.GET, url, "get", listener);
		waitFor(5000, () -> results.size() == 1);
		HashMap<String, Object> headers = new HashMap<>();
		headers.put("Authorization", "key=secret");
		HashMap<String, Object> body = new HashMap<>();
		body.put("to", "/topics/all");
		network.setHeaders(headers);
		// Type 1 makes the next POST send {"to":"/topics/all"} as JSON.
		network.setParams(body, 1);
		network.startRequestNetwork(RequestNetworkController.POST, url, "post", listener);
		waitFor(5000, () -> results.size() == 2);
		// With the server stopped, the third request fails to connect and reaches onErrorResponse.
		server.stop(0);
		network.startRequestNetwork(RequestNetworkController.GET, url, "refused", listener);
		waitFor(5000, () -> results.size() == 3);
		assertEquals(Arrays.asList("GET null ", "POST key=secret {\"to\":\"/topics/all\"}"), received);
		assertEquals(Arrays.asList("get answer yes", "post answer yes", "refused error"), results);
	}
}
