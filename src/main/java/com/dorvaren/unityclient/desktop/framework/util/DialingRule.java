/*
 * Carries one dialing rule as a plain bean: a prefix text, its replacement and three separate
 * flags for incoming calls. Nothing here applies the rule or keeps the three flags exclusive, so
 * any mix of them can be set at once, and each setter stores its value unchanged.
 */
package com.dorvaren.unityclient.desktop.framework.util;

/**
 * The dialing rule: a prefix to be replaced and the value replacing it, and how the rule applies
 * to incoming calls.
 */
public class DialingRule
{
	/**
	 * Both strings start as null until their setters run, and no check ties them together.
	 */
	private String toBeReplaced;
	private String replacingValue;
	private boolean ignoreRuleForIncomingCalls;
	private boolean useRuleForIncomingCalls;
	private boolean reverseRuleForIncomingCalls;

	public String getToBeReplaced()
	{
		return toBeReplaced;
	}

	public void setToBeReplaced(String toBeReplaced)
	{
		this.toBeReplaced = toBeReplaced;
	}

	public String getReplacingValue()
	{
		return replacingValue;
	}

	public void setReplacingValue(String replacingValue)
	{
		this.replacingValue = replacingValue;
	}

	public boolean isIgnoreRuleForIncomingCalls()
	{
		return ignoreRuleForIncomingCalls;
	}

	public void setIgnoreRuleForIncomingCalls(boolean ignoreRuleForIncomingCalls)
	{
		this.ignoreRuleForIncomingCalls = ignoreRuleForIncomingCalls;
	}

	public boolean isUseRuleForIncomingCalls()
	{
		return useRuleForIncomingCalls;
	}

	public void setUseRuleForIncomingCalls(boolean useRuleForIncomingCalls)
	{
		this.useRuleForIncomingCalls = useRuleForIncomingCalls;
	}

	public boolean isReverseRuleForIncomingCalls()
	{
		return reverseRuleForIncomingCalls;
	}

	public void setReverseRuleForIncomingCalls(boolean reverseRuleForIncomingCalls)
	{
		this.reverseRuleForIncomingCalls = reverseRuleForIncomingCalls;
	}
}
