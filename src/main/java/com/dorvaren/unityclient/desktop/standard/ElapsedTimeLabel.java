/*
 * Shows a call's elapsed time as a label that counts itself up on a background thread. start
 * launches a thread that runs a loop once a second, formats the count and posts the text to the
 * event thread. stop sets a volatile flag that ends the loop at its next check.
 */
package com.dorvaren.unityclient.desktop.standard;

import java.util.concurrent.TimeUnit;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

public class ElapsedTimeLabel extends JLabel implements Runnable{
	/**
	 * Advanced by 1000 after each one-second sleep, so it counts loop ticks rather than reading a
	 * clock.
	 */
	private long elapsedMillis;
	private volatile boolean stopped = false;
	private long hours, minutes, seconds;
	private String displayName;
	private CallStatusPanel.CallStatus callInfo;
	private String callId;
	private boolean paused = false;
	private boolean ticking = true;
	
	@Override
	public void run() {
		updateDisplay();
	}
	
	public ElapsedTimeLabel(String nameLabel, CallStatusPanel.CallStatus callInfo, String callId) {
		super();
		this.displayName = nameLabel;
		this.callInfo = callInfo;
		this.callId = callId;
		// Shows "00:00" before the thread's first tick.
		setText("00:00");
	}

	private void updateDisplay()  {
		
		try {
		
			while (!stopped) {
				
				// Worked example: 3,725,000 ms gives hours 1, minutes 62-60=2, seconds
				// 3725-3720=5, shown as "01:02:05"; under an hour only minutes and seconds show,
				// so 65,000 ms gives "01:05".
				hours = TimeUnit.MILLISECONDS.toHours(elapsedMillis);
				minutes = TimeUnit.MILLISECONDS.toMinutes(elapsedMillis)
						- TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS
								.toHours(elapsedMillis));
				seconds = TimeUnit.MILLISECONDS.toSeconds(elapsedMillis)
						- TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS
								.toMinutes(elapsedMillis));

				if(hours == 0) {
					SwingUtilities.invokeLater(new Runnable() {
						
						@Override
						public void run() {
							setText(String.format("%02d:%02d", minutes, seconds));
						}
					});
				} else {					
					SwingUtilities.invokeLater(new Runnable() {						
						@Override
						public void run() {
							setText(String.format("%02d:%02d:%02d", hours, minutes, seconds));
						}
					});
				}

				// After stop the loop ends once the current sleep finishes; an interrupt ends it
				// silently.
				Thread.sleep(1000);
				elapsedMillis += 1000;
			}
		} catch (InterruptedException e) {
		}
	}
	
	public String getDisplayName() {
		return displayName;
	}
	
	public void setTicking(boolean ticking) {
		this. ticking = ticking;
		
	}

	public boolean getTicking() {
		return this.ticking ;
		
	}
	public void start() {
		new Thread(this).start();
	}

	public void stop() {
		stopped = true;
	}

	public CallStatusPanel.CallStatus getCallInfo() {
		return callInfo;
	}

	public void setCallInfo(CallStatusPanel.CallStatus callInfo) {
		this.callInfo = callInfo;
	}

	public boolean isPaused() {
		return paused;
	}

	public void setPaused(boolean paused) {
		this.paused = paused;
	}

	public String getCallId() {
		return callId;
	}
}
