/*
 * Starts an ANR watchdog that checks the main thread at the given interval in milliseconds, and
 * forwards each reported ANR's message as a receivedANR event.
 */
package com.seltevel.tools.Anr;

import com.github.anrwatchdog.ANRWatchDog;
import com.seltevel.tools.utils.DataStructures.EventData;
import com.seltevel.tools.utils.EventDispatcher;

public class ANRWrapper {

	public static void init(int milliseconds_to_check) {
		new ANRWatchDog(milliseconds_to_check).setANRListener(error -> EventDispatcher.dispatch(new EventData("receivedANR", error.getMessage()))).start();
	}
}
