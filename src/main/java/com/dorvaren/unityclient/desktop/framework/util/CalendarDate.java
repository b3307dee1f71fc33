/*
 * Holds a date and a time of day as six plain ints with no range checks; only hour and minute can
 * change after construction, and toString prints the fields unpadded.
 */
package com.dorvaren.unityclient.desktop.framework.util;

/**
 * A date and time of day as its fields, month counted from 1.
 */
public class CalendarDate
{
	private int day;
	private int month;
	private int year;
	private int hour;
	private int minute;
	private int second;

	public CalendarDate(int day, int month, int year, int hour, int minute, int second)
	{
		this.day = day;
		this.month = month;
		this.year = year;
		this.hour = hour;
		this.minute = minute;
		this.second = second;
	}

	public int getDay()
	{
		return day;
	}

	public int getMonth()
	{
		return month;
	}

	public int getYear()
	{
		return year;
	}

	public int getHour()
	{
		return hour;
	}

	public void setHour(int hour)
	{
		this.hour = hour;
	}

	public int getMinute()
	{
		return minute;
	}

	public void setMinute(int minute)
	{
		this.minute = minute;
	}

	@Override
	public String toString()
	{
		// Fields print without zero padding, so hour 9, minute 7 and second 3 come out as 9:7:3.
		return day + "/" + month + "/" + year + " " + hour + ":" + minute + ":" + second;
	}
}
