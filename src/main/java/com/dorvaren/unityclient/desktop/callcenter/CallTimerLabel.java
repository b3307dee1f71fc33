package com.dorvaren.unityclient.desktop.callcenter;

import java.util.concurrent.TimeUnit;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 * Counts call time on its own thread. start2 runs run once, and each pass shows the time, sleeps
 * one second, adds 1000 ms and loops again until stop is called.
 */
public class CallTimerLabel extends JLabel implements Runnable {

	private long elapsedMillis;
	private volatile boolean stopped = false;
	private long elapsedHours;
	private long elapsedMinutes;
	private long elapsedSeconds;
	private String callId;
	private CallStatusPanel.CallStatus callState;
	private String description;
	private boolean paused = false;

	private boolean active = true;
	
	@Override
	public void run() {
		updateTimerDisplay();
	}
	
	public CallTimerLabel(String callId, CallStatusPanel.CallStatus initialState, String description) {
		this.callId = callId;
		this.callState = initialState;
		this.description = description;
		setText("00:00");
	}
	
	/**
	 * Update the label every second.
	 */
	private void updateTimerDisplay() {
		
		try {
			while (!stopped) {
				
				elapsedHours = TimeUnit.MILLISECONDS.toHours(elapsedMillis);
				// Example: 3 725 000 ms is 1 h, 62 - 60 = 2 min and 3 725 - 3 720 = 5 s, shown as
				// 01:02:05.
				elapsedMinutes = TimeUnit.MILLISECONDS.toMinutes(elapsedMillis) - 
						   TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(elapsedMillis));
				elapsedSeconds = TimeUnit.MILLISECONDS.toSeconds(elapsedMillis) - 
						   TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(elapsedMillis));
				
				// Less than one hour. Show minutes and seconds
				if (elapsedHours == 0) {
					SwingUtilities.invokeLater(new Runnable() {

						@Override
						public void run() {
							setText(String.format("%02d:%02d", elapsedMinutes, elapsedSeconds));
						}
						
					});
				}
				
				// At least one hour. Show hours, minutes and seconds
				else {
					SwingUtilities.invokeLater(new Runnable() {

						@Override
						public void run() {
							setText(String.format("%02d:%02d:%02d", elapsedHours, elapsedMinutes, elapsedSeconds));
						}
						
					});
				}
			
				Thread.sleep(1000L);
				elapsedMillis += 1000L;
			}
		}
		catch (InterruptedException e) {}
		
	}
	
	// get the call ID
	public String getCallId() {
		return callId;
	}

	public void setActive(boolean active) {
		this.active = active;
	}
	
	// Is the call still active?
	public boolean isActive() {
		return active;
	}
	
	// Start the timer
	public void start2() {
		new Thread(this).start();
	}
	
	// Stop the timer
	public void stop() {
		// The next pass sees this within about a second. Since stopped never clears, start2 after
		// stop shows no further ticks.
		stopped = true;
	}

	public CallStatusPanel.CallStatus getCallState() {
		return callState;
	}

	public void setCallState(CallStatusPanel.CallStatus callState) {
		this.callState = callState;
	}

	public boolean isPaused() {
		return paused;
	}

	public void setPaused(boolean paused) {
		this.paused = paused;
	}

	public String getDescription() {
		return description;
	}
	
}
