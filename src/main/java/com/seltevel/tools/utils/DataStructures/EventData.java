/*
 * Immutable pair of an event id and its data string, carried by the event dispatcher.
 */
package com.seltevel.tools.utils.DataStructures;

public class EventData {
	public final String event_id, data;

	public EventData(String event_id, String data) {
		this.event_id = event_id;
		this.data = data;
	}
}
