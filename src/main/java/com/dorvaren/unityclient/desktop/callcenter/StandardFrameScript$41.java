/*
 * Handles an action by showing a details dialog for each directory entry held in the array it was
 * built with. For each entry it reads the name, title, email, number and mobile, turning null into
 * an empty string, then passes the five strings to the panel's callCenterSettings dialog. Each
 * call is wrapped so that any Throwable first goes to ExceptionLogAspect with an AspectJ join
 * point and is then rethrown unchanged, so a failure stops the loop at that entry. Each join point
 * combines a static part, prepared once in the static initializer, with the current listener,
 * target and arguments.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.common.ViewUserDetailsDialog;
import com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class StandardFrameScript$41 implements ActionListener {

    /**
     * The panel is read on every loop pass to fetch callCenterSettings, so the dialog is looked up
     * at event time, not at construction.
     */
    final com.dorvaren.unityclient.desktop.callcenter.CallCenterPanel frameScript;

    /**
     * Both references are stored as given; a null array makes actionPerformed fail at
     * entries.length, and an empty array makes it do nothing.
     */
    StandardFrameScript$41(CallCenterPanel script, DirectoryEntry[] directoryEntries ) {
        frameScript = script;
        entries = directoryEntries;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        // Entries are handled in array order, so with two entries showUserDetails runs twice and
        // the second entry's values are passed last.
        for(int i = 0; i < entries.length; i++) {
            ViewUserDetailsDialog userdetailsdialog = frameScript.callCenterSettings;
            DirectoryEntry entry1 = entries[i];
			// The join point is built before the call so that the log can name the entry even when
			// the call throws; a null entry raises NullPointerException inside the try and is
			// logged as well.
			JoinPoint jp = Factory.makeJP(getStrNameCallPoint, this, entry1);
			String s;
			try {
				s = entry1.getName();				
			} catch (Throwable e){
				ExceptionLogAspect.aspectOf().logException(jp, e);
				// A caught Throwable can be rethrown here because the try body throws no checked
				// exceptions, so the caller sees the original exception after it is logged.
				throw e;
			}
            String s1;
            // A null becomes an empty string, so the dialog never receives null for this field; a
            // non-null value is read again from the same entry, and that second value is the one
            // kept.
            if(s == null){
            	s = "";
            } else {                
            	DirectoryEntry entry2 = entries[i];
				// jp is reassigned before each guarded call, so a logged failure always carries
				// the join point of the call that failed.
				jp = Factory.makeJP(getStrNameAltCallPoint, this, entry2);
				try {
					s = entry2.getName();				
				} catch (Throwable e){
					ExceptionLogAspect.aspectOf().logException(jp, e);
					throw e;
				}
            	
            }
            DirectoryEntry entry3 = entries[i];
			jp = Factory.makeJP(getTitleCallPoint, this, entry3);
			try {
				s1 = entry3.getTitle();				
			} catch (Throwable e){
				ExceptionLogAspect.aspectOf().logException(jp, e);
				throw e;
			}
            String s2;
            if(s1 == null){
            	s1 = "";
            } else {                
            	DirectoryEntry entry4 = entries[i];
				jp = Factory.makeJP(getTitleAltCallPoint, this, entry4);
				try {
					s1 = entry4.getTitle();				
				} catch (Throwable e){
					ExceptionLogAspect.aspectOf().logException(jp, e);
					throw e;
				}
            	
            }
            // Email, number and mobile follow the same pattern as name and title: read once,
            // replace null with an empty string, otherwise read again.
            DirectoryEntry entry5 = entries[i];
			jp = Factory.makeJP(getEmailCallPoint, this, entry5);
			try {
				s2 = entry5.getEmail();				
			} catch (Throwable e){
				ExceptionLogAspect.aspectOf().logException(jp, e);
				throw e;
			}
            String s3;
            if(s2 == null){
            	s2 = "";
            } else {                
            	DirectoryEntry entry6 = entries[i];
				jp = Factory.makeJP(getEmailAltCallPoint, this, entry6);
				try {
					s2 = entry6.getEmail();				
				} catch (Throwable e){
					ExceptionLogAspect.aspectOf().logException(jp, e);
					throw e;
				}
            	
            }
            DirectoryEntry entry7 = entries[i];
			jp = Factory.makeJP(getNumberCallPoint, this, entry7);
			try {
				s3 = entry7.getNumber();				
			} catch (Throwable e){
				ExceptionLogAspect.aspectOf().logException(jp, e);
				throw e;
			}
            String s4;
            if(s3 == null){
            	s3 = "";
            } else {                
            	DirectoryEntry entry8 = entries[i];
				jp = Factory.makeJP(getNumberAltCallPoint, this, entry8);
				try {
					s3 = entry8.getNumber();				
				} catch (Throwable e){
					ExceptionLogAspect.aspectOf().logException(jp, e);
					throw e;
				}
            	
            }
            DirectoryEntry entry9 = entries[i];
			jp = Factory.makeJP(getMobileCallPoint, this, entry9);
			try {
				s4 = entry9.getMobile();				
			} catch (Throwable e){
				ExceptionLogAspect.aspectOf().logException(jp, e);
				throw e;
			}
            String s5;
            if(s4 == null){
            	s4 = "";
            } else {                
            	DirectoryEntry entry10 = entries[i];
				jp = Factory.makeJP(getMobileAltCallPoint, this, entry10);
				try {
					s4 = entry10.getMobile();				
				} catch (Throwable e){
					ExceptionLogAspect.aspectOf().logException(jp, e);
					throw e;
				}
            	
            }
             // The copies fix the argument order below as name, title, email, number, mobile; for
             // an entry with only a name, the other four arguments are all empty strings.
             s5 = s4;
            String s6 = s3;
            String s7 = s2;
            String s8 = s1;
            String s9 = s;
            

			ViewUserDetailsDialog userdetailsdialog1 = userdetailsdialog;
			// The argument array matches the call's parameters, so a logged failure shows exactly
			// the values the dialog was given.
			jp = Factory.makeJP(setUserDetailsCallPoint, this, userdetailsdialog1, new Object[]{
					s9, s8, s7, s6, s5
			});
			try {
				userdetailsdialog1.showUserDetails(s9, s8, s7, s6, s5);				
			} catch (Throwable e){
				ExceptionLogAspect.aspectOf().logException(jp, e);
				throw e;
			}
           
        }

    }

    /* synthetic */ final DirectoryEntry[] entries;

    /**
     * One static part per guarded call site, created once at class initialisation and reused for
     * every event; each pairs a call kind with a method signature and a position number.
     */
    private static JoinPoint.StaticPart getStrNameCallPoint;
	private static JoinPoint.StaticPart getStrNameAltCallPoint;
	private static JoinPoint.StaticPart getTitleCallPoint;
	private static JoinPoint.StaticPart getTitleAltCallPoint;
	private static JoinPoint.StaticPart getEmailCallPoint;
	private static JoinPoint.StaticPart getEmailAltCallPoint;
	private static JoinPoint.StaticPart getNumberCallPoint;
	private static JoinPoint.StaticPart getNumberAltCallPoint;
	private static JoinPoint.StaticPart getMobileCallPoint;
	private static JoinPoint.StaticPart getMobileAltCallPoint;
	private static JoinPoint.StaticPart setUserDetailsCallPoint;

	static {
		Factory factory = new Factory("StandardFrameScript.java", StandardFrameScript$41.class);
		getStrNameCallPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getStrName", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 2369);
		getStrNameAltCallPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getStrName", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 2369);
		setUserDetailsCallPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "setUserDetails", "com.dorvaren.unityclient.desktop.common.ViewUserDetailsDialogGUI", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String", "strUserName:strTitleToDisplay:strEmailToDisplay:strPhoneToDisplay:strMobileToDisplay", "", "void"), 2369);
		getTitleCallPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getTitle", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 2370);
		getTitleAltCallPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getTitle", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 2370);
		getEmailCallPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getEmail", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 2370);
		getEmailAltCallPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getEmail", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 2370);
		getNumberCallPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getNumber", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 2371);
		getNumberAltCallPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getNumber", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 2371);
		getMobileCallPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getMobile", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 2371);
		getMobileAltCallPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getMobile", "com.dorvaren.unityclient.desktop.framework.util.DirectoryEntry", "", "", "", "java.lang.String"), 2371);
	}
}
