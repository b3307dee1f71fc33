/*
 * Runs a background thread that periodically asks the application's controller to refresh call
 * center statistics for a filtered set of contact entries, and lets callers start and stop that
 * thread. The outer object holds at most one RefreshStatistics worker at a time. Its synchronized
 * start stops any existing worker before creating and starting a new one, and its synchronized
 * stop halts the worker and clears the field. A worker reads its refresh interval from application
 * and license settings once, copies the contact list, and spawns a thread. That thread sleeps 30
 * seconds once, then loops: it scans the copy and waits on a private lock until the interval ends
 * or stop notifies it. Nearly every call is wrapped so that a thrown Throwable is handed, with an
 * AspectJ join point describing the call, to ExceptionLogAspect for logging and is then rethrown
 * unchanged.
 */
package com.dorvaren.unityclient.desktop.callcenter;

import java.lang.invoke.MethodHandles;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import com.dorvaren.unityclient.desktop.aspects.ExceptionLogAspect;
import com.dorvaren.unityclient.desktop.framework.UnityClientApplication;
import com.dorvaren.unityclient.desktop.framework.broadworks.CallRecordingController;
import com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.ContactEntry;
import com.dorvaren.unityclient.desktop.framework.license.LicenseManager;

/**
 * Callers must use the same instance for start and stop, since a running worker is reached only
 * through the field below.
 */
public class RefreshCallCenterQueueStatistics{
    /**
     * The current worker, or null before the first start and after stop; reads and writes happen
     * only inside the synchronized start and stop, which share this object's monitor.
     */
    private RefreshStatistics refreshStatistics;

    /**
     * Replaces any running worker with a new one. Stopping the old worker first keeps two threads
     * from refreshing the same entries in parallel. The old thread may still finish its current
     * round, or its initial 30 second sleep, before it sees its flag and returns.
     */
    public synchronized void start(){
        if (refreshStatistics != null) {
            RefreshStatistics refreshStatistics = this.refreshStatistics;
            // The join point records this call and its argument so ExceptionLogAspect can log a
            // failure with context. The catch rethrows the same Throwable, so logging never
            // swallows an error from the call.
            JoinPoint stopPrevious = Factory.makeJP(stopPreviousJoinPoint, this, null, refreshStatistics);
            try {
                RefreshStatistics.stopStatistics(refreshStatistics);
            } catch (Throwable t) {
                ExceptionLogAspect.aspectOf().logException(stopPrevious, t);
                throw t;
            }
        }
        // The field is assigned before the worker starts, so if startStatistics throws, a later
        // stop still reaches this instance and sets its flag.
        this.refreshStatistics = new RefreshStatistics();
        RefreshStatistics refreshStatistics = this.refreshStatistics;
        JoinPoint start = Factory.makeJP(startJoinPoint, this, null, refreshStatistics);
        try {
            RefreshStatistics.startStatistics(refreshStatistics);
        } catch (Throwable t) {
            ExceptionLogAspect.aspectOf().logException(start, t);
            throw t;
        }
    }

    /**
     * Does nothing when no worker exists, so repeated calls are harmless. It returns once the flag
     * is set and the lock notified, without waiting for the thread to end.
     */
    public synchronized void stop(){
        if (refreshStatistics != null) {
            RefreshStatistics refreshStatistics = this.refreshStatistics;
            JoinPoint stop = Factory.makeJP(stopJoinPoint, this, null, refreshStatistics);
            try {
                RefreshStatistics.stopStatistics(refreshStatistics);
            } catch (Throwable t) {
                ExceptionLogAspect.aspectOf().logException(stop, t);
                throw t;
            }
            // Cleared only after stopStatistics returns normally; if that throws, the field keeps
            // the worker and a later stop or start acts on it again.
            this.refreshStatistics = null;
        }
    }


    /**
     * One worker thread plus its stop flag and wait lock. The outer class creates a fresh instance
     * for each start and only calls start on it once.
     */
    private final static class RefreshStatistics{
        /**
         * Monitor the thread waits on between rounds and stop notifies; being private, no other
         * code can wake the thread through it.
         */
        private final Object lock = new Object();
        /**
         * volatile so the worker sees the write made by the stopping thread when it checks the
         * flag at the top of each round without holding the lock.
         */
        private volatile boolean stopped = false;
        /**
         * Reads all settings on the calling thread, then spawns the worker. The values are fixed
         * for that worker's life, so a changed setting takes effect only after the outer start
         * runs again.
         */
        private void start(){
            stopped = false;
            UnityClientApplication application = UnityClientApplication.UNITY_CLIENT_APPLICATION;
            JoinPoint callCenterListJ = Factory.makeJP(callCenterListJoinPoint, this, application);
            final List<ContactEntry> list;
            try {
                // Fetched once. The worker iterates a copy of this list, so entries the
                // application adds or removes later are not seen until the next start.
                list = application.getCallCenterList();
            } catch (Throwable t) {
                ExceptionLogAspect.aspectOf().logException(callCenterListJ, t);
                throw t;
            }
            // Each of the four settings follows the same pattern: start from a default, parse the
            // configured string, and on NumberFormatException keep the default. Integer.parseInt
            // also throws that exception for null, so a missing value leaves 60 here.
            int refreshTo = 60;
            try{
                UnityClientApplication application1 = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                JoinPoint refreshToJ = Factory.makeJP(refreshToJoinPoint, this, application1);
                String refreshToValue;
                try {
                    refreshToValue = application1.getCallCenterStatisticsRefreshTo();
                } catch (Throwable t) {
                    ExceptionLogAspect.aspectOf().logException(refreshToJ, t);
                    throw t;
                }
                JoinPoint parseRefreshToJ = Factory.makeJP(parseRefreshToJoinPoint, this, null, refreshToValue);
                try {
                    refreshTo = Integer.parseInt(refreshToValue);
                } catch (Throwable t) {
                    ExceptionLogAspect.aspectOf().logException(parseRefreshToJ, t);
                    throw t;
                }
            }catch (NumberFormatException ignore){}

            // Lower bound paired with refreshTo in the interval formula; stays 60 when no license
            // object exists or its value does not parse.
            int statisticsRefreshFrequencyStart = 60;
            try{
                UnityClientApplication application1 = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                JoinPoint startLicenseJ = Factory.makeJP(startLicenseJoinPoint, this, application1);
                LicenseManager license;
                try {
                    license = application1.getEnvironmentHolder();
                } catch (Throwable t) {
                    ExceptionLogAspect.aspectOf().logException(startLicenseJ, t);
                    throw t;
                }
                int frequencyStart;
                // With no license object the default is used directly and no license value is
                // read.
                if (license == null) {
                    frequencyStart = 60;
                } else {
                    UnityClientApplication application2 = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                    JoinPoint startLicenseAgainJ = Factory.makeJP(startLicenseAgainJoinPoint, this, application2);
                    LicenseManager license2;
                    try {
                        // The license object is fetched a second time, and this second result is
                        // the one whose value is read.
                        license2 = application2.getEnvironmentHolder();
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(startLicenseAgainJ, t);
                        throw t;
                    }
                    JoinPoint frequencyStartJ = Factory.makeJP(statisticsRefreshFrequencyStartJoinPoint, this, license2);
                    String frequencyStartValue;
                    try {
                        frequencyStartValue = license2.getStatisticsRefreshFrequencyStart();
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(frequencyStartJ, t);
                        throw t;
                    }
                    JoinPoint parseStartFrequencyJ = Factory.makeJP(parseStartFrequencyJoinPoint, this, null, frequencyStartValue);
                    try {
                        frequencyStart = Integer.parseInt(frequencyStartValue);
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(parseStartFrequencyJ, t);
                        throw t;
                    }
                }
                // Reached only when parsing succeeded or no license exists; a parse failure jumps
                // to the catch, leaving the 60 assigned above.
                statisticsRefreshFrequencyStart = frequencyStart;
            }catch (NumberFormatException ignore){}

            // Second pair of settings, with a 600 default, built the same way as the refreshTo and
            // start frequency pair above.
            int refreshFrom = 600;
            try{
                UnityClientApplication application1 = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                JoinPoint refreshFromJ = Factory.makeJP(refreshFromJoinPoint, this, application1);
                String refreshFromValue;
                try {
                    refreshFromValue = application1.getCallCenterStatisticsRefreshFrom();
                } catch (Throwable t) {
                    ExceptionLogAspect.aspectOf().logException(refreshFromJ, t);
                    throw t;
                }
                JoinPoint parseRefreshFromJ = Factory.makeJP(parseRefreshFromJoinPoint, this, null, refreshFromValue);
                try {
                    refreshFrom = Integer.parseInt(refreshFromValue);
                } catch (Throwable t) {
                    ExceptionLogAspect.aspectOf().logException(parseRefreshFromJ, t);
                    throw t;
                }
            }catch (NumberFormatException ignore){}

            // Paired with refreshFrom in the interval formula; stays 600 when no license object
            // exists or its value does not parse.
            int statisticsRefreshFrequency = 600;
            try{
                UnityClientApplication application1 = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                JoinPoint licenseJ = Factory.makeJP(licenseJoinPoint, this, application1);
                LicenseManager license;
                try {
                    license = application1.getEnvironmentHolder();
                } catch (Throwable t) {
                    ExceptionLogAspect.aspectOf().logException(licenseJ, t);
                    throw t;
                }
                int frequency;
                if (license == null) {
                    frequency = 600;
                } else {
                    UnityClientApplication application2 = UnityClientApplication.UNITY_CLIENT_APPLICATION;
                    JoinPoint getObjLicenseJ = Factory.makeJP(getObjLicenseJoinPoint, this, application2);
                    LicenseManager license2;
                    try {
                        license2 = application2.getEnvironmentHolder();
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(getObjLicenseJ, t);
                        throw t;
                    }
                    JoinPoint frequencyJ = Factory.makeJP(statisticsRefreshFrequencyJoinPoint, this, license2);
                    String frequencyValue;
                    try {
                        frequencyValue = license2.getStatisticsRefreshFrequency();
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(frequencyJ, t);
                        throw t;
                    }
                    JoinPoint parseFrequencyJ = Factory.makeJP(parseFrequencyJoinPoint, this, null, frequencyValue);
                    try {
                        frequency = Integer.parseInt(frequencyValue);
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(parseFrequencyJ, t);
                        throw t;
                    }
                }
                // As above, a parse failure skips this assignment and keeps 600.
                statisticsRefreshFrequency = frequency;
            }catch (NumberFormatException ignore){}

            // Refresh interval in seconds: mean of the two larger configured values
            final int refreshInterval = (((refreshTo < statisticsRefreshFrequencyStart ? statisticsRefreshFrequencyStart : refreshTo) + (refreshFrom < statisticsRefreshFrequency ? statisticsRefreshFrequency : refreshFrom))/2);
            // Copy taken on this thread and captured by the worker; a null list would make this
            // constructor throw before any thread exists. Interval example: refreshTo 60 and start
            // frequency 90 give 90, refreshFrom 600 and frequency 300 give 600, so (90 + 600) / 2
            // = 345 seconds.
            final List<ContactEntry> snapshot = new ArrayList<>(list);
            // The worker runs until it reads the stopped flag. Exceptions are caught inside the
            // loop, so only a Throwable that is not an Exception, such as an Error, can end it
            // otherwise.
            Thread t = new Thread(new Runnable() {
                @Override
                public void run() {
                    // Initial delay before the first refresh round
                    try {
                        // The first round waits 30 seconds, and an interrupt cuts this short and
                        // is ignored. stop does not interrupt this sleep, so a worker stopped
                        // during it returns only after the sleep ends and it reads the flag.
                        JoinPoint sleepJ = Factory.makeJP(sleepJoinPoint, this, null, Conversions.longObject(30000L));
                        try {
                            Thread.sleep(30000L);
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(sleepJ, t);
                            throw t;
                        }
                    } catch (InterruptedException ignore) {
                    }
                    // Local copy of the captured interval, used for every wait. With all defaults
                    // it is (max(60, 60) + max(600, 600)) / 2 = 330 seconds.
                    int refreshInterval_ = refreshInterval;
                    while(true){
                        // Checked once per round before any work, so a scan in progress when stop
                        // is called still runs to its end; the wait is then skipped and the next
                        // check returns.
                        RefreshStatistics refreshStatistics = RefreshStatistics.this;
                        JoinPoint isStoppedJ = Factory.makeJP(isStoppedJoinPoint, this, null, refreshStatistics);
                        boolean isStopped;
                        try {
                            isStopped = refreshStatistics.stopped;
                        } catch (Throwable t) {
                            ExceptionLogAspect.aspectOf().logException(isStoppedJ, t);
                            throw t;
                        }

                        if (isStopped){
                            return;
                        }

                        Iterator<ContactEntry> it;
                        try {
                            // Everything from here through the wait sits in one try, so an
                            // Exception while iterating or waiting ends only this round; the loop
                            // then starts the next round at once with no wait.
                            List<ContactEntry> snapshotList = snapshot;
                            JoinPoint iteratorJ = Factory.makeJP(iteratorJoinPoint, this, snapshotList);
                            try {
                                // The snapshot is local to this worker and never changed after the
                                // copy, so iteration cannot meet concurrent changes from the
                                // application.
                                it = snapshotList.iterator();
                            } catch (Throwable t) {
                                ExceptionLogAspect.aspectOf().logException(iteratorJ, t);
                                throw t;
                            }
                            while(true){
                                Iterator<ContactEntry> iterator = it;
                                JoinPoint hasNextJ = Factory.makeJP(hasNextJoinPoint, this, iterator);
                                boolean hasNext;
                                try {
                                    hasNext = iterator.hasNext();
                                } catch (Throwable t) {
                                    ExceptionLogAspect.aspectOf().logException(hasNextJ, t);
                                    throw t;
                                }
                                if (!hasNext)
                                    break;

                                Iterator<ContactEntry> iterator1 = it;
                                JoinPoint nextJ = Factory.makeJP(nextJoinPoint, this, iterator1);
                                ContactEntry nextQueue;
                                try {
                                    nextQueue = iterator1.next();
                                } catch (Throwable t) {
                                    ExceptionLogAspect.aspectOf().logException(nextJ, t);
                                    throw t;
                                }
                                ContactEntry queue = nextQueue;
                                ContactEntry callCenterQueue = queue;
                                JoinPoint typeJ = Factory.makeJP(getTypeJoinPoint, this, callCenterQueue);
                                String type;
                                try {
                                    // An entry is refreshed only when four tests pass in order:
                                    // its tag equals Premium, its remote name is non-null, that
                                    // name is non-empty, and isVisible returns true. A null tag
                                    // fails the first test through the explicit null check instead
                                    // of throwing.
                                    type = callCenterQueue.getTag();
                                } catch (Throwable t) {
                                    ExceptionLogAspect.aspectOf().logException(typeJ, t);
                                    throw t;
                                }
                                String str = type;
                                String str2 = "Premium";
                                JoinPoint contentEqualsJ = Factory.makeJP(contentEqualsJoinPoint, this, str, str2);
                                boolean contentEquals;
                                try {
                                    // contentEquals compares character content; with two Strings
                                    // it gives the same answer as equals.
                                    contentEquals = str != null && str.contentEquals(str2);
                                } catch (Throwable t) {
                                    ExceptionLogAspect.aspectOf().logException(contentEqualsJ, t);
                                    throw t;
                                }
                                if (contentEquals){
                                    ContactEntry callCenterQueue2 = queue;
                                    JoinPoint getPasswordJ = Factory.makeJP(getPasswordJoinPoint, this, callCenterQueue2);
                                    String password;
                                    try {
                                        password = callCenterQueue2.getRemoteName();
                                    } catch (Throwable t) {
                                        ExceptionLogAspect.aspectOf().logException(getPasswordJ, t);
                                        throw t;
                                    }
                                    if(password != null){
                                        ContactEntry callCenterQueue3 = queue;
                                        JoinPoint getPasswordAgainJ = Factory.makeJP(getPasswordAgainJoinPoint, this, callCenterQueue3);
                                        String password2;
                                        try {
                                            // The remote name is read again here instead of
                                            // reusing the first result, and the length test runs
                                            // on this second value.
                                            password2 = callCenterQueue3.getRemoteName();
                                        } catch (Throwable t) {
                                            ExceptionLogAspect.aspectOf().logException(getPasswordAgainJ, t);
                                            throw t;
                                        }
                                        String str3 = password2;
                                        JoinPoint lengthJ = Factory.makeJP(lengthJoinPoint, this, str3);
                                        int length;
                                        try {
                                            length = str3.length();
                                        } catch (Throwable t) {
                                            ExceptionLogAspect.aspectOf().logException(lengthJ, t);
                                            throw t;
                                        }

                                        // A name of length 0 is skipped, so only entries with a
                                        // non-null, non-empty remote name go on to the visibility
                                        // test.
                                        if (length > 0){
                                            ContactEntry callCenterQueue4 = queue;
                                            JoinPoint isLoginJ = Factory.makeJP(isLoginJoinPoint, this, callCenterQueue4);
                                            boolean isLogin;
                                            try {
                                                isLogin = callCenterQueue4.isVisible();
                                            } catch (Throwable t) {
                                                ExceptionLogAspect.aspectOf().logException(isLoginJ, t);
                                                throw t;
                                            }
                                            if (isLogin){
                                                // Per-entry try: an Exception from fetching the
                                                // controller, reading the user id or refreshing is
                                                // logged by the aspect and then dropped, so one
                                                // failing entry does not end the rest of the scan.
                                                try {
                                                    JoinPoint getBwActionJ = Factory.makeJP(getBwActionJoinPoint, this, UnityClientApplication.UNITY_CLIENT_APPLICATION);
                                                    CallRecordingController bwAction;
                                                    try {
                                                        // Fetched for each matching entry rather than once
                                                        // per round; a null result makes the refresh call
                                                        // below throw NullPointerException, which the
                                                        // per-entry catch drops.
                                                        bwAction = UnityClientApplication.UNITY_CLIENT_APPLICATION.getController();
                                                    } catch (Throwable t) {
                                                        ExceptionLogAspect.aspectOf().logException(getBwActionJ, t);
                                                        throw t;
                                                    }
                                                    ContactEntry callCenterQueue5 = queue;
                                                    JoinPoint getLoginIdJ = Factory.makeJP(getLoginIdJoinPoint, this, callCenterQueue5);
                                                    String loginId;
                                                    try {
                                                        loginId = callCenterQueue5.getUserId();
                                                    } catch (Throwable t) {
                                                        ExceptionLogAspect.aspectOf().logException(getLoginIdJ, t);
                                                        throw t;
                                                    }
                                                    String str4 = loginId;
                                                    CallRecordingController bwAction2 = bwAction;
                                                    JoinPoint refreshStatisticsJ = Factory.makeJP(refreshStatisticsJoinPoint, this, bwAction2, str4);
                                                    try {
                                                        // The entry's user id is the only argument passed;
                                                        // this loop observes no result from the refresh.
                                                        bwAction2.refreshCallCenterStatistics(str4);
                                                    } catch (Throwable t) {
                                                        ExceptionLogAspect.aspectOf().logException(refreshStatisticsJ, t);
                                                        throw t;
                                                    }
                                                } catch (Exception ignore) {
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // After the scan the thread waits out the interval on lock, the same
                            // monitor stop notifies.
                            RefreshStatistics refreshStatistics2 = RefreshStatistics.this;
                            JoinPoint getLockJ = Factory.makeJP(getLockJoinPoint, this, null, refreshStatistics2);
                            Object obj;
                            try {
                                obj = refreshStatistics2.lock;
                            } catch (Throwable t) {
                                ExceptionLogAspect.aspectOf().logException(getLockJ, t);
                                throw t;
                            }
                            // Testing stopped inside this block closes the race with stop. stop
                            // sets the flag and then notifies while holding this monitor, so
                            // either the flag is already true here and the wait is skipped, or the
                            // thread is already waiting and the notify wakes it.
                            synchronized (obj) {
                                try {
                                    RefreshStatistics refreshStatistics1 = RefreshStatistics.this;
                                    JoinPoint getLockAgainJ = Factory.makeJP(getLockAgainJoinPoint, this, null, refreshStatistics1);
                                    Object obj2;
                                    try {
                                        obj2 = refreshStatistics1.lock;
                                    } catch (Throwable t) {
                                        ExceptionLogAspect.aspectOf().logException(getLockAgainJ, t);
                                        throw t;
                                    }
                                    Object obj3 = obj2;
                                    // Seconds become milliseconds in long arithmetic: 3,000,000
                                    // seconds gives 3,000,000,000 ms, which would overflow an int.
                                    // An interval of 0 makes wait block until notified.
                                    JoinPoint waitJ = Factory.makeJP(waitJoinPoint, this, obj3, Conversions.longObject((((long) refreshInterval_) * 1000)));
                                    try {
                                        // wait can also return early on a spurious wakeup or on
                                        // timeout; either way the loop starts another round and
                                        // checks the flag again first.
                                        if (!stopped) obj3.wait((((long) refreshInterval_) * 1000));
                                    } catch (Throwable t) {
                                        ExceptionLogAspect.aspectOf().logException(waitJ, t);
                                        throw t;
                                    }
                                } catch (InterruptedException ignore2) {
                                }
                            }
                        } catch (Exception ignore1) {
                        }
                    }
                }

                // Static join point descriptors, built once in the initializer below and passed to
                // Factory.makeJP so each logged exception names the call it came from.
                private static final JoinPoint.StaticPart sleepJoinPoint;
                private static final JoinPoint.StaticPart iteratorJoinPoint;
                private static final JoinPoint.StaticPart nextJoinPoint;
                private static final JoinPoint.StaticPart getTypeJoinPoint;
                private static final JoinPoint.StaticPart contentEqualsJoinPoint;
                private static final JoinPoint.StaticPart getPasswordJoinPoint;
                private static final JoinPoint.StaticPart getPasswordAgainJoinPoint;
                private static final JoinPoint.StaticPart lengthJoinPoint;
                private static final JoinPoint.StaticPart isLoginJoinPoint;
                private static final JoinPoint.StaticPart getBwActionJoinPoint;
                private static final JoinPoint.StaticPart getLoginIdJoinPoint;
                private static final JoinPoint.StaticPart refreshStatisticsJoinPoint;
                private static final JoinPoint.StaticPart hasNextJoinPoint;
                private static final JoinPoint.StaticPart getLockJoinPoint;
                private static final JoinPoint.StaticPart getLockAgainJoinPoint;
                private static final JoinPoint.StaticPart waitJoinPoint;
                private static final JoinPoint.StaticPart isStoppedJoinPoint;

                static {
                    // MethodHandles.lookup().lookupClass() yields this anonymous Runnable class,
                    // so these descriptors are tied to it rather than to RefreshStatistics.
                    Factory factory = new Factory("RefreshCallCenterQueueStatistics.java", MethodHandles.lookup().lookupClass());
                    sleepJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("109", "sleep", "java.lang.Thread", "long", "arg0", "java.lang.InterruptedException", "void"), 88);
                    iteratorJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("601", "iterator", "java.util.List", "", "", "", "java.util.Iterator"), 93);
                    getLoginIdJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getLoginId", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterQueue", "", "", "", "java.lang.String"), 97);
                    refreshStatisticsJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "refreshStatisticsCallCenterQueue", "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction", "java.lang.String", "loginId", "", "void"), 97);
                    hasNextJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("601", "hasNext", "java.util.Iterator", "", "", "", "boolean"), 93);
                    getLockJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$1", "com.dorvaren.unityclient.desktop.callcenter.RefreshCallCenterQueueStatistics$RefreshStatistics", "com.dorvaren.unityclient.desktop.callcenter.RefreshCallCenterQueueStatistics$RefreshStatistics", "arg0", "", "java.lang.Object"), 102);
                    getLockAgainJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$1", "com.dorvaren.unityclient.desktop.callcenter.RefreshCallCenterQueueStatistics$RefreshStatistics", "com.dorvaren.unityclient.desktop.callcenter.RefreshCallCenterQueueStatistics$RefreshStatistics", "arg0", "", "java.lang.Object"), 104);
                    waitJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("111", "wait", "java.lang.Object", "long", "arg0", "java.lang.InterruptedException", "void"), 104);
                    isStoppedJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$0", "com.dorvaren.unityclient.desktop.callcenter.RefreshCallCenterQueueStatistics$RefreshStatistics", "com.dorvaren.unityclient.desktop.callcenter.RefreshCallCenterQueueStatistics$RefreshStatistics", "arg0", "", "boolean"), 91);
                    nextJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("601", "next", "java.util.Iterator", "", "", "", "java.lang.Object"), 93);
                    getTypeJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getType", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterQueue", "", "", "", "java.lang.String"), 94);
                    contentEqualsJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "contentEquals", "java.lang.String", "java.lang.CharSequence", "arg0", "", "boolean"), 94);
                    getPasswordJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getPassword", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterQueue", "", "", "", "java.lang.String"), 94);
                    getPasswordAgainJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getPassword", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterQueue", "", "", "", "java.lang.String"), 95);
                    lengthJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "length", "java.lang.String", "", "", "", "int"), 95);
                    isLoginJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "isLogin", "com.dorvaren.unityclient.desktop.framework.broadworks.xsi.bwmessage.CallCenterQueue", "", "", "", "boolean"), 95);
                    getBwActionJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getBwAction", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.broadworks.BWAction"), 97);
                }
            });
            // Started only after the interval and the snapshot sit in final locals that the
            // Runnable captures.
            JoinPoint startJ02 = Factory.makeJP(threadStartJoinPoint, this, t);
            try {
                t.start();
            } catch (Throwable t2) {
                ExceptionLogAspect.aspectOf().logException(startJ02, t2);
                throw t2;
            }
        }

        /**
         * Any Exception here is swallowed, so stop reports no failure to its caller; the aspect
         * still logs a failed notify before it is dropped.
         */
        private void stop(){
            try {
                // Set outside the lock. The thread reads it at the top of each round, and again
                // inside the synchronized block before waiting.
                this.stopped = true;
                // notify requires holding the monitor; one notify suffices because only this
                // instance's worker thread waits on the private lock.
                synchronized (lock){
                    JoinPoint notifyJ = Factory.makeJP(notifyJoinPoint, this, lock);
                    try {
                        lock.notify();
                    } catch (Throwable t) {
                        ExceptionLogAspect.aspectOf().logException(notifyJ, t);
                        throw t;
                    }
                }
            } catch (Exception ignore) {
            }
        }

        /**
         * Static bridge the outer class calls; it wraps the private stop with the same
         * log-and-rethrow handling used throughout.
         */
        static void stopStatistics(RefreshStatistics refreshStatistics){
            JoinPoint stopCallJ = Factory.makeJP(stopCallJoinPoint, null, refreshStatistics);
            try {
                refreshStatistics.stop();
            } catch (Throwable t) {
                ExceptionLogAspect.aspectOf().logException(stopCallJ, t);
                throw t;
            }
        }

        /**
         * Static bridge for the private start, with the same log-and-rethrow handling; a failure
         * here propagates to the outer start.
         */
        static void startStatistics(RefreshStatistics refreshStatistics){
            JoinPoint startCallJ = Factory.makeJP(startJoinPoint01, null, refreshStatistics);
            try {
                refreshStatistics.start();
            } catch (Throwable t) {
                ExceptionLogAspect.aspectOf().logException(startCallJ, t);
                throw t;
            }
        }

        /**
         * Descriptors for calls made by start, stop and the two bridges, filled once by the
         * initializer below.
         */
        private static final JoinPoint.StaticPart callCenterListJoinPoint;
        private static final JoinPoint.StaticPart refreshToJoinPoint;
        private static final JoinPoint.StaticPart parseRefreshToJoinPoint;
        private static final JoinPoint.StaticPart startLicenseJoinPoint;
        private static final JoinPoint.StaticPart startLicenseAgainJoinPoint;
        private static final JoinPoint.StaticPart statisticsRefreshFrequencyStartJoinPoint;
        private static final JoinPoint.StaticPart parseStartFrequencyJoinPoint;
        private static final JoinPoint.StaticPart refreshFromJoinPoint;
        private static final JoinPoint.StaticPart parseRefreshFromJoinPoint;
        private static final JoinPoint.StaticPart licenseJoinPoint;
        private static final JoinPoint.StaticPart getObjLicenseJoinPoint;
        private static final JoinPoint.StaticPart statisticsRefreshFrequencyJoinPoint;
        private static final JoinPoint.StaticPart parseFrequencyJoinPoint;
        private static final JoinPoint.StaticPart threadStartJoinPoint;
        private static final JoinPoint.StaticPart notifyJoinPoint;
        private static final JoinPoint.StaticPart stopCallJoinPoint;
        private static final JoinPoint.StaticPart startJoinPoint01;

        static {
            // makeSJP builds each static part as a method-call join point from a method signature;
            // the Factory is created for RefreshStatistics, so these parts report it as their
            // source.
            Factory factory = new Factory("RefreshCallCenterQueueStatistics.java", RefreshStatistics.class);
            callCenterListJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("40000001", "getCallCenterList", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.util.List"), 47);
            refreshToJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getRefreshTo", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.lang.String"), 51);
            getObjLicenseJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("21", "getObjLicense", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.licenceservice.License"), 75);
            statisticsRefreshFrequencyJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getStatisticsRefreshFrequency", "com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "", "", "java.lang.String"), 75);
            parseFrequencyJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("9", "parseInt", "java.lang.Integer", "java.lang.String", "arg0", "java.lang.NumberFormatException", "int"), 75);
            threadStartJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("21", "start", "java.lang.Thread", "", "", "", "void"), 113);
            notifyJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("111", "notify", "java.lang.Object", "", "", "", "void"), 120);
            stopCallJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("2", "stop", "com.dorvaren.unityclient.desktop.callcenter.RefreshCallCenterQueueStatistics$RefreshStatistics", "", "", "", "void"), 116);
            startJoinPoint01 = factory.makeSJP("method-call", factory.makeMethodSig("2", "start", "com.dorvaren.unityclient.desktop.callcenter.RefreshCallCenterQueueStatistics$RefreshStatistics", "", "", "", "void"), 43);
            parseRefreshToJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("9", "parseInt", "java.lang.Integer", "java.lang.String", "arg0", "java.lang.NumberFormatException", "int"), 51);
            startLicenseJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("21", "getObjLicense", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.licenceservice.License"), 59);
            startLicenseAgainJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("21", "getObjLicense", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.licenceservice.License"), 60);
            statisticsRefreshFrequencyStartJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getStatisticsRefreshFrequencyStart", "com.dorvaren.unityclient.desktop.framework.licenceservice.License", "", "", "", "java.lang.String"), 60);
            parseStartFrequencyJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("9", "parseInt", "java.lang.Integer", "java.lang.String", "arg0", "java.lang.NumberFormatException", "int"), 60);
            refreshFromJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1", "getRefreshFrom", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "java.lang.String"), 67);
            parseRefreshFromJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("9", "parseInt", "java.lang.Integer", "java.lang.String", "arg0", "java.lang.NumberFormatException", "int"), 67);
            licenseJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("21", "getObjLicense", "com.dorvaren.unityclient.desktop.framework.Application", "", "", "", "com.dorvaren.unityclient.desktop.framework.licenceservice.License"), 74);
        }
   }


    /**
     * Descriptors for the outer start and stop calls into the worker bridges;
     * stopPreviousJoinPoint covers the stop issued from start.
     */
    private static final JoinPoint.StaticPart stopPreviousJoinPoint;
    private static final JoinPoint.StaticPart startJoinPoint;
    private static final JoinPoint.StaticPart stopJoinPoint;

    static  {
        // Runs once at class initialization, before any start or stop can build a join point from
        // these fields.
        Factory factory = new Factory("RefreshCallCenterQueueStatistics.java", RefreshCallCenterQueueStatistics.class);
        stopPreviousJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$2", "com.dorvaren.unityclient.desktop.callcenter.RefreshCallCenterQueueStatistics$RefreshStatistics", "com.dorvaren.unityclient.desktop.callcenter.RefreshCallCenterQueueStatistics$RefreshStatistics", "arg0", "", "void"), 26);
        startJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$4", "com.dorvaren.unityclient.desktop.callcenter.RefreshCallCenterQueueStatistics$RefreshStatistics", "com.dorvaren.unityclient.desktop.callcenter.RefreshCallCenterQueueStatistics$RefreshStatistics", "arg0", "", "void"), 29);
        stopJoinPoint = factory.makeSJP("method-call", factory.makeMethodSig("1008", "access$2", "com.dorvaren.unityclient.desktop.callcenter.RefreshCallCenterQueueStatistics$RefreshStatistics", "com.dorvaren.unityclient.desktop.callcenter.RefreshCallCenterQueueStatistics$RefreshStatistics", "arg0", "", "void"), 132);
    }
}
