/*
 * A label that shows how long a call has lasted, counting up once a second on its own thread. The
 * start method launches that thread, whose loop formats the count and posts the text to the Swing
 * event thread, and the stop method ends the loop through a volatile flag.
 */
package com.dorvaren.unityclient.desktop.standard;

import java.util.concurrent.TimeUnit;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

public class CallTimer extends JLabel implements Runnable{

	private long elapsedMillis;
	private volatile boolean stopped;
	private long hours;
	private long minutes;
	private long seconds;
	private String callId;
	private CallStatusPanel.CallStatus call;
	private String callType;
	private boolean onHold;
	private boolean enabled;
	
	
	public CallTimer(String callId,CallStatusPanel.CallStatus call, String callType){
		stopped = false;
		onHold = false;
		enabled = true;
		this.callId = callId;
		this.call = call;
		this.callType = callType;
		this.setText("00:00");
		
	}
	
	// Shows the elapsed time, then waits a second and repeats until stopped.
	private void showTime() {
	    	
	        while (!stopped) {
				try
				{
					hours = TimeUnit.MILLISECONDS.toHours(elapsedMillis);
					// Gives the minutes within the hour: for 3,725,000 ms, 62 total minutes minus
					// 60 gives 2, and the next step gives 3,725 minus 3,720 = 5 seconds, shown as
					// 01:02:05.
					minutes = TimeUnit.MILLISECONDS.toMinutes(elapsedMillis) -
						TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(elapsedMillis));
					seconds = TimeUnit.MILLISECONDS.toSeconds(elapsedMillis) -
				            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(elapsedMillis));
		            
		            // Under an hour the hours part is left out, so 125,000 ms shows as 02:05; the
		            // posted task reads the fields when it runs on the event thread.
		            if(hours == 0){
		            	
		            	SwingUtilities.invokeLater(new Runnable()
		                {
		                    @Override
		                    public void run()
		                    {
		                        setText(String.format("%02d:%02d", minutes,seconds));
		                    }
		                });
		            	
		            }
		            else
		            	SwingUtilities.invokeLater(new Runnable()
		                {
		                    @Override
		                    public void run()
		                    {
		                        setText(String.format("%02d:%02d:%02d", hours,minutes, seconds));
		                    }
		                });

		            Thread.sleep(1000);
		            // Time advances by a fixed second after each sleep rather than by the clock;
		            // after stop the loop ends at its next check, and since stopped is never
		            // cleared, a later start shows nothing new.
		            elapsedMillis += 1000;
				}catch(InterruptedException e)
				{ return; }
				

	        }
	    }
		
	
	
	@Override
	public void run(){
        showTime();
    }

	public String getCallId() {
		return callId;
	}
	
	public void setTimerEnabled(boolean enabled){
		this.enabled = enabled;
	}
	
	public boolean getEnabled(){
		return enabled;
	}

	public void start() {
		new Thread(this).start();
		
	}
	
	public void stop(){
		
		stopped = true;
		
	}
	
	public CallStatusPanel.CallStatus getCall(){
		return call;
	}
	
	public void setCall(CallStatusPanel.CallStatus call){
		this.call = call;
	}

	public boolean getOnHold() {
		return onHold;
	}
	
	public void setOnHold(boolean onHold){
		this.onHold = onHold;
	}
	
	public String getCallType(){
		return this.callType;
	}
	 
	
}
