/*
 * Receives each dispatched event's id and data; @Keep stops code shrinking from removing or
 * renaming it.
 */
package com.seltevel.tools.unity;

import androidx.annotation.Keep;

@Keep
public interface IUnityListener {
	void onEvent(String event_id, String data);
}
