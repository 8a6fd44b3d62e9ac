/*
 * Single routing point for events: each one is logged, then passed to the registered listener if
 * there is one.
 */
package com.seltevel.tools.utils;

import com.seltevel.tools.unity.IUnityListener;
import com.seltevel.tools.utils.DataStructures.EventData;

public class EventDispatcher {

	/**
	 * Only one listener is kept; setting another replaces it, and null stops delivery.
	 */
	private static IUnityListener listener;

	public static void setInterface(IUnityListener event_listener) { listener = event_listener; }

	public static void dispatch(EventData event) {
		Logger.log(event.event_id + ": " + event.data);
		if (listener != null) listener.onEvent(event.event_id, event.data);
	}
}
