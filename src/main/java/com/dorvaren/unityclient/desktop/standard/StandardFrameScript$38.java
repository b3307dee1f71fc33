/*
 * Action listener that shows directory entries in the frame script's user details dialog, with one
 * showUserDetails call per entry in array order. For each entry it reads the name, title, email,
 * number and mobile, turns a null first read into an empty string, and passes the five strings in
 * that order. Every call is wrapped so that a Throwable is logged through ExceptionLogAspect with
 * a join point for that call and then rethrown. This ends the loop and leaves later entries
 * unshown. The static initializer prepares the join point static parts once per class load.
 */
package com.dorvaren.unityclient.desktop.standard;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.common.ViewUserDetailsDialog;
import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class StandardFrameScript$38 implements ActionListener
{
	StandardFrameScript$38(StandardFrameScript standardframescript, DirectoryEntry adirectoryentry[])
	{
		frameScript = standardframescript;
		entries = adirectoryentry;
	}

	@Override
	public void actionPerformed(ActionEvent actionevent)
	{
		// An empty array makes no call to the dialog at all.
		for(int j1 = 0; j1 < entries.length; j1++)
		{
			// The dialog is read from the frame script on every pass, so each entry uses whatever
			// dialog the frame script holds at that moment.
			ViewUserDetailsDialog viewuserdetailsdialoggui = frameScript.userDetailsDialog;
			DirectoryEntry directoryentry = entries[j1];
			JoinPoint joinpoint = Factory.makeJP(getUserNamePoint, this, directoryentry);
			String s;
			try
			{
				// This first read only decides between the entry's value and an empty string.
				s = directoryentry.getName();
			}
			catch(Throwable throwable)
			{
				ExceptionLogAspect.aspectOf().logException(joinpoint, throwable);
				throw throwable;
			}
			// When the first read is non-null, the getter is called again and its second result is
			// the one kept. A null first read yields "" instead.
			if(s != null)
			{
				DirectoryEntry directoryentry1 = entries[j1];
				JoinPoint joinpoint1 = Factory.makeJP(getUserNameValuePoint, this, directoryentry1);
				try
				{
					s = directoryentry1.getName();
				}
				catch(Throwable throwable1)
				{
					ExceptionLogAspect.aspectOf().logException(joinpoint1, throwable1);
					throw throwable1;
				}
			} else
				s = "";
			// Title, email, number and mobile below follow the same read, test and read-again
			// pattern as the name.
			DirectoryEntry directoryentry2 = entries[j1];
			JoinPoint joinpoint2 = Factory.makeJP(getTitlePoint, this, directoryentry2);
			String s1;
			try
			{
				s1 = directoryentry2.getTitle();
			}
			catch(Throwable throwable2)
			{
				ExceptionLogAspect.aspectOf().logException(joinpoint2, throwable2);
				throw throwable2;
			}
			if(s1 != null)
			{
				DirectoryEntry directoryentry3 = entries[j1];
				JoinPoint joinpoint3 = Factory.makeJP(getTitleValuePoint, this, directoryentry3);
				try
				{
					s1 = directoryentry3.getTitle();
				}
				catch(Throwable throwable3)
				{
					ExceptionLogAspect.aspectOf().logException(joinpoint3, throwable3);
					throw throwable3;
				}
			} else
				s1 = "";
			DirectoryEntry directoryentry4 = entries[j1];
			JoinPoint joinpoint4 = Factory.makeJP(getEmailPoint, this, directoryentry4);
			String s2;
			try
			{
				s2 = directoryentry4.getEmail();
			}
			catch(Throwable throwable4)
			{
				ExceptionLogAspect.aspectOf().logException(joinpoint4, throwable4);
				throw throwable4;
			}
			if(s2 != null)
			{
				DirectoryEntry directoryentry5 = entries[j1];
				JoinPoint joinpoint5 = Factory.makeJP(getEmailValuePoint, this, directoryentry5);
				try
				{
					s2 = directoryentry5.getEmail();
				}
				catch(Throwable throwable5)
				{
					ExceptionLogAspect.aspectOf().logException(joinpoint5, throwable5);
					throw throwable5;
				}
			} else
				s2 = "";
			DirectoryEntry directoryentry6 = entries[j1];
			JoinPoint joinpoint6 = Factory.makeJP(getNumberPoint, this, directoryentry6);
			String s3;
			try
			{
				s3 = directoryentry6.getNumber();
			}
			catch(Throwable throwable6)
			{
				ExceptionLogAspect.aspectOf().logException(joinpoint6, throwable6);
				throw throwable6;
			}
			if(s3 != null)
			{
				DirectoryEntry directoryentry7 = entries[j1];
				JoinPoint joinpoint7 = Factory.makeJP(getNumberValuePoint, this, directoryentry7);
				try
				{
					s3 = directoryentry7.getNumber();
				}
				catch(Throwable throwable7)
				{
					ExceptionLogAspect.aspectOf().logException(joinpoint7, throwable7);
					throw throwable7;
				}
			} else
				s3 = "";
			DirectoryEntry directoryentry8 = entries[j1];
			JoinPoint joinpoint8 = Factory.makeJP(getMobilePoint, this, directoryentry8);
			String s4;
			try
			{
				s4 = directoryentry8.getMobile();
			}
			catch(Throwable throwable8)
			{
				ExceptionLogAspect.aspectOf().logException(joinpoint8, throwable8);
				throw throwable8;
			}
			if(s4 != null)
			{
				DirectoryEntry directoryentry9 = entries[j1];
				JoinPoint joinpoint9 = Factory.makeJP(getMobileValuePoint, this, directoryentry9);
				try
				{
					s4 = directoryentry9.getMobile();
				}
				catch(Throwable throwable9)
				{
					ExceptionLogAspect.aspectOf().logException(joinpoint9, throwable9);
					throw throwable9;
				}
			} else
			{
				String s5 = "";
				s4 = s5;
			}
			// Example: an entry with name Ana, title null, email null, number 100 and mobile null
			// is passed as ("Ana", "", "", "100", "").
			ViewUserDetailsDialog viewuserdetailsdialoggui3 = viewuserdetailsdialoggui;
			String s12 = s;
			String s13 = s1;
			String s14 = s2;
			String s15 = s3;
			String s16 = s4;
			JoinPoint.StaticPart staticpart13 = setUserDetailsPoint;
			// The argument array mirrors the five strings in parameter order, so the logged join
			// point shows exactly what was passed.
			Object aobj13[] = { s12, s13, s14, s15, s16 };
			JoinPoint joinpoint13 = Factory.makeJP(staticpart13, this, viewuserdetailsdialoggui3, aobj13);
			try
			{
				// If the dialog reference is null, this call fails with NullPointerException,
				// which is logged and rethrown like any other failure.
				viewuserdetailsdialoggui3.showUserDetails(s12, s13, s14, s15, s16);
			}
			catch(Throwable throwable13)
			{
				ExceptionLogAspect.aspectOf().logException(joinpoint13, throwable13);
				throw throwable13;
			}
		}
	}
	
	

	/**
	 * Kept as the frame script reference so that the dialog can be looked up for each entry.
	 */
	final StandardFrameScript frameScript;
	/**
	 * Entries are shown in index order, starting with index 0.
	 */
	private final DirectoryEntry entries[];
	
	
	/**
	 * Each static part records the call kind and signature of one wrapped call site, including the
	 * second read of each field. At run time, makeJP pairs it with this, the target and the
	 * arguments.
	 */
	static 
	{ 
		Factory itsp;
		itsp = new Factory("StandardFrameScript.java", StandardFrameScript$38.class);
		getUserNamePoint = itsp.makeSJP("method-call", itsp.makeMethodSig("1", "getStrName", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 2116);
		getUserNameValuePoint = itsp.makeSJP("method-call", itsp.makeMethodSig("1", "getStrName", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 2116);
		setUserDetailsPoint = itsp.makeSJP("method-call", itsp.makeMethodSig("1", "setUserDetails", "com.dorvaren.unityclient.desktop.common.ViewUserDetailsDialog", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String", "strUserName:strTitleToDisplay:strEmailToDisplay:strPhoneToDisplay:strMobileToDisplay", "", "void"), 2116);
		getTitlePoint = itsp.makeSJP("method-call", itsp.makeMethodSig("1", "getTitle", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 2117);
		getTitleValuePoint = itsp.makeSJP("method-call", itsp.makeMethodSig("1", "getTitle", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 2117);
		getEmailPoint = itsp.makeSJP("method-call", itsp.makeMethodSig("1", "getEmail", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 2117);
		getEmailValuePoint = itsp.makeSJP("method-call", itsp.makeMethodSig("1", "getEmail", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 2117);
		getNumberPoint = itsp.makeSJP("method-call", itsp.makeMethodSig("1", "getNumber", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 2118);
		getNumberValuePoint = itsp.makeSJP("method-call", itsp.makeMethodSig("1", "getNumber", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 2118);
		getMobilePoint = itsp.makeSJP("method-call", itsp.makeMethodSig("1", "getMobile", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 2118);
		getMobileValuePoint = itsp.makeSJP("method-call", itsp.makeMethodSig("1", "getMobile", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 2118);
	} 

	/**
	 * Static parts are shared by all instances because they describe call sites rather than
	 * individual calls.
	 */
	private static JoinPoint.StaticPart getUserNamePoint;
	private static JoinPoint.StaticPart getUserNameValuePoint;
	private static JoinPoint.StaticPart getTitlePoint;
	private static JoinPoint.StaticPart getTitleValuePoint;
	private static JoinPoint.StaticPart getEmailPoint;
	private static JoinPoint.StaticPart getEmailValuePoint;
	private static JoinPoint.StaticPart getNumberPoint;
	private static JoinPoint.StaticPart getNumberValuePoint;
	private static JoinPoint.StaticPart getMobilePoint;
	private static JoinPoint.StaticPart getMobileValuePoint;
	private static JoinPoint.StaticPart setUserDetailsPoint;
}
