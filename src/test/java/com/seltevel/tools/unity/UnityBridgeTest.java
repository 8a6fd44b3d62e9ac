/*
 * Robolectric tests that call the Unity bridge's static methods and check results through the
 * events map, preferences files and the Tools log. Setup sets UnityPlayer.currentActivity to a
 * created activity, passes it and its application context to the bridge, and registers a listener
 * that stores each event's data by id. Several checks depend on the Play classes on the test
 * classpath answering synchronously: the referrer is organic and every licence check is refused.
 */
package com.seltevel.tools.unity;

import static com.seltevel.tools.unity.UnityBridge.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Context;

import com.unity3d.player.UnityPlayer;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

import java.util.*;
import java.util.concurrent.*;

@RunWith(RobolectricTestRunner.class)
public class UnityBridgeTest {

	/**
	 * Concurrent because events can also arrive from the async read thread and the watchdog
	 * thread.
	 */
	private final Map<String, String> events = new ConcurrentHashMap<>();
	private Context context;

	@Before
	public void setUp() {
		Activity activity = UnityPlayer.currentActivity = Robolectric.setupActivity(Activity.class);
		context = activity.getApplicationContext();
		getInstance(context);
		init(activity, context);
		// events::put keeps only the latest data for each event id.
		setEventDispatcherListener(events::put);
	}

	@Test
	public void deviceFacts() {
		Locale.setDefault(Locale.FRANCE);
		assertEquals("fr_FR", getDeviceLanguage());
		UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).get();
		assertTrue(getNavigationBarHeight() > 0);
		assertTrue(getInstalledAppsString().contains(context.getPackageName()));
		ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
		// 4 GiB total and 1 GiB available: used is 3 × 1024 = 3072 MiB, and total is 4096 MiB.
		info.totalMem = 4L << 30;
		info.availMem = 1L << 30;
		shadowOf(context.getSystemService(ActivityManager.class)).setMemoryInfo(info);
		assertEquals(3072, getCurrentlyUsedMemory());
		assertEquals(4096, getTotalAvailableMemory());
		// The test activity is android.app.Activity; android.ap and the empty prefix fail once a
		// dot is appended.
		assertTrue(containsDataInPackage("android.app"));
		assertFalse(containsDataInPackage("android.ap"));
		assertFalse(containsDataInPackage(""));
	}

	@Test
	public void values() throws Exception {
		setValue("k", "[1]");
		assertEquals("[1]", getValue("k", ""));
		removeValue("k");
		assertEquals("", getValue("k", ""));
		// apply updates the in-memory preferences at once, so the read on another thread already
		// sees 2.
		setValueAsync("k", "2");
		getValueAsync("k", "gotK");
		// Gives the reader thread time to dispatch gotK before the assertion.
		Thread.sleep(300);
		assertEquals("2", events.get("gotK"));
		removeValueAsync("k");
		assertEquals("", getValue("k", ""));
		// An int stored in the default preferences file comes back as its string form.
		context.getSharedPreferences(context.getPackageName() + "_preferences", 0).edit().putInt("consent", 1).commit();
		assertEquals("1", getSharedPrefsValue("consent"));
	}

	@Test
	public void installTracking() {
		trackSubscriptionInstall("g");
		assertTrue(getInstallTrackerByTarget("g").contains("TutoADS"));
		trackSubscriptionClick("g", "ad");
		assertEquals("ad", context.getSharedPreferences("subscriptions", 0).getString("g", ""));
		saveInstallTrackerData("{target:a,source:x,timestamp:100}");
		saveInstallTrackerData("{target:b,source:y,timestamp:300}");
		saveInstallTrackerData("{target:c,source:y}");
		// A record without a timestamp is not stored under c.
		assertEquals("", getInstallTrackerByTarget("c"));
		// Cutoff 200 removes a, stamped 100, and keeps b, stamped 300, and g, stamped with the
		// current time.
		removeInstallTrackerOlderThan(200);
		assertEquals("", getInstallTrackerByTarget("a"));
		assertNotEquals("", getInstallTrackerByTarget("b"));
		removeInstallTrackerBySource("y");
		assertEquals("", getInstallTrackerByTarget("b"));
		removeInstallTrackerByTarget("g");
		assertEquals("", getInstallTrackerByTarget("g"));
	}

	@Test
	public void playServicesRequests() throws Exception {
		// While debug is off, Logger writes nothing, so the Tools log stays empty.
		setDebugMode(false);
		requestDeviceId();
		assertTrue(ShadowLog.getLogsForTag("Tools").isEmpty());
		setDebugMode(true);
		requestDeviceId();
		// With debug on, the dispatcher logs each event as id: data before delivering it.
		assertTrue(ShadowLog.getLogsForTag("Tools").toString().contains("receivedDeviceAppSetId"));
		assertFalse(events.get("receivedDeviceAppSetId").isEmpty());
		requestInstallReferer();
		assertTrue(events.get("receivedInstallReferrer").contains("organic"));
		// A cap of 0 drops the request before any check, so no event arrives.
		requestGooglePlayDRM("key", "data", 0);
		assertNull(events.get("receivedGooglePlayDRM"));
		requestGooglePlayDRM("key", "data", 1);
		// The refusal arrives synchronously, so the event is already present with the refusing
		// code.
		assertEquals("dontAllow:561", events.get("receivedGooglePlayDRM"));
		// The half-second sleep leaves several 100 ms watchdog intervals for a receivedANR event
		// to arrive.
		initAnrWatchdog(100);
		Thread.sleep(500);
		assertNotNull(events.get("receivedANR"));
	}
}
