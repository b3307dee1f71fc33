/*
 * Mutable holder for one row of call statistics: display strings for call counts and times,
 * integer counts, queue figures, a status and last-call details, plus four timer slots and an
 * insertion-ordered timestamp map. Shown code reads and writes its fields only through the plain
 * accessors, as StatisticsTableModel does when mapping table columns to properties.
 */
package com.dorvaren.unityclient.desktop.callcenter.personalwallboard.pojo;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.Timer;

public class CallStatistics {

	private String label;
	private String team;
	private String name;
	/**
	 * Text form of the total; the integer count is held separately in totalCallCount, and the
	 * table model shows the two in different columns (1 and 6).
	 */
	private String totalCalls;
	private String answeredCalls;
	private String missedCalls;
	private String totalTalkTime;
	private String averageTalkTime;
	private int totalCallCount;
	private int answeredCallCount;
	/**
	 * Unlike the other two call counts this is a String, so the table model writes it with
	 * toString rather than an Integer cast.
	 */
	private String missedCallCount;
	private int callsInQueue;
	private String longestWaitTime;
	private String averageWaitTime;
	/**
	 * Shown in table column 12, while averageTalkTime feeds column 5; both columns use the same
	 * header key.
	 */
	private String averageTalkTimeText;
	private String extra;
	private String queueName;
	private boolean active;
	private String lastCallDetail;
	private String lastCallTime;
	private String status;
	/**
	 * Starts as four empty (null) slots.
	 */
	private Timer[] timers = new Timer[4];
    /**
     * LinkedHashMap keeps keys in insertion order, so iteration follows the order entries were
     * first put.
     */
    private Map<String, Long> timestamps = new LinkedHashMap<String, Long>();
   
    /**
     * Returns the live map; the lock on it is held only while the reference is returned, so it
     * does not cover what the caller does with the map afterwards.
     */
    public Map<String, Long> getTimestamps() 
    {
        synchronized (timestamps)
        {
            return timestamps;
        }
    }
    
    /**
     * Replaces the map reference; later getTimestamps calls lock and return the new map, and
     * ordering is whatever the passed map provides.
     */
    public void setTimestamps(Map<String, Long> timestamps) {
		this.timestamps = timestamps;
	}
	
	/**
	 * Returns the array itself, not a copy, so storing a timer in a slot through it updates this
	 * object.
	 */
	public Timer[] getTimers() {
	
		return timers;
	}

	public void setTimers(Timer[] timers) {
		this.timers = timers;
	}
	
	
	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}
	
	
	public String getTeam() {
		return team;
	}

	public void setTeam(String team) {
		this.team = team;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTotalCalls() {
		return totalCalls;
	}

	public void setTotalCalls(String totalCalls) {
		this.totalCalls = totalCalls;
	}

	public String getAnsweredCalls() {
		return answeredCalls;
	}

	public void setAnsweredCalls(String answeredCalls) {
		this.answeredCalls = answeredCalls;
	}

	public String getMissedCalls() {
		return missedCalls;
	}

	public void setMissedCalls(String missedCalls) {
		this.missedCalls = missedCalls;
	}

	public String getTotalTalkTime() {
		return totalTalkTime;
	}

	public void setTotalTalkTime(String totalTalkTime) {
		this.totalTalkTime = totalTalkTime;
	}

	public String getAverageTalkTime() {
		return averageTalkTime;
	}

	public void setAverageTalkTime(String averageTalkTime) {
		this.averageTalkTime = averageTalkTime;
	}

	public int getTotalCallCount() {
		return totalCallCount;
	}

	public void setTotalCallCount(int totalCallCount) {
		this.totalCallCount = totalCallCount;
	}

	public int getAnsweredCallCount() {
		return answeredCallCount;
	}

	public void setAnsweredCallCount(int answeredCallCount) {
		this.answeredCallCount = answeredCallCount;
	}

	public String getMissedCallCount() {
		return missedCallCount;
	}

	public void setMissedCallCount(String missedCallCount) {
		this.missedCallCount = missedCallCount;
	}

	public int getCallsInQueue() {
		return callsInQueue;
	}

	public void setCallsInQueue(int callsInQueue) {
		this.callsInQueue = callsInQueue;
	}

	public String getLongestWaitTime() {
		return longestWaitTime;
	}

	public void setLongestWaitTime(String longestWaitTime) {
		this.longestWaitTime = longestWaitTime;
	}

	public String getAverageWaitTime() {
		return averageWaitTime;
	}

	public void setAverageWaitTime(String averageWaitTime) {
		this.averageWaitTime = averageWaitTime;

	}

	public String getAverageTalkTimeText() {
		return averageTalkTimeText;
	}

	public void setAverageTalkTimeText(String averageTalkTimeText) {
		this.averageTalkTimeText = averageTalkTimeText;
	}
	
	
	
	public String getExtra() {
		return extra;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}
	
	
	public String getQueueName() {
		return queueName;
	}
	
	public boolean getActive() {
        return active;
    }


	public void setActive(boolean active) {
        this.active = active;
    }

	public void setQueueName(String queueName) {
		this.queueName = queueName;
	}

	public String getLastCallDetail() {
		return lastCallDetail;
	}

	public void setLastCallDetail(String lastCallDetail) {
		this.lastCallDetail = lastCallDetail;
	}

	public String getLastCallTime() {
		return lastCallTime;
	}

	public void setLastCallTime(String lastCallTime) {
		this.lastCallTime = lastCallTime;
	}

	public String getStatus() {
		return status;
	}
	
	public void setStatus(String status) {
		this.status = status;
	}

}
