/*
 * An install-tracking record of target, source and timestamp that converts to and from a JSON
 * object string.
 */
package com.seltevel.tools.utils.DataStructures;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public class InstallTrackerData {
	public final String target, source;
	public final long timestamp;

	public InstallTrackerData(String target, String source, long timestamp) {
		this.target = target;
		this.source = source;
		this.timestamp = timestamp;
	}

	/**
	 * Returns null instead of throwing when the text is not JSON or lacks a key, so a record with
	 * no timestamp yields null.
	 */
	public static InstallTrackerData parseFromJson(String json) {
		try {
			JSONObject object = new JSONObject(json);
			return new InstallTrackerData(object.getString("target"), object.getString("source"), object.getLong("timestamp"));
		} catch (JSONException e) {
			return null;
		}
	}

	/**
	 * Map.of rejects null values, so target and source must be non-null here.
	 */
	public String toJson() { return new JSONObject(Map.of("target", target, "source", source, "timestamp", timestamp)).toString(); }
}
